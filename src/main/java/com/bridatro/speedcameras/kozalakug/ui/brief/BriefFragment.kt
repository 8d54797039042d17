/*
 * Shows the summary of one trip, chosen by the tripId navigation argument. The activity-scoped
 * BriefViewModel is bound to the layout with the view lifecycle owner, and onViewCreated asks it
 * to load the trip. BriefHandler handles going back and sharing the route image. The companion
 * binding adapter puts the trip's route bitmap into an ImageView.
 */
package com.bridatro.speedcameras.kozalakug.ui.brief

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.FragmentBriefBinding
import com.bridatro.speedcameras.kozalakug.model.Trip
import radar.ImageShareHelper
import repository.TripRepository

class BriefFragment : Fragment() {
    /**
     * Parsed lazily from the fragment's arguments on first access, which happens in onViewCreated,
     * and throws if the arguments are null.
     */
    private val args: BriefFragmentArgs by NavArgsLazy(BriefFragmentArgs::class, ArgumentsProvider(this))

    lateinit var tripRepository: TripRepository
    private lateinit var binding: FragmentBriefBinding
    private lateinit var briefViewModel: BriefViewModel
    private lateinit var handler: BriefHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = BriefHandler()
        // Scoped to the activity, so it is shared with the activity's other fragments and outlives
        // this fragment.
        briefViewModel = ViewModelProvider(requireActivity())[BriefViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBriefBinding.inflate(inflater, container, false)
        binding.viewModel = briefViewModel
        binding.handler = handler
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If tripId was never passed, this asks for -1L.
        briefViewModel.setCurrentTrip(args.tripId)
    }

    inner class BriefHandler {
        @SuppressLint("RestrictedApi")
        fun navigateBack() {
            val navController = Navigation.findNavController(binding.root)
            // When the previous entry is not statistics, including when there is none, this pops
            // back to drive_mode_nav_graph and keeps that graph's entry. Otherwise a single pop
            // returns to statistics.
            if (navController.previousBackStackEntry?.destination?.id != R.id.statisticsFragment) {
                navController.popBackStack(R.id.drive_mode_nav_graph, false)
            } else {
                navController.popBackStack()
            }
        }

        fun shareRouteImage(trip: Trip?) {
            // Does nothing when the trip or its route image is null.
            trip?.routeImage?.let {
                ImageShareHelper.shareImage(requireContext(), it)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:tripImage")
        fun getTripImage(imageView: ImageView, trip: Trip?) {
            // A null trip leaves the image untouched; otherwise routeImage is set as it is.
            trip?.let {
                imageView.setImageBitmap(it.routeImage)
            }
        }
    }
}
