// Stand-in for the Google Maps ready callback: SupportMapFragment.getMapAsync calls it with the map
// stand-in.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
