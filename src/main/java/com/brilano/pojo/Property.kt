/*
 * Serializable result holding price bounds, a page count and two PropertyPojo lists, regular and
 * pinned.
 */
package com.brilano.pojo

import java.io.Serializable
import java.util.ArrayList

class Property : Serializable {
    var success: Boolean = false
    var total_page: Int = 1
    var max_price: Int = -1
    var min_price: Int = -1
    var data: ArrayList<PropertyPojo> = ArrayList()
    var pinned_array: ArrayList<PropertyPojo> = ArrayList()
}
