/*
 * Serializable holder for a success flag, LanguagePojo entries and a notification integer.
 */
package com.brilano.pojo

import java.io.Serializable
import java.util.ArrayList

class Language : Serializable {
    var success: Boolean = false
    var data: ArrayList<LanguagePojo> = ArrayList()
    var is_notification_on: Int = -1
}
