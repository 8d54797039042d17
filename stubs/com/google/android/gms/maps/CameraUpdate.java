// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): a camera move, either to a
// point and zoom or to fit bounds into a box (Web Mercator, 256 px world at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply() {
        if (bounds == null) return new CameraPosition(target, clamp(zoom));
        int boxWidth = width - 2 * padding;
        int boxHeight = height - 2 * padding;
        if (boxWidth <= 0 || boxHeight <= 0) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double lngFraction = ((east - west + 360.0) % 360.0) / 360.0;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = log2(boxWidth / (256.0 * lngFraction));
        double zoomY = log2(boxHeight / (256.0 * latFraction));
        return new CameraPosition(bounds.getCenter(), clamp((float) Math.min(zoomX, zoomY)));
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
