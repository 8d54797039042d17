// Stand-in for Google Maps (com.google.android.gms.maps.model.BitmapDescriptor): an image for a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
