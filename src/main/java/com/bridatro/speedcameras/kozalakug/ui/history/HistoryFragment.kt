/*
 * Shows the stored trips and lets the user open one, go back, open settings or delete all trips.
 * HistoryViewModel supplies the trips as LiveData, which onViewCreated observes and passes to a
 * HistoryAdapter. Tapping a row navigates using that trip's id. Layout buttons reach the
 * HistoryActions instance through data binding, so onCreate must create it before onCreateView
 * binds it. Its methods find the NavController from binding.root, so they work only while the view
 * exists.
 */
package com.bridatro.speedcameras.kozalakug.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.FragmentHistoryBinding
import com.bridatro.speedcameras.kozalakug.model.Trip
import dagger.hilt.android.AndroidEntryPoint
import data.TripRepository
import historynav.HistoryDirections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import radar.NavTransitions

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    private lateinit var binding: FragmentHistoryBinding
    /**
     * Created in onCreate and handed to the layout in onCreateView; its methods read binding, so
     * they need a created view.
     */
    private lateinit var handler: HistoryActions
    private val historyViewModel: HistoryViewModel by viewModels()

    @Inject
    lateinit var tripRepository: TripRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = HistoryActions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        binding.handler = handler
        binding.viewModel = historyViewModel
        // Uses the view's lifecycle, so bound LiveData stops updating once the view is destroyed,
        // even while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        val adapter = HistoryAdapter { trip: Trip ->
            val action = HistoryDirections.toTrip(trip.id)
            Navigation.findNavController(binding.root).navigate(action)
        }

        // Each emission replaces the whole list in the adapter, including an empty list.
        historyViewModel.allTrips.observe(viewLifecycleOwner) { trips: List<Trip> -> adapter.updateTripList(trips) }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    inner class HistoryActions {
        fun navigateBack() {
            Navigation.findNavController(binding.root).popBackStack()
        }

        fun clearTrips() {
            // Runs the deletion on the IO dispatcher, off the main thread; the screen is not
            // refreshed here, and any change reaches the adapter only through the allTrips
            // observation.
            CoroutineScope(Dispatchers.IO).launch {
                tripRepository.deleteAllTrips()
            }
        }

        fun openSettings() {
            Navigation.findNavController(binding.root).navigate(
                R.id.settingsFragment,
                null,
                NavTransitions.buildNavOptions()
            )
        }
    }
}
