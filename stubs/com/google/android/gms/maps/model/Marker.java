// Stand-in for Google Maps (com.google.android.gms.maps.model.Marker): a marker on a map that draws none.
package com.google.android.gms.maps.model;

public final class Marker {
    public void setIcon(BitmapDescriptor icon) {
    }

    public void showInfoWindow() {
    }
}
