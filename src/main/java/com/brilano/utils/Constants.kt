/*
 * Holds process-wide mutable state in one singleton: the base URL for the build flavor, preference
 * key names, the last location, shared date formats and the current listing filter. clearFilter
 * and isApplyFilter both work on the same five filter fields.
 */
package com.brilano.utils

import android.util.Log
import com.brilano.BuildConfig
import java.text.SimpleDateFormat
import java.util.Locale

object Constants {


    /**
     * Any flavor other than qa or staging falls back to the prod host.
     */
    var URL = when (BuildConfig.FLAVOR) {
        "qa" -> "https://api-qa.example/"
        "staging" -> "https://api-staging.example/"
        "prod" -> "https://api-prod.example/"
        else -> "https://api-prod.example/"
    }

    const val WHATSAPP = "WHATSAPP"
    const val SUPPORT_EMAIL = "SUPPORT_EMAIL"
    const val SUPPORT_NUMBER = "SUPPORT_NUMBER"
    const val IS_SOCIAL_LOGIN = "IS_SOCIAL_LOGIN"
    const val USER_TOKEN = "USER_TOKEN"
    const val USER_LANGUAGE = "USER_LANGUAGE"
    const val USER_FCM = "USER_FCM"
    const val GPS_REQUEST = 800
    /**
     * The initial value -99.99 lies outside the valid latitude range of -90 to 90, so it cannot be
     * a real position.
     */
    var LATITUDE = -99.99
    var LONGITUDE = -99.99

    /**
     * These formats use the device locale captured at first access. SimpleDateFormat holds mutable
     * state, so each shared instance must be used from one thread at a time.
     */
    var printDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    var printTime = SimpleDateFormat("hh:mm a", Locale.getDefault())
    var printFull = SimpleDateFormat("hh:mm a - EEE, dd MMMM yyyy", Locale.getDefault())
    var printFeature = SimpleDateFormat("dd MMMM yyyy - hh:mm a ", Locale.getDefault())

    /**
     * These use a fixed English locale so the server always gets the same digits and 24-hour HH
     * times.
     */
    var apiDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    var apiTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    var apiFull = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)



    var TEXTS = HashMap<String, String>()
    var APP_SETTING = HashMap<String, String>()
    var CURRENCY = "KD"

    /**
     * An empty string or an empty list means that filter is unset.
     */
    var bad = ""
    var min = ""
    var max = ""
    var amenities = ArrayList<Int>()
    var styles = ArrayList<Int>()

    fun clearFilter() {
        bad = ""
        min = ""
        max = ""
        amenities.clear()
        styles.clear()
    }

    /**
     * Returns true if any filter is set; for example, min "100" alone gives true. Each check is
     * also logged.
     */
    val isApplyFilter: Boolean get() {
        Log.d("TAG", "isApplyFilter: bad ${bad != ""}")
        Log.d("TAG", "isApplyFilter: min ${min != ""}")
        Log.d("TAG", "isApplyFilter: max ${max != ""}")
        Log.d("TAG", "isApplyFilter: ame ${amenities.size > 0}")
        Log.d("TAG", "isApplyFilter: style ${styles.size > 0}")
        return bad != "" || min != "" || max != "" || max != "" || amenities.size > 0 || styles.size > 0
    }

}
