/*
 * Mutable serializable image record held in FilterPojo's image lists, with ids defaulting to -1.
 */
package com.brilano.pojo

import java.io.Serializable

class Images : Serializable {

    var id:Int = -1
    var property_id:Int = -1
    var type = ""
    var thumbnail = ""
    var name:String = ""


}
