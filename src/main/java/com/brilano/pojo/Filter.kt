/*
 * Mutable serializable record used as the element type of FilterPojo's amenities, styles, rooms
 * and policies lists.
 */
package com.brilano.pojo

import java.io.Serializable

class Filter : Serializable {

    /**
     * Numeric fields other than is_visible default to -1 rather than 0, so a received zero stays
     * distinct from a field that was never set.
     */
    var id            = -1
    var type:String   = ""
    var amenity_id    = -1
    var name:String   = ""
    var value:String  = ""
    var is_visible    = 0
    var queen_bed     = -1
    var king_bed      = -1
    var single_bed    = -1
    var sofa_bed      = -1
    var icon:String   = ""
    var description   = ""
    var room_type:String     = ""
    var amenity_type:String  = ""
    var amenity:String       = ""
    var suite_rooms   = -1
    var isSelected    = false
    var image:String        = ""
    var property_id         = -1
    var property_name:String= ""

}
