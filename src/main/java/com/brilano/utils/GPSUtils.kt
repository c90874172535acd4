package com.brilano.utils

import android.content.Context
import android.location.LocationManager

class GPSUtils(val context: Context) {

    /**
     * Reports whether the GPS provider is switched on. Nothing is asked of the user; the listener
     * is called before this returns.
     */
    fun turnGPSOn(onGpsListener: OnGpsListener) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        onGpsListener.gpsStatus(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }

    interface OnGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }
}
