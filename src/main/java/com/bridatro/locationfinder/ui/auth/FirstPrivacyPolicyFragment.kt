/*
 * Shows the consent screen of the auth flow. Continue requires the compulsory checkbox and turns
 * the optional checkbox into a consent type. It stores that type in AuthRepository's shared
 * consentType and then navigates with ConsentDirections built from it. A second button opens the
 * privacy policy screen with NavTransitions options, and the view model is bound into the layout
 * with the view's lifecycle as owner.
 */
package com.bridatro.locationfinder.ui.auth

import helper.ResultDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentFirstPrivacyPolicyBinding
import com.bridatro.locationfinder.model.ConsentType
import dagger.hilt.android.AndroidEntryPoint
import directions.ConsentDirections
import radar.NavTransitions
import repository.AuthRepository
import repository.ContactRepository
import javax.inject.Inject

@AndroidEntryPoint
class FirstPrivacyPolicyFragment : Hilt_FirstPrivacyPolicyFragment() {

    private lateinit var binding: FragmentFirstPrivacyPolicyBinding

    private val viewModel: ProfileViewModel by viewModels()
    lateinit var dialogHelper: ResultDialog

    @Inject
    lateinit var contactRepository: ContactRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog helper needs a context, so it is built in onCreate, before any click can
        // reach it.
        dialogHelper = ResultDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFirstPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonContinue.setOnClickListener {
            // Without the compulsory box, nothing is stored and no navigation happens; the user
            // only sees the error dialog.
            if (!binding.compulsoryCheckBox.isChecked) {
                dialogHelper.showResult(R.string.you_must_at_least_compulsory_checkbox, false)
                return@setOnClickListener
            }

            // A checked optional box gives PUBLIC, and an unchecked one gives PRIVATE.
            val consentType = if (binding.optionalCheckBox.isChecked)
                ConsentType.PUBLIC  else ConsentType.PRIVATE

            // This value is set on the class-level property rather than on an instance, so it
            // stays after this fragment is gone.
            AuthRepository.consentType = consentType

            with(ConsentDirections.action(consentType)) {
                Navigation.findNavController(view).navigate(this)
            }
        }

        binding.buttonClickToView.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.privacyPolicyFragment, null, NavTransitions.buildNavOptions())
        }
    }
}
