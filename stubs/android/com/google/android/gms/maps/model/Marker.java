// Stand-in for a Google Maps marker: keeps its position, icon, title and tag; remove() takes it off
// the map stand-in that made it (that map lists only the markers not removed).
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private Object tag;
    private boolean removed;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The icon given in the MarkerOptions, or null for the default marker. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        removed = true;
    }

    /** True once remove() was called, or the map was cleared. */
    public boolean isRemoved() {
        return removed;
    }
}
