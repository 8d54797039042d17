// Stand-in for Google Maps (com.google.android.gms.maps.model.LatLngBounds): bounds built from points.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean empty = true;

        /**
         * Only marks the builder non-empty, while Google Maps widens the bounds.
         */
        public Builder include(LatLng point) {
            empty = false;
            return this;
        }

        public LatLngBounds build() {
            if (empty) throw new IllegalStateException("no included points");
            return new LatLngBounds();
        }
    }
}
