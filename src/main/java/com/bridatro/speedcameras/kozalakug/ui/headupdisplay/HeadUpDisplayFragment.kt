/*
 * Shows a landscape head-up display with the current speed and the speed of the nearest speed
 * camera, plus a button that mirrors the display. Attaching the fragment locks landscape
 * orientation and starts location updates, and detaching sets orientation back to unspecified.
 * Each location emitted by the activity-scoped LocationViewModel goes to TripViewModel to look up
 * nearby radars, and the first radar found is bound to the layout. The companion's binding
 * adapters show speeds as whole numbers in the configured unit and set a view's vertical bias.
 */
package com.bridatro.speedcameras.kozalakug.ui.headupdisplay

import android.content.Context
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bridatro.speedcameras.kozalakug.databinding.FragmentHeadUpDisplayBinding
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig
import com.bridatro.speedcameras.kozalakug.ui.LocationViewModel
import com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import radar.DistanceUtils
import radar.LocationTracker

class HeadUpDisplayFragment : Hilt_HeadUpDisplayFragment() {

    private lateinit var binding: FragmentHeadUpDisplayBinding
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity that
     * requests it gets this same instance and its lastLocation.
     */
    private lateinit var mViewModel: LocationViewModel
    private val mTripViewModel by viewModels<TripViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        LocationTracker.startLocationUpdates(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here, before onCreateView binds it to the layout.
        mViewModel = ViewModelProvider(requireActivity())[LocationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeadUpDisplayBinding.inflate(inflater, container, false).apply {
            viewModel = this@HeadUpDisplayFragment.mViewModel
            lifecycleOwner = this@HeadUpDisplayFragment.viewLifecycleOwner
            // Starts unmirrored, and the toggle listener relies on this value being non-null.
            enableMirror = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the trip view model before location updates arrive.
        mTripViewModel

        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        // Each new location launches a separate coroutine on the main dispatcher to run the radar
        // lookup.
        mViewModel.lastLocation.observe(viewLifecycleOwner) {
            CoroutineScope(Dispatchers.Main).launch {
                // Longitude is passed before latitude.
                val vicinityRadars =
                    mTripViewModel.getNearestRadarList(it.longitude, it.latitude)
                // A null result leaves the previously bound radar on screen; otherwise the first
                // entry of the list is shown, or none when no radar is near.
                if (vicinityRadars != null) {
                    binding.radarPoiEntity = vicinityRadars.firstOrNull()
                }
            }
        }

        binding.toggleMirror.setOnClickListener {
            // Flips the bound flag, and the layout reacts to the change through data binding.
            binding.enableMirror = !binding.enableMirror!!
        }
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    companion object {
        /** Sets the nearest radar speed limit. */
        @JvmStatic
        @BindingAdapter("android:nearestRadarLimit", "android:settingsConfig")
        fun getNearestRadarLimit(textView: TextView, item: RadarPoiEntity?, config: SettingsConfig?) {
            // Without a config the text is left unchanged. With a config but no radar, the text
            // shows 0.
            if( config == null ) return
            var limit = 0f
            if (item != null) {
                // Converted only when miles are selected. toInt truncates, so a converted 31.9
                // shows as 31.
                limit = item.speed.toFloat()
                if (config.distanceUnit == DistanceUnit.MILE) {
                    limit = DistanceUtils.toMiles(limit).toFloat()
                }
            }

            textView.text = limit.toInt().toString()
        }

        @JvmStatic
        @BindingAdapter("android:radarSpeed", "android:settingsConfig")
        fun getRadarSpeed(textView: TextView, item: RadarPoiEntity?, config: SettingsConfig?) {
            if( config == null ) return
            // Unlike getNearestRadarLimit, a null radar leaves the previous text in place instead
            // of showing 0.
            if (item != null) {
                val radarSpeed = item.speed.toFloat()
                val speed =
                    if (config.distanceUnit == DistanceUnit.MILE) {
                        DistanceUtils.toMiles(
                            radarSpeed
                        ).toFloat()
                    } else radarSpeed

                textView.text = speed.toInt().toString()
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["android:speed", "android:settingsConfig"], requireAll = true
        )
        /**
         * With requireAll, the adapter runs only when the layout sets both attributes.
         */
        fun getSpeed(textView: TextView, location: Location?, config: SettingsConfig?) {
            if( config == null ) return
            var speed = 0.0f
            // A null location shows "0"; m/s times 3.6 gives km/h, truncated like the radar speeds.
            if (location != null) {
                // For example, 10 m/s becomes 36 km/h before any mile conversion.
                speed = location.speed * 3.6f
                if (config.distanceUnit == DistanceUnit.MILE) {
                    speed = DistanceUtils.toMiles(speed).toFloat()
                }
            }
            textView.text = speed.toInt().toString()
        }

        @JvmStatic
        @BindingAdapter("android:customVerticalBias")
        fun getCustomVerticalBias(conLayout: View, step: Boolean) {
            // The cast assumes the view sits inside a ConstraintLayout. Assigning the params back
            // makes the view apply the new bias.
            val params = conLayout.layoutParams as ConstraintLayout.LayoutParams
            // In ConstraintLayout a bias of 0 is the top and 1 the bottom, so the view sits lower
            // by default and higher when step is true.
            var customBias = 0.7f
            if (step) {
                customBias = 0.3f
            }
            params.verticalBias = customBias
            conLayout.layoutParams = params
        }
    }

}
