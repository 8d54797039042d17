/*
 * Shows the contacts the user follows as a list fed by the followings LiveData of
 * FollowersViewModel, and lets the user open or unfollow each one. Tapping a row stores the
 * contact in the activity-scoped MapViewModel and then navigates to the contact screen by the
 * contact's user id. Tapping delete sends a permission delete request; on success it removes the
 * contact locally and shows a result dialog. onCreate must run before onViewCreated, because the
 * click handlers use mapViewModel and dialogHelper, which are set there.
 */
package com.bridatro.locationfinder.ui.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentFollowingBinding
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.ui.home.HomeContactAdapter
import com.bridatro.locationfinder.ui.map.MapViewModel
import dagger.hilt.android.AndroidEntryPoint
import directions.ContactDirections
import helper.ResultDialog
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ContactRepository
import repository.PermissionRepository

/**
 * A fragment containing a list of the contacts whom the user is following.
 */
@AndroidEntryPoint(Fragment::class)
class FollowingFragment : Hilt_FollowingFragment() {

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var permissionRepository: PermissionRepository

    /**
     * Scoped to the activity rather than this fragment, so a contact posted here is seen by other
     * fragments of the same activity.
     */
    private lateinit var mapViewModel: MapViewModel
    /**
     * Assigned in onCreateView and only valid while the fragment's view exists.
     */
    private lateinit var binding: FragmentFollowingBinding
    private val viewModel: FollowersViewModel by viewModels()

    /**
     * Built in onCreate from the fragment's context and used by the delete handler to report
     * success.
     */
    internal lateinit var dialogHelper: ResultDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapViewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
        dialogHelper = ResultDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFollowingBinding.inflate(inflater, container, false)
        // Bind the view model to the layout
        binding.viewModel = this.viewModel
        // Binding lifecycle owner to the lifecycle of the fragment
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both row taps and delete taps come back here, and passing a non-null onDeleteClicked
        // also makes the adapter show a delete button. A contact with a null followingPermissionId
        // makes the delete tap do nothing.
        val adapter = HomeContactAdapter(listener = { contact ->
            mapViewModel.showingContact.postValue(contact)
            val action = ContactDirections.actionToContact(contact.userId)
            Navigation.findNavController(
                requireActivity(),
                R.id.fragmentContainerView
            ).navigate(action)
        }, onDeleteClicked = { contact ->
            contact.followingPermissionId?.let { id ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The network call runs on the IO dispatcher. The local contact is removed
                    // only after the server accepts the delete, and a failed response or an
                    // unreachable server shows nothing.
                    val response = try { permissionRepository.deleteRequest(id) } catch (e: IOException) { return@launch }
                    if (response.isSuccessful) {
                        // This still runs on the IO dispatcher, so the local delete stays off the
                        // main thread.
                        contactRepository.delete(contact.userId)
                        // Showing a dialog is UI work, so it must switch back to the main thread.
                        withContext(Dispatchers.Main) {
                            dialogHelper.showResult(
                                R.string.contact_deleted,
                                true
                            )
                        }
                    }
                }
            }
        })
        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // recreated view does not gain a second observer.
        viewModel.followings.observe(this.viewLifecycleOwner) {
            adapter.updateContactList(it)
        }
        binding.recyclerView.adapter = adapter
    }
}
