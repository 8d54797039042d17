/*
 * Shows the privacy policy with a compulsory and an optional consent checkbox, and turns the
 * user's choice into a ConsentType when the continue button is pressed. Nothing is recorded unless
 * the compulsory box is ticked. The fromSettings navigation argument picks what happens next: from
 * settings the choice is saved through ContactRepository and confirmed with a dialog, otherwise it
 * is handed on through navigation. The same flag goes into the layout binding, where the companion
 * adapter chooses the button label.
 */
package com.bridatro.locationfinder.ui.auth

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentPrivacyPolicyBinding
import com.bridatro.locationfinder.model.ConsentType
import dagger.hilt.android.AndroidEntryPoint
import directions.ConsentDirections
import helper.ResultDialog
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AuthRepository
import repository.ContactRepository

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {
    private val args by navArgs<PrivacyPolicyFragmentArgs>()
    private val viewModel by viewModels<ProfileViewModel>()
    lateinit var binding: FragmentPrivacyPolicyBinding
    @Inject lateinit var contactRepository: ContactRepository
    lateinit var dialogHelper: ResultDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, once the fragment is attached and has a context, so the click
        // listener can always use it.
        dialogHelper = ResultDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Ties the binding's LiveData observation to the view lifecycle, so
        // ProfileViewModel.profile updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the flag to the layout's binding expressions; without it, the adapter below would
        // receive null and leave the button label unchanged.
        binding.fromSettings = args.fromSettings

        binding.buttonContinue.setOnClickListener {
            if (!binding.compulsoryCheckBox.isChecked) {
                dialogHelper.showResult(
                    R.string.you_must_at_least_compulsory_checkbox,
                    isSuccess = false
                )
                // An early return keeps AuthRepository.consentType and the repository unchanged
                // when consent is refused.
                return@setOnClickListener
            }

            // The optional box widens consent: ticked gives PUBLIC, unticked gives PRIVATE, and
            // the compulsory box is already known to be ticked here.
            val consentType = if (binding.optionalCheckBox.isChecked) {
                ConsentType.PUBLIC
            } else {
                ConsentType.PRIVATE
            }

            // Recorded before branching, so both the settings and the registration path leave it
            // in AuthRepository.consentType.
            AuthRepository.consentType = consentType

            if (args.fromSettings) {
                // The repository write runs off the main thread. The dialog is shown only after
                // the write returns, back on Main; an unreachable server saves nothing and shows nothing.
                CoroutineScope(Dispatchers.IO).launch {
                    try { contactRepository.updateConsentType(consentType) } catch (e: IOException) { return@launch }
                    withContext(Dispatchers.Main) {
                        dialogHelper.showResult(
                            R.string.saved,
                            isSuccess = true
                        )
                    }
                }
            }
            else {
                // In the registration path nothing is written to ContactRepository; the consent
                // type travels on as the argument of the navigation action.
                val action =
                    ConsentDirections
                        .action(consentType)
                Navigation.findNavController(view).navigate(action)
            }
        }
        // Lets the TextView scroll its long policy text itself, without a surrounding ScrollView.
        binding.privacyPolicy.movementMethod = ScrollingMovementMethod()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:privacyButtonText")
        fun setPrivacyButtonText(textView: TextView, fromSettings: Boolean?) {
            // A null flag changes nothing; true sets the label to save and false to continue.
            fromSettings?.let {
                textView.text = textView.context.getString(if (it) R.string.save else R.string._continue)
            }
        }
    }
}
