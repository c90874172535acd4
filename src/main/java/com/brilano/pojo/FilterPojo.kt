/*
 * Mutable serializable record with one entry's details: two image lists, four Filter lists,
 * contact fields, prices, counts and coordinates. Filters wraps one instance as its data field.
 * Every collection starts as an empty ArrayList, so readers can iterate without null checks.
 */
package com.brilano.pojo

import java.io.Serializable
import java.util.ArrayList

class FilterPojo : Serializable {

    var id                              = 0
    /**
     * image_array and images are separate lists of the same Images type, filled independently of
     * each other.
     */
    var image_array:ArrayList<Images>   = ArrayList()
    var amenities:ArrayList<Filter>     = ArrayList()
    var styles:ArrayList<Filter>        = ArrayList()
    var rooms:ArrayList<Filter>         = ArrayList()
    var images:ArrayList<Images>        = ArrayList()
    var policies:ArrayList<Filter>      = ArrayList()
    var dealer_name:String              = ""
    var category:String                 = ""
    var mobile_no:String                = ""
    var for_type:String                 = ""
    var session_duration:String         = ""
    var duration_type:String            = ""
    var policy:String                   = ""
    var name                            = ""
    var description:String              = ""
    /**
     * The country codes and price are Int, while the phone numbers are String, so a number with
     * leading zeros keeps them.
     */
    var whatsapp_country_code           = 0
    var whatsapp_no:String              = ""
    var country_code                    = 0
    var price                           = 0
    var dealer_id                       = 0
    var category_id                     = 0
    var status:String                   = ""
    var instagram:String                = ""
    var address:String                  = ""
    var total_rooms:String              = ""
    var total_suit:String               = ""
    var beds:String                     = ""
    /**
     * is_favourite is an Int flag that defaults to 0, not a Boolean.
     */
    var is_favourite                    = 0
    /**
     * min_price, max_price and the host and room counts below default to -1, so they can be told
     * apart from a real zero, whereas price defaults to 0.
     */
    var min_price                       = -1
    var max_price                       = -1
    var host_id                         = -1
    var host_name                       = ""
    var host_number                     = ""
    var host_image                      = ""
    var room                            = -1
    var bed                             = -1
    var bath                            = -1
    var floor                           = -1
    var suit                            = -1
    /**
     * The coordinates default to 0.0, which is a valid position, so an unset location looks the
     * same as one at 0,0.
     */
    var latitude                        = 0.0
    var longitude                       = 0.0

}
