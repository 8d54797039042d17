/*
 * Runs a drive screen that records location fixes, draws the route on a MapView as it grows, and
 * lists and marks speed cameras within 2000 m of the current position. Location data arrives
 * through an activity-scoped LocationViewModel. Its observers keep pathList and polylineList up to
 * date and feed the RadarAdapter and the binding. Finishing goes through TripHandler: a
 * confirmation dialog, then stopping updates, fitting the camera to pathList, snapshotting the
 * map, and saving a Trip built from polylineList and startTimeInMillis. googleMap stays null until
 * getMapAsync delivers it, and each map step checks for that first.
 */
package com.bridatro.speedcameras.kozalakug.ui.trip

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.button.MaterialButton
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.FragmentTripBinding
import com.bridatro.speedcameras.kozalakug.model.Trip
import com.bridatro.speedcameras.kozalakug.ui.LocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import navigation.TripNavigation
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import radar.DistanceUtils
import radar.LocationTracker
import radar.SettingsStore

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment() {

    /**
     * Start of the trip, set once in onCreate; saveTrip measures total time from here, so time
     * before the first fix counts too.
     */
    private var startTimeInMillis: Long = 0
    /**
     * Radars returned by the query are kept only if DistanceUtils puts them at or within this many
     * meters.
     */
    private val maximumRadarDetectRadiusMeters = 2000.0f

    lateinit var binding: FragmentTripBinding
    /**
     * Bound to the layout as binding.handler, so the layout's click bindings call into it.
     */
    private lateinit var mHandler: TripHandler
    private lateinit var mLocationViewModel: LocationViewModel
    /**
     * Null until the getMapAsync callback runs; polylines, markers, zooming and the snapshot are
     * skipped while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Whole route as LatLng points for zoomToSeeWholeTrack; both lists stay null until the first
     * non-empty locations update.
     */
    private var pathList: List<LatLng>? = null
    /**
     * The same route as raw Location objects, which saveTrip passes to getSpeedStats.
     */
    private var polylineList: List<Location>? = null

    /**
     * Fragment-scoped, unlike mLocationViewModel, so it lives only as long as this fragment.
     */
    private val tripViewModel: TripViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimeInMillis = Calendar.getInstance().timeInMillis
        mHandler = TripHandler()
        // Activity scoped, so location data outlives this fragment and is shared within the
        // activity. A drive starts from an empty list, so it records its own fixes only.
        mLocationViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        mLocationViewModel.locations.value = arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate a layout using the binding and return the root view
        binding = FragmentTripBinding.inflate(inflater, container, false)
        binding.handler = mHandler
        // Starts in list mode; toggleMapMode flips it and the modeToggleButtonText adapter reads
        // it.
        binding.mapMode = false
        binding.locationViewModel = mLocationViewModel
        // Lets binding expressions that read LiveData from locationViewModel refresh while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settingsConfig = SettingsStore.settings
        return binding.root
    }

    /**
     * MapView needs its host to forward each lifecycle call, so these overrides pass each one on
     * after super.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getMapAsync; it restores any map state that onSaveInstanceState stored.
        binding.mapView.onCreate(savedInstanceState)

        val adapter = RadarAdapter()
        binding.recyclerView.adapter = adapter

        binding.mapView.getMapAsync { googleMap ->
            this.googleMap = googleMap
            // Turns on the my-location layer, which needs location permission at runtime; the lint
            // check for that is suppressed on this method.
            googleMap.isMyLocationEnabled = true
        }

        mLocationViewModel.locations.observe(viewLifecycleOwner) { locations ->
            if (locations.isNotEmpty()) {
                // The first sublist and then only the last point of each later sublist, leaving the
                // stored lists as they are. For example, [[A,B],[C],[D]] becomes [A,B,C,D].
                val wholeRoute = locations.first() + locations.drop(1).map { it.last() }
                val latLngList =
                    wholeRoute.map { location -> LatLng(location.latitude, location.longitude) }
                // Each update adds only one new polyline, joining the last two points, so the
                // drawn route builds up piece by piece. For example, after [A,B,C,D] it adds C–D.
                // A single point draws nothing.
                if (latLngList.size > 1) {
                    googleMap?.apply {
                        val polylineOptions = PolylineOptions()
                            .color(Color.RED)
                            .width(8f)
                            .add(latLngList[latLngList.size - 2])
                            .add(latLngList.last())
                        addPolyline(polylineOptions)
                        // Keeps the camera on the newest point at street-level zoom 15.
                        animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLngList.last(),
                                15f
                            )
                        )
                    }
                }
                // Stored even when there is only one point, so zoomToSeeWholeTrack and saveTrip
                // still have data.
                pathList = latLngList
                polylineList = wholeRoute
            }
        }

        // Initializes the lazily created view model
        tripViewModel

        mLocationViewModel.lastLocation.observe(viewLifecycleOwner) { location ->
            val myLatLng = LatLng(location.latitude, location.longitude)
            adapter.myLocation = myLatLng
            // The radar query runs off the main thread; binding and map changes switch back to
            // Main. Leaving the screen cancels it with the view.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // A null result leaves the list, the binding and the markers as they were.
                val list = tripViewModel.getNearestRadarList(location.longitude, location.latitude)
                list?.let {
                    withContext(Dispatchers.Main) {
                        // Radar entities carry latitude in y and longitude in x, so points are
                        // built as LatLng(y, x). The filter keeps the order the query returned.
                        val nearRadarList = list
                            .filter { radarEntity ->
                                DistanceUtils.distanceMeters(
                                    myLatLng,
                                    LatLng(radarEntity.y, radarEntity.x)
                                ) <= maximumRadarDetectRadiusMeters
                            }
                        if (nearRadarList.isEmpty()) {
                            binding.nearestRadar = null
                            adapter.updateRadarList(listOf())
                        } else {
                            // The first kept entry, in query order, is shown as the nearest radar.
                            binding.nearestRadar = nearRadarList.first()
                            adapter.updateRadarList(nearRadarList)
                            // Each update adds a camera-icon marker for every nearby radar through
                            // addPointMarker.
                            nearRadarList.forEach { radarEntity ->
                                addPointMarker(
                                    LatLng(radarEntity.y, radarEntity.x),
                                    R.drawable.ic_cam_icon
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * JvmStatic turns these into static methods, which data binding needs for the layout
     * attributes named in each annotation.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("android:currentSpeed")
        fun getCurrentSpeed(textView: TextView, speedInMeterPerSeconds: Float?) {
            // A null speed leaves the text unchanged.
            speedInMeterPerSeconds?.let {
                // m/s times 3.6 rounded to whole km/h, e.g. 3.8 m/s shows as 14.
                val kmph =
                    (Math.round(speedInMeterPerSeconds * 3.6) * 10.0f / 10).toInt()
                textView.text = kmph.toString()
            }
        }

        @JvmStatic
        @BindingAdapter("android:modeToggleButtonText")
        fun getModeToggleButtonText(textView: TextView, mapMode: Boolean?) {
            mapMode?.let {
                // In map mode the button offers finishing the trip; otherwise it offers showing
                // the map.
                textView.text = if (mapMode) textView.context.getString(R.string.text_finish_trip)
                else textView.context.getString(R.string.text_show_on_map)
            }
        }
    }

    /**
     * An inner class, so it can use the fragment's binding and methods directly.
     */
    inner class TripHandler {
        fun onFinishTripClicked() {
            val fragment = this@TripFragment
            // The trip ends only when OK is pressed in the dialog; Cancel just dismisses it.
            fragment.showFinishTripDialog(Runnable { finishTrip(fragment) })
        }

        private fun finishTrip(fragment: TripFragment) {
            // Location updates are stopped first (the service stays bound to the activity), then
            // the camera is fitted to the whole track before saveTrip snapshots the map, so the
            // snapshot shows the full route.
            LocationTracker.removeLocationUpdates()
            fragment.zoomToSeeWholeTrack()
            fragment.saveTrip {
                // Goes to the detail screen with the id that insert returned.
                val directions = TripNavigation.toDetail(it)
                Navigation.findNavController(binding.root).navigate(directions)
            }
        }

        fun navigateBack() {
            // Leaves without the dialog and without saving a trip.
            Navigation.findNavController(binding.root).popBackStack()
        }

        fun toggleMapMode(isMapMode: Boolean) {
            // The layout passes in the current mode, and the opposite is stored. For example, true
            // becomes false.
            binding.mapMode = !isMapMode
        }
    }

    fun zoomToSeeWholeTrack() {
        val builder: LatLngBounds.Builder = LatLngBounds.builder()
        pathList?.let {
            // LatLngBounds.Builder.build throws when no points are included, so an empty route
            // returns here. A null pathList does nothing either.
            if (it.isEmpty()) return
            it.forEach { latLng ->
                builder.include(latLng)
            }
            if (googleMap != null) {
                val bounds = builder.build()
                val mapWidth = binding.mapView.width
                val mapHeight = binding.mapView.height
                // Padding is 5% of the map height on each side; a 1000 px tall map gets 50 px.
                val padding = (binding.mapView.height * 0.05f).toInt()
                val cu = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    mapWidth,
                    mapHeight,
                    padding
                )
                // moveCamera applies at once rather than animating, so the snapshot taken next
                // sees the fitted view.
                googleMap!!.moveCamera(cu)
            }
        }
    }

    fun showFinishTripDialog(onFinishTrip: Runnable) {
        // Inflated with no parent because the dialog holds the view.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_finish_trip, null, false)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val dialog = builder.create()
        val btnOk = dialogView.findViewById<MaterialButton>(R.id.btnOk)
        btnOk.setOnClickListener {
            dialog.dismiss()
            // The dialog closes before the finish callback runs.
            onFinishTrip.run()
        }
        val btnCancel = dialogView.findViewById<TextView>(R.id.btCancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets only the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Draws a vector drawable into an ARGB bitmap at its intrinsic size, because
     * BitmapDescriptorFactory needs a bitmap. The !! throws if the resource cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor {
        return ContextCompat.getDrawable(requireContext(), vectorResId)!!.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    fun addPointMarker(latLng: LatLng, icon: Int): Marker? {
        // Returns null when the map is not ready yet, and no icon is set in that case.
        val marker: Marker? = googleMap?.addMarker(MarkerOptions().position(latLng))
        marker?.let {
            it.showInfoWindow()
            it.setIcon(bitmapDescriptorFromVector(icon))
        }
        return marker
    }

    /**
     * Works only once the map has rendered a snapshot; when googleMap is null, onSaveCompleted is
     * never called.
     */
    fun saveTrip(onSaveCompleted: (tripId: Long) -> Unit) {
        googleMap?.snapshot { bitmap ->
            var totalDistance = 0
            var maxSpeed = 0
            polylineList?.let {
                // The first value is treated as meters, since it is divided by 1000 below. Both
                // values stay 0 when polylineList is null.
                val pair = LocationTracker.getSpeedStats(it)
                totalDistance = pair.first
                maxSpeed = pair.second
            }

            val totalTime = (Calendar.getInstance().timeInMillis - startTimeInMillis)
            // Km over hours gives the average in km/h.
            val averageSpeedKmh = (totalDistance / 1000f) / (totalTime / 3600000f)
            // A standalone scope, so the database insert is not cancelled along with the view. The
            // callback switches back to Main because it navigates.
            CoroutineScope(Dispatchers.Default).launch {
                // The average is truncated to an Int. For example, 12000 m over 1 800 000 ms gives
                // 12 / 0.5 = 24 km/h.
                val trip = Trip(
                    startTimeInMillis,
                    totalDistance,
                    averageSpeedKmh.toInt(),
                    maxSpeed,
                    totalTime,
                    bitmap
                )
                // insert returns the id of the new trip row, which is passed on to
                // onSaveCompleted.
                val newTripId: Long = tripViewModel.insert(trip)
                withContext(Dispatchers.Main) {
                    onSaveCompleted.invoke(newTripId)
                }
            }
        }

    }
}
