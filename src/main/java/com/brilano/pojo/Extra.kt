/*
 * Mutable serializable record for one Extra entry; every field starts at zero, empty or false.
 */
package com.brilano.pojo

import java.io.Serializable

class Extra : Serializable {


    var id                 = 0
    var country_code:String= ""
    var name:String        = ""
    var price:Double       = 0.0
    var code:String        = ""
    var isSelected:Boolean = false
}
