/*
 * Shows the settings screen through data binding: the layout reads state from an activity-scoped
 * SettingsViewModel and sends clicks to SettingsHandler, while the switch and slider listeners
 * write changes back through the view model. The view model and handler are made in onCreate,
 * before onCreateView hands them to the binding. Handler methods use binding and the host
 * activity, so they work only while the view exists.
 */
package com.bridatro.speedcameras.kozalakug.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.bridatro.speedcameras.kozalakug.App
import com.bridatro.speedcameras.kozalakug.BuildConfig
import com.bridatro.speedcameras.kozalakug.databinding.FragmentSettingsBinding
import rating.RatePopup
import consent.ConsentHelper

class SettingsFragment : Fragment() {

    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var mHandler: SettingsHandler
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any fragment of the same activity that asks for
        // SettingsViewModel gets this instance and its settingsConfig.
        settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        mHandler = SettingsHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = settingsViewModel
        // Lets LiveData expressions in the layout update the views, and stops those updates when
        // the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = mHandler
        // Read once each time the view is created, so the layout only sees a later change to this
        // value after the view is rebuilt.
        binding.showConsentDialog = App.shouldShowConsent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A checked-change listener runs on every change of state, including changes made in code,
        // and each call writes through to the store.
        binding.alertEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
            settingsViewModel.enableWarning(isChecked)
        }
        // Only changes made by the user are stored
        binding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                settingsViewModel.setSoundLevel(value)
            }
        }
    }

    inner class SettingsHandler {

        fun navigateBack() {
            Navigation.findNavController(binding.root).popBackStack()
        }

        fun showConsentDialog() {
            ConsentHelper.showDialog(requireActivity(), true)
        }

        fun rateApp() {
            RatePopup(requireActivity(), BuildConfig.APPLICATION_ID).show(true, null)
        }

        fun shareApp() {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    BuildConfig.APPLICATION_ID
                )
            }
            startActivity(shareIntent)
        }
    }
}
