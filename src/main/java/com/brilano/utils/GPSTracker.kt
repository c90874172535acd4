package com.brilano.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Finds the device location through LocationManager and hands every fix to onMapLocationFound.
 */
class GPSTracker(val context: Context, val onMapLocationFound: OnMapLocationFound) : LocationListener {

    /**
     * Without a location permission nothing is reported. Otherwise the last known fix of the GPS
     * or network provider (GPS first) is reported at once, and updates of the enabled providers
     * are requested on the main looper.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        val lastKnown = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.firstOrNull()
        if (lastKnown != null) {
            onLocationChanged(lastKnown)
        }
        for (provider in providers) {
            locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper())
        }
    }

    override fun onLocationChanged(location: Location) {
        onMapLocationFound.locationFound(location.latitude, location.longitude)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    companion object {
        // At most one update a minute, and only after a move of 10 metres.
        private const val MIN_TIME = 60_000L
        private const val MIN_DISTANCE = 10f
    }
}
