/*
 * Serializable record of one property, holding coordinates, host details, a price range and two
 * image lists.
 */
package com.brilano.pojo

import com.google.android.gms.maps.model.Marker
import java.io.Serializable
import java.util.ArrayList

class PropertyPojo : Serializable {
    var id: Int = -1
    var host_id: Int = -1
    var name: String = ""
    var room: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var host_image: String = ""
    var host_name: String = ""
    var address: String = ""
    var beds: String = ""
    var instagram: String = ""
    var min_price: Int = 0
    var max_price: Int = 0
    var is_favourite: Int = 0
    var image: ArrayList<Images> = ArrayList()
    var images: ArrayList<Images> = ArrayList()

    /**
     * As a lateinit property it has no default; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marker: Marker
}
