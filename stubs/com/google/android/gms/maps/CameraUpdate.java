// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): a camera move, for a map that
// draws no tiles.
package com.google.android.gms.maps;

public final class CameraUpdate {
}
