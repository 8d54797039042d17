/*
 * Checks under Robolectric that the home and requests screens show their request list or their
 * empty text as the request list of one shared RequestsViewModel changes. Both data-bound layouts
 * are inflated on the activity and given the same view model. Each binding gets the activity as
 * lifecycle owner before its first executePendingBindings. Setting locationRequests and flushing
 * the bindings again must then flip all four visibilities.
 */
package com.bridatro.locationfinder.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.model.PermissionQueryResponse
import com.bridatro.locationfinder.ui.requests.RequestsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ContactRepository
import repository.PermissionRepository

/** The pending-request lists of the home and requests screens show the requests, or the empty text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestListBindingTest {
    @Test
    fun requestListsFollowTheRequests() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set before any layout is inflated from this activity, so the inflated views resolve
        // against this theme.
        activity.setTheme(R.style.LocationFinderTheme)
        val viewModel = RequestsViewModel(PermissionRepository(activity), ContactRepository(activity))
        val inflater = LayoutInflater.from(activity)
        val home = LfFragmentHomeBinding.inflate(inflater, null, false).apply { requestViewModel = viewModel }
        val requests = FragmentRequestsBinding.inflate(inflater, null, false).apply { this.viewModel = viewModel }
        for (binding in listOf(home, requests)) {
            // Without a lifecycle owner, LiveData used in the layout expressions is not observed,
            // so the later value change would never reach the views.
            binding.lifecycleOwner = activity
            binding.executePendingBindings()
        }
        // The order is home list, home empty text, requests list, requests empty text, which
        // matches both expected lists below.
        fun shown() = listOf(home.requestsRecyclerView, home.textView10, requests.requestsRecyclerView, requests.textView10)
            .map { it.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), shown())

        // One pending request is enough to show each list and hide each empty text.
        val response = PermissionQueryResponse("p1", "0", "", "ann", "PENDING", "bob", "")
        viewModel.locationRequests.value = listOf(LocationRequest(response, Contact("ann", username = "ann")))
        // Each binding is flushed explicitly so the check does not wait for a frame to apply the
        // change.
        home.executePendingBindings()
        requests.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE), shown())
    }
}
