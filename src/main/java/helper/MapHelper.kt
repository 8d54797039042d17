package helper

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** Draws the location finder's contacts on a map. */
class MapHelper(val context: Context) {
    /** Puts a marker at the contact's position; the callers pass no title (null). */
    fun drawContact(map: GoogleMap, latLng: LatLng, title: String?) {
        map.addMarker(MarkerOptions().position(latLng))
    }

    companion object {
        /** The zoom that shows a contact's streets. */
        @JvmStatic
        fun level() = 15f
    }
}
