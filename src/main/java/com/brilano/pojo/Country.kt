/*
 * Mutable serializable holder pairing a success flag with a list of Extra records.
 */
package com.brilano.pojo

import java.io.Serializable
import java.util.ArrayList

class Country : Serializable {

    var success:Boolean = false
    var data:ArrayList<Extra> = ArrayList()
}
