/*
 * Main screen with a bottom navigation bar bound to a nested NavHostFragment and a floating menu
 * driven by a data-binding handler. MainFragmentHandler gives the layout three actions: toggle the
 * menu, pick a device contact after a READ_CONTACTS request and store it through AddContactHelper,
 * or navigate to the add-contact screen. Each onStart configures the activity, resets the
 * permission callback and syncs approved users and then contacts on an IO coroutine. onStart also
 * registers, once, an observer that keeps the activity-shared MapViewModel's showing contact in
 * step with the followings list. handler and dialogHelper are built in onCreate, before
 * onCreateView puts handler into the layout.
 */
package com.bridatro.locationfinder.ui.main

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentMainBinding
import com.bridatro.locationfinder.helper.ContactHelper
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.ui.map.MapViewModel
import radar.NavTransitions
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ContactRepository
import repository.PermissionRepository
import util.ActivityHelper
import helper.AddContactHelper
import helper.PermissionHelper
import helper.ResultDialog

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var contactDao: Contact.Dao

    private val mapViewModel: MapViewModel by activityViewModels()
    private lateinit var binding: FragmentMainBinding
    private lateinit var handler: MainFragmentHandler
    private lateinit var dialogHelper: ResultDialog
    /**
     * Guards the one-time observer registration in syncApprovedUsers; it lives on the fragment, so
     * it survives stop and start but resets with a new fragment instance.
     */
    private var followingsObserved = false

    /**
     * Exposed to the layout through binding.handler; being inner, its methods reach the fragment's
     * binding, context and contactDao.
     */
    inner class MainFragmentHandler {
        fun setFloatingMenuHidden(hidden: Boolean) {
            // The layout flag is the inverse of the argument, so passing true hides the menu.
            binding.showingFloatingMenu = !hidden
        }

        fun addContact() {
            // Runs with the picked contact: it hides the menu, then writes the contact on a new IO
            // scope that is not tied to the fragment's lifecycle.
            val callback: (Pair<String, String>) -> Unit = { contactInfo ->
                setFloatingMenuHidden(true)
                CoroutineScope(Dispatchers.IO).launch {
                    AddContactHelper(
                        requireContext(),
                        contactDao
                    ).addContact(
                        contactInfo
                    )
                }
            }

            val permissionCallback: (Boolean) -> Unit = {
                ContactHelper.pickContact(callback)
            }

            // Contact picking starts only from the permission callback, after PermissionHelper has
            // handled the READ_CONTACTS request.
            PermissionHelper.requestPermission(Manifest.permission.READ_CONTACTS, permissionCallback)
        }

        fun openAddContact() {
            // Searches upward from this fragment's root view, so it finds the controller hosting
            // MainFragment, not the nested one in fragmentContainerView2.
            val navController = Navigation.findNavController(binding.root)
            navController.navigate(
                R.id.addNewContactFragment,
                null,
                NavTransitions.buildNavOptions()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = MainFragmentHandler()
        dialogHelper = ResultDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)

        with(binding) {
            // handler was created in onCreate, which runs before onCreateView, so it is ready to
            // be set here.
            binding.handler = this@MainFragment.handler
            // Every new view starts with the floating menu hidden.
            showingFloatingMenu = false
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        ActivityHelper.configure(requireActivity())
        PermissionHelper.setCallback { }

        syncApprovedUsers()
    }

    private fun syncApprovedUsers() {
        // An unreachable server ends the sync; the next start runs it again.
        CoroutineScope(Dispatchers.IO).launch {
            // Approved users are synced before contacts; an IOException in the first call skips
            // the second.
            try {
                permissionRepository.syncApprovedUsers()
                contactRepository.syncAllContact()
            } catch (e: IOException) {
            }
        }

        // Refresh the showing contact while it is still among the followings; observed once, as
        // the observer lasts as long as the fragment and onStart runs on every return.
        if (followingsObserved) return
        followingsObserved = true
        contactRepository.liveFollowings.observe(this) { followingList ->
            mapViewModel.showingContact.value?.let { contact ->
                // A contact that is no longer followed keeps its last shown value. Set here on the
                // main thread, so a contact tapped later is never overwritten by this one.
                followingList.find { it.userId == contact.userId }?.let { mapViewModel.showingContact.value = it }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainerView2) as? NavHostFragment
        // Without a NavHostFragment in that container, the bottom bar is left unconnected.
        val navController = navHostFragment?.navController ?: return
        binding.bottomNavigationView.setupWithNavController(navController)
    }
}
