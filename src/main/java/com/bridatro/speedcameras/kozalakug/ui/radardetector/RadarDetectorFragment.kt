/*
 * Start screen for detection: it lists at most three trips, shows bound totals and offers buttons
 * to start detection, go back, or open settings or history. TripViewModel feeds the trip list and
 * totals. The settings snapshot from SettingsStore decides the units used by the two binding
 * adapters in the companion object, which turn metres and milliseconds into text.
 * RadarDetectorHandler carries the button actions and, like the fragment, needs the binding to
 * exist before any of them runs.
 */
package com.bridatro.speedcameras.kozalakug.ui.radardetector

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.FragmentRadarDetectorBinding
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig
import com.bridatro.speedcameras.kozalakug.model.Trip
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter
import com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel
import dagger.hilt.android.AndroidEntryPoint
import radar.DistanceUtils
import radar.LocationTracker
import radar.NavTransitions
import radar.SettingsStore
import radarnav.TripDirections

@AndroidEntryPoint
class RadarDetectorFragment : Hilt_RadarDetectorFragment() {
    private val tripViewModel: TripViewModel by viewModels()
    private lateinit var handler: RadarDetectorHandler
    private lateinit var binding: FragmentRadarDetectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = RadarDetectorHandler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRadarDetectorBinding.inflate(inflater, container, false)
        binding.handler = handler
        binding.viewModel = tripViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Read once when the view is created, so unit changes made elsewhere appear here only
        // after the view is built again.
        binding.settingsConfig = SettingsStore.getSettings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        val adapter = HistoryAdapter { trip: Trip ->
            val action = TripDirections.toTrip(trip.id)
            Navigation.findNavController(binding.root).navigate(action)
        }
        // Keeps only the first three trips in the order the ViewModel delivers them; for a list of
        // five, indexes 0 to 2 are shown, and shorter lists pass through whole.
        tripViewModel.allTrips.observe(viewLifecycleOwner) { trips: List<Trip> -> adapter.updateTripList(
            if (trips.size > 3) trips.subList(0, 3)
            else trips
        ) }
        recyclerView.adapter = adapter
    }

    inner class RadarDetectorHandler {
        fun startDetection() {
            // Location updates begin before the navigation and are started with the host activity
            // rather than this fragment.
            LocationTracker.startLocationUpdates(requireActivity())
            Navigation.findNavController(binding.root).navigate(R.id.action_radarDetectorFragment_to_radarActiveFragment)
        }

        fun navigateBack() {
            Navigation.findNavController(binding.root).popBackStack()
        }

        fun openSettings() {
            Navigation.findNavController(binding.root).navigate(
                R.id.settingsFragment,
                null,
                NavTransitions.buildNavOptions()
            )
        }

        fun openHistory() {
            Navigation.findNavController(binding.root).navigate(
                R.id.historyFragment,
                null,
                NavTransitions.buildNavOptions()
            )
        }
    }

    companion object {
        /**
         * Because requireAll is set, data binding calls this only when the layout sets all three
         * attributes; the value bound to totalAverageSpeed arrives as the duration.
         */
        @BindingAdapter(value = ["android:totalAverageSpeed", "android:totalDistance", "android:settingsConfig"], requireAll = true)
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun getTotalAverageSpeed(textView: TextView, totalDuration: Long?, totalDistance: Int?, settingsConfig: SettingsConfig) {
            // A null or zero distance or duration shows "0" with the speed abbreviation, which
            // also keeps the division below from using a zero time.
            if (totalDistance == null || totalDuration == null || totalDistance == 0 || totalDuration == 0L) {
                textView.text = "0 ${settingsConfig.distanceUnit.speedAbbreviation}"
                return
            }
            val totalDistanceKm = totalDistance / 1000.0f
            // totalDuration is in milliseconds. For example, 5000 m over 600000
            // ms gives 5 km / (1/6 h) = 30 km/h.
            val totalTimeHours = totalDuration / 1000.0f / 60f / 60f
            // Truncates rather than rounds: 5000 m over 700000 ms is about 25.7 km/h and is shown
            // as 25.
            val averageSpeedKmh = (totalDistanceKm / totalTimeHours).toInt()
            // For miles, the km/h value has already been truncated; it is converted and then
            // truncated again.
            val displayValue = if (settingsConfig.distanceUnit == DistanceUnit.MILE) DistanceUtils.toMiles(averageSpeedKmh.toFloat()).toInt() else averageSpeedKmh
            textView.text = "$displayValue ${settingsConfig.distanceUnit.speedAbbreviation}"
        }

        @BindingAdapter(value = ["android:totalDistance", "android:settingsConfig"], requireAll = true)
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun getTotalDistance(textView: TextView, totalDistance: Int?, config: SettingsConfig?) {
            // With no config, or with a null distance, the text stays as it was.
            if (config == null) return
            if (totalDistance != null) {
                val totalDistanceKm = totalDistance / 1000.0f
                val displayValue = if (config.distanceUnit == DistanceUnit.MILE) DistanceUtils.toMiles(totalDistanceKm).toFloat() else totalDistanceKm
                // Formats with two decimals in the default locale, so 1234 m shows as 1.23, or
                // 1,23 where a comma is the decimal separator, before the unit abbreviation.
                val formatted = String.format("%.2f", displayValue)
                textView.text = "$formatted ${config.distanceUnit.abbreviation}"
            }
        }
    }
}
