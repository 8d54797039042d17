/*
 * Lists follow requests waiting for this user's answer. The adapter's callbacks go to
 * ExactLocationRequestHelper, whose completion shows an approved, declined or deleted dialog. The
 * view model is scoped to the activity, so other fragments of that activity share the same
 * locationRequests, which this screen observes into the adapter. Each onStart refreshes the stored
 * pending requests from the server on an IO thread.
 */
package com.bridatro.locationfinder.ui.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentRequestsBinding
import com.bridatro.locationfinder.model.PermissionQueryResponse
import dagger.hilt.android.AndroidEntryPoint
import helper.ExactLocationRequestHelper
import helper.ResultDialog
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.PermissionRepository

/** All follow requests waiting for this user's answer: approve, decline or delete each. */
@AndroidEntryPoint
class RequestsFragment : Hilt_RequestsFragment() {
    @Inject
    lateinit var exactLocationRequestHelper: ExactLocationRequestHelper

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var permissionDao: PermissionQueryResponse.Dao

    private lateinit var binding: FragmentRequestsBinding
    private lateinit var viewModel: RequestsViewModel
    private lateinit var dialogHelper: ResultDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity rather than the fragment, so the same instance and its data
        // outlive this fragment.
        viewModel = ViewModelProvider(requireActivity())[RequestsViewModel::class.java]
        // A single dialog helper, built from the context attached at onCreate, serves every result
        // on this screen.
        dialogHelper = ResultDialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's LiveData expressions update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reply callback receives whether the request ended up approved, and that picks which
        // string the dialog shows.
        val adapter = RequestsAdapter({ reply ->
            exactLocationRequestHelper.onReplyRequest(reply) { approved ->
                dialogHelper.showResult(if (approved) R.string.request_approved else R.string.request_declined, true)
            }
        }, { request ->
            exactLocationRequestHelper.onDeleteRequest(request) { dialogHelper.showResult(R.string.request_deleted, true) }
        })
        // Replaces the adapter's list with each posted value for as long as the view lives.
        viewModel.locationRequests.observe(viewLifecycleOwner) { adapter.updateRequests(it) }
        binding.requestsRecyclerView.adapter = adapter
    }

    /**
     * Runs on every start, including the return from another screen. The launched job lives in a
     * fresh scope, not the view's, so stopping the fragment does not cancel it. Only IOException
     * is caught.
     */
    override fun onStart() {
        super.onStart()
        // The stored requests follow the server's on every visit; out of reach, they stay as stored.
        CoroutineScope(Dispatchers.IO).launch { try { permissionRepository.getPendingPermissionAndSave() } catch (e: IOException) { } }
    }
}
