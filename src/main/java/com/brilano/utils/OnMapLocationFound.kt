/*
 * Receives every fix GPSTracker reports, as latitude and longitude in degrees.
 */
package com.brilano.utils

interface OnMapLocationFound {
    fun locationFound(lat: Double, lng: Double)
}
