/*
 * Serializable response wrapper holding a success flag, a page count that defaults to one, and one
 * FilterPojo.
 */
package com.brilano.pojo

import java.io.Serializable

class Filters : Serializable {

    var success:Boolean = false
    var total_page:Int = 1
    var data:FilterPojo = FilterPojo()
}
