// Stand-in for Google Maps (com.google.android.gms.maps.model.Polyline): a line on a map that draws none.
package com.google.android.gms.maps.model;

public final class Polyline {
}
