/*
 * Shows one contact's position on a MapView and keeps it current while the fragment is visible.
 * Each lifecycle callback is forwarded to the MapView. Between onStart and onStop, a coroutine
 * keeps asking for real-time updates for the navigation argument's userId. The map observes that
 * contact's live record and redraws its marker on every change. A button passes the contact's
 * number to the permission repository.
 */
package com.bridatro.locationfinder.ui.map

import helper.MapHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.bridatro.locationfinder.databinding.FragmentMapBinding
import com.bridatro.locationfinder.model.Contact
import dagger.hilt.android.AndroidEntryPoint
import eventor.EventorRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repository.ContactRepository
import repository.PermissionRepository
import repository.RealTimeRepository

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {

    @Inject lateinit var realTimeRepository: RealTimeRepository
    @Inject lateinit var contactRepository: ContactRepository
    @Inject lateinit var permissionRepository: PermissionRepository
    /**
     * Holds the contact's userId, which is "no" when navigation passes none.
     */
    private val args : MapFragmentArgs by navArgs()
    private lateinit var binding : FragmentMapBinding
    private lateinit var viewModel : MapViewModel
    private lateinit var mapHelper : MapHelper
    /**
     * Set in onStart and cancelled in onStop, which always runs after onStart, so it is
     * initialised by then.
     */
    private lateinit var followJob : Job
    /**
     * True once the camera has been centred on the contact for the current view.
     */
    private var firstFocusDone = false

    /**
     * Gives null unless both coordinates are present, so the observer skips contacts without a
     * position.
     */
    private fun Contact.getContactLatLng() = if (latitude == null || longitude == null) null else LatLng(this.latitude!!, longitude!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapHelper = MapHelper(requireContext())
        // Scoped to the activity, so the fragment gets the same instance as the activity and keeps
        // it when the fragment is recreated.
        viewModel = requireActivity().run {
            ViewModelProvider(this)[MapViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * MapView needs every host lifecycle event forwarded to it; it is destroyed with the view,
     * since binding belongs to the view.
     */
    override fun onDestroyView() { super.onDestroyView(); binding.mapView.onDestroy() }
    override fun onLowMemory() { super.onLowMemory(); binding.mapView.onLowMemory() }
    override fun onPause() { super.onPause(); binding.mapView.onPause() }
    override fun onResume() { super.onResume(); binding.mapView.onResume() }
    override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState); binding.mapView.onSaveInstanceState(outState) }
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        // Keeps requesting real-time updates for the contact until onStop cancels the job; each
        // start begins it again.
        followJob = CoroutineScope(Dispatchers.IO).launch {
            // When eventor() gives null, the loop never runs and no updates are requested.
            val eventor = EventorRepository.eventor() ?: return@launch
            // Repeats until onStop cancels the job, which also interrupts the delay; e.g. 30
            // seconds per follow gives one request every 30000 ms. A request the server cannot
            // be reached for is sent again at the next turn.
            while (isActive) {
                try { realTimeRepository.startRealTime(args.userId) } catch (e: IOException) { }
                delay(eventor.secondsRequiredPerFollow * 1000L)
            }
        }
    }
    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        // Stops the follow loop and the real-time updates of this map's contact.
        followJob.cancel()
        // Runs in its own scope rather than in followJob, so the cancel above does not stop it; a
        // failure to reach the server is ignored.
        CoroutineScope(Dispatchers.IO).launch { try { realTimeRepository.stopRealTime(args.userId) } catch (e: IOException) { } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view centres the camera again on the first position.
        firstFocusDone = false
        // Must come before getMapAsync so the MapView is created with any saved state.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            contactRepository.getLiveContactByUserId(args.userId).observe(viewLifecycleOwner) { contact ->
                val latLng = contact?.getContactLatLng() ?: return@observe
                binding.hasLocation = true
                // Clearing first leaves only the newest marker on the map.
                map.clear()
                mapHelper.drawContact(map, latLng, null)
                // Only the first position moves the camera; later updates move the marker but
                // leave the camera where the user put it.
                if (!firstFocusDone) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MapHelper.level()))
                    firstFocusDone = true
                }
            }
        }

        binding.requestButton.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                // No request is sent when the contact is not found or has no number, nor when the
                // server cannot be reached.
                try {
                    contactRepository.getContact(args.userId)?.number?.let { permissionRepository.newPermission(it) }
                } catch (e: IOException) {
                }
            }
        }
    }
}
