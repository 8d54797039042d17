/*
 * Shows the user's followers in a list and lets the user open a follower's contact screen or
 * delete that follower. The list comes from FollowersViewModel.followers and is redrawn whenever
 * that LiveData changes. Each start asks PermissionRepository to sync followers. A tap stores the
 * contact in the activity-wide MapViewModel and then navigates. A delete first asks the server,
 * then updates ContactRepository, which can feed the followers list.
 */
package com.bridatro.locationfinder.ui.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentFollowersBinding
import com.bridatro.locationfinder.ui.home.HomeContactAdapter
import com.bridatro.locationfinder.ui.map.MapViewModel
import dagger.hilt.android.AndroidEntryPoint
import helper.ResultDialog
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import directions.ContactDirections
import repository.ContactRepository
import repository.PermissionRepository
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FollowersFragment : Hilt_FollowersFragment() {
    private val viewModel: FollowersViewModel by viewModels()
    /**
     * Scoped to the activity, so the contact posted on a tap outlives this fragment and is visible
     * to other screens sharing that activity.
     */
    private val mapViewModel: MapViewModel by activityViewModels()
    lateinit var binding: FragmentFollowersBinding
    /**
     * Built in onCreate because it needs a Context; the delete callback uses it later, long after
     * that point.
     */
    private lateinit var dialogHelper: ResultDialog

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var contactRepository: ContactRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is valid here because onCreate runs after the fragment is attached.
        dialogHelper = ResultDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFollowersBinding.inflate(inflater, container, false).apply {
            viewModel = this@FollowersFragment.viewModel
            // The view's lifecycle owner makes the data-bound LiveData stop updating when the view
            // is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the followers are requested again whenever the screen returns;
        // the result is not used here, and an unreachable server leaves the list as it is.
        lifecycleScope.launch(Dispatchers.IO) {
            try { permissionRepository.syncFollowers() } catch (e: IOException) { }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        // Both callbacks run on the main thread from the adapter's rows, so the network call for a
        // delete is moved to Dispatchers.IO.
        val adapter = HomeContactAdapter(
            listener = { contact ->
                mapViewModel.showingContact.postValue(contact)
                val directions = ContactDirections.actionToContact(contact.userId)
                Navigation.findNavController(requireActivity(), R.id.fragmentContainerView).navigate(directions)
            },
            onDeleteClicked = { contact ->
                val requestId = contact.followerPermissionId
                if (requestId != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only IOException is caught, and it ends the coroutine quietly; any other
                        // exception from the request is not handled here.
                        val response = try { permissionRepository.deleteRequest(requestId) } catch (e: IOException) { return@launch }
                        if (response.isSuccessful) {
                            // The local contact changes only after the server accepts the
                            // deletion; a failed response or an unreachable server leaves it
                            // untouched and shows nothing.
                            contactRepository.makeContactUnFollower(contact.userId)
                            // The dialog touches views, so it is switched back to the main thread
                            // after the IO work.
                            withContext(Dispatchers.Main){
                                dialogHelper.showResult(R.string.follower_deleted, true)
                            }
                        }
                    }
                }
            }
        )
        // Tied to viewLifecycleOwner so a recreated view does not leave older observers feeding a
        // stale adapter.
        viewModel.followers.observe(viewLifecycleOwner) { contactList ->
            adapter.updateContactList(contactList)
        }
        recyclerView.adapter = adapter
    }
}
