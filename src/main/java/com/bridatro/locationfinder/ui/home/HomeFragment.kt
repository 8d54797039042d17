/*
 * Shows the home screen: a map that appears on demand and is centred on the device's last known
 * position, a list of location requests, and an invite-a-contact flow. Clicks from the layout
 * reach the fragment through the bound HomeActions object. The map needs location permission
 * before it moves or shows the user's position. The invite flow runs in a fixed order: contacts
 * permission, then contact picker, then confirmation dialog, then the system share sheet. The
 * MapView gets each fragment lifecycle callback forwarded to it by hand.
 */
package com.bridatro.locationfinder.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.DialogSendInvitationBinding
import com.bridatro.locationfinder.databinding.LfFragmentHomeBinding
import com.bridatro.locationfinder.helper.ContactHelper
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.ui.requests.RequestsAdapter
import com.bridatro.locationfinder.ui.requests.RequestsViewModel
import dagger.hilt.android.AndroidEntryPoint
import helper.ExactLocationRequestHelper
import helper.MapHelper
import helper.PermissionHelper
import helper.ResultDialog
import javax.inject.Inject
import radar.NavTransitions
import repository.PermissionRepository

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Fragment-scoped view model, exposed to the layout only through the binding.
     */
    private val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var permissionRepository: PermissionRepository
    private lateinit var handler: HomeActions

    /**
     * Taken from the activity's ViewModelProvider rather than by viewModels(), so this screen and
     * any other fragment in the same activity share one instance and its request list.
     */
    private lateinit var requestsViewModel: RequestsViewModel

    @Inject
    lateinit var exactLocationRequestHelper: ExactLocationRequestHelper

    /**
     * Replaced with a new dialog on every showSendInvitationDialog call; the invite callback
     * dismisses whichever dialog was created last.
     */
    internal lateinit var inviteDialog: AlertDialog

    private lateinit var binding: LfFragmentHomeBinding
    private lateinit var mapHelper: MapHelper
    internal lateinit var dialogHelper: ResultDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handler = HomeActions()
        mapHelper = MapHelper(requireContext())
        dialogHelper = ResultDialog(requireContext())

        // requireActivity() is valid here because onCreate runs after the fragment is attached.
        requestsViewModel = ViewModelProvider(requireActivity()).get(RequestsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentHomeBinding.inflate(inflater, container, false)
        binding.handler = handler
        // The view starts with the map flag false; setMapVisible flips it later.
        binding.viewOnMap = false
        binding.viewModel = viewModel
        binding.requestViewModel = requestsViewModel
        // Needed so LiveData-bound expressions in the layout update while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is not cleared here, so the later lifecycle forwards still reach the same
        // MapView if the fragment outlives its view.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView requires onCreate before its other lifecycle calls; doing it here, after
        // onCreateView has set the binding, passes along the saved state the map stored in
        // onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState)

        val requestsRecyclerView = binding.requestsRecyclerView
        // Method references tie list-row taps and deletions back to the fragment's reply and
        // delete handlers.
        val adapter = RequestsAdapter(this::onRequestSelected, this::onRequestDeleted)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, while the shared
        // view model keeps the data.
        requestsViewModel.locationRequests.observe(viewLifecycleOwner) {
            adapter.updateRequests(it)
        }

        requestsRecyclerView.adapter = adapter
    }

    /**
     * Lint cannot see the runtime check; location calls only run after onLocationPermission has
     * received a granted result.
     */
    @SuppressLint("MissingPermission")
    private fun initMap() {
        binding.mapView.getMapAsync { googleMap ->
            PermissionHelper.requestLocationPermission { isPermissionGranted: Boolean ->
                onLocationPermission(googleMap, isPermissionGranted)
            }
        }
    }

    private fun onLocationPermission(googleMap: GoogleMap, isPermissionGranted: Boolean) {
        // Without the permission the map stays as it is, with no location read or shown.
        if (!isPermissionGranted) return
        // lastLocation can succeed with a null value, for example when no fix has been cached;
        // moveToLocation ignores that case.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
            moveToLocation(googleMap, location)
        }

        // Set right after the asynchronous location request starts, without waiting for it, so the
        // blue dot and button appear even if no last location exists.
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true
    }

    private fun moveToLocation(googleMap: GoogleMap, location: Location?) {
        if (location == null) return

        // Zoom 15 frames roughly street level around the position.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), 15f
            )
        )
    }

    /** The clicks of the home layout. */
    interface ClickHandler {
        fun onInviteClick()
        fun onToggleViewOnMap(viewOnMap: Boolean?)
        fun onRequestsClick()
    }

    inner class HomeActions : ClickHandler {
        override fun onInviteClick() = inviteContacts()
        /**
         * A null flag from the layout counts as false.
         */
        override fun onToggleViewOnMap(viewOnMap: Boolean?) = setMapVisible(viewOnMap ?: false)
        override fun onRequestsClick() = openRequests()

        fun openRequests() {
            Navigation.findNavController(requireActivity(), R.id.fragmentContainerView).navigate(
                R.id.requestsFragment, null, NavTransitions.buildNavOptions()
            )
        }

        fun inviteContacts() {
            PermissionHelper.requestPermission(Manifest.permission.READ_CONTACTS,
                onResult = { isGranted ->
                    this@HomeFragment.onPermissionResult(isGranted)
                }
            )
        }

        /**
         * Takes the current map flag and stores its opposite: a call with false stores true and
         * starts map setup, while a call with true stores false and skips setup.
         */
        fun setMapVisible(state: Boolean) {
            binding.viewOnMap = !state

            if (!state) initMap()
        }

    }

    /**
     * The Boolean in the pair goes to the helper together with the request; the helper's callback
     * result picks the approved or declined message.
     */
    private fun onRequestSelected(selectedRequest: Pair<LocationRequest, Boolean>) {
        exactLocationRequestHelper.onReplyRequest(selectedRequest) {
            onRequestResult(it)
        }
    }

    /**
     * The confirmation only shows when the helper invokes the callback.
     */
    private fun onRequestDeleted(locationRequest: LocationRequest) {
        exactLocationRequestHelper.onDeleteRequest(locationRequest) {
            showDeletedMessage()
        }
    }

    private fun showDeletedMessage() {
        dialogHelper.showResult(R.string.request_deleted, true)
    }

    private fun onRequestResult(isApproved: Boolean) {
        dialogHelper.showResult(
            if (isApproved) R.string.request_approved
            else R.string.request_declined,
            true
        )
    }

    /**
     * If access is denied, nothing further happens and no message is shown.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (!isGranted) return

        ContactHelper.pickContact {
            onInviteSelected(it)
        }
    }

    /**
     * The pair holds the display name first and the phone number second, as
     * showSendInvitationDialog reads it.
     */
    private fun onInviteSelected(displayNamePhonePair: Pair<String, String>) {
        // Present dialog that shows user name and phone and a button to send an invitation
        showSendInvitationDialog(displayNamePhonePair) {
            // On Click Invite
            // Hide dialog and activate share intent
            inviteDialog.dismiss()
            share()
        }
    }

    fun share() {
        // The package name is appended directly after the description string, with no separator
        // added here.
        val sharingMessage = resources.getString(R.string.share_app_description) + requireActivity()
            .applicationContext.packageName

        val sendIntent: Intent = Intent().apply {

            action = Intent.ACTION_SEND
            type = "text/plain"

            putExtra(Intent.EXTRA_TEXT, sharingMessage)
        }
        // No chooser is wrapped around the intent, so the system decides how to present matching
        // apps.
        startActivity(sendIntent)
    }

    fun showSendInvitationDialog(
        displayNamePhonePair: Pair<String, String>,
        onClickInvite: Runnable
    ) {
        val layoutInflater = requireActivity().layoutInflater
        val dialogBinding: DialogSendInvitationBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_send_invitation,
            null,
            false
        )
        dialogBinding.phoneNumber = displayNamePhonePair.second
        dialogBinding.displayName = displayNamePhonePair.first

        // Built with the fragment's context while the inflater comes from the activity; both need
        // the fragment to be attached.
        inviteDialog = AlertDialog
            .Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        // Make background transparent
        inviteDialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.buttonCancel.setOnClickListener {
            inviteDialog.dismiss()
        }
        dialogBinding.buttonInvite.setOnClickListener {
            // The invite button does not dismiss the dialog on its own; the callback is
            // responsible for that.
            onClickInvite.run()
        }

        inviteDialog.show()
    }
}
