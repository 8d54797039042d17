/*
 * Shows the home menu: an interstitial ad is loaded once in onCreate, and a banner is shown once
 * the view exists. When a module is tapped, an analytics event is logged, the interstitial is
 * shown, and opening the module is put off until the ad's close callback runs the stored action.
 * That action is kept in afterDismissedMenuInters, so it must be stored before the ad is shown.
 * The location finder opens its own activity directly. Every other module navigates only after
 * location permission is granted.
 */
package com.bridatro.speedcameras.kozalakug.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import ads.AdUnitIds
import app.banner.BannerAdController
import base.AdConfig
import app.interstitial.AdMostInterstitialManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.bridatro.locationfinder.LocationFinderActivity
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.FragmentHomeBinding
import com.bridatro.speedcameras.kozalakug.model.Module
import radar.NavTransitions
import radar.PermissionRequester

class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    private lateinit var handler: MenuHandler
    private var menuInters: AdMostInterstitialManager? = null

    // Action run once the menu interstitial is closed
    private lateinit var afterDismissedMenuInters: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = MenuHandler()
        // The close runnable reads afterDismissedMenuInters only when the ad closes, so it runs
        // whichever action was stored most recently.
        menuInters = AdMostInterstitialManager(requireActivity())
            .setFrequencyKey(AdConfig.getFrequencyKey())
            .setEnabledKey(AdConfig.getEnabledKey())
            .setAdKeys(AdConfig.getAppIdKey(), AdConfig.getUnitIdKey())
            .setCloseRunnable { afterDismissedMenuInters.run() }
            .setPlacement(AdUnitIds.menuClickInterstitialId)
            .load()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Exposes MenuHandler to the layout so its click bindings can call these methods.
        binding.handler = handler
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because it needs binding.bannerContainer, which exists
        // only after onCreateView.
        BannerAdController(requireActivity())
            .setEnabledKey(AdConfig.getBannerEnabledKey())
            .setZone(AdConfig.getAppIdKey(), AdConfig.getBannerKey())
            .setLoadId(AdUnitIds.mainBannerId)
            .showBanner(binding.bannerContainer)
    }

    fun showMenuClickInters(action: Runnable) {
        // Stored before showMore so the close callback finds this action and not an earlier one.
        afterDismissedMenuInters = action
        menuInters?.showMore()
    }

    inner class MenuHandler {
        /**
         * Goes straight to the menu with no ad and no permission step, unlike onModuleClicked.
         */
        fun openDefaultDestination() {
            Navigation.findNavController(binding.root).navigate(
                R.id.action_homeFragment_to_menu,
                null, NavTransitions.buildNavOptions()
            )
        }

        fun onModuleClicked(module: Module) {
            // The event name is module.name and it is sent with no parameters.
            FirebaseAnalytics.getInstance(requireContext()).logEvent(module.name, null)
            showMenuClickInters(Runnable { openModule(module, this@HomeFragment) })
        }

        private fun openModule(module: Module, fragment: HomeFragment) {
            // The location finder skips the permission request and starts a separate activity
            // instead of using navigation.
            if (module == Module.LOCATION_FINDER) {
                val intent = Intent(fragment.requireActivity(), LocationFinderActivity::class.java)
                fragment.startActivity(intent)
                return
            }

            // If permission is denied, the callback does nothing and the user stays on the home
            // screen.
            PermissionRequester.requestLocationPermissions { isGranted ->
                if (isGranted) {
                    Navigation.findNavController(fragment.binding.root).navigate(
                        module.destination,
                        null,
                        NavTransitions.buildNavOptions()
                    )
                }
            }
        }
    }
}
