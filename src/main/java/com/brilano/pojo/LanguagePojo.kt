/*
 * Serializable record of one language; numbers start at -1, strings empty.
 */
package com.brilano.pojo

import java.io.Serializable

class LanguagePojo : Serializable {
    var id: Int = -1
    var is_rtl: Int = -1
    var language_code: String = ""
    var name: String = ""
}
