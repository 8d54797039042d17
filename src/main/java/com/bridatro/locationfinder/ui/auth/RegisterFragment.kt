/*
 * Registers a user by phone number from the sign-in button's click handler. The handler reads the
 * username, country code and number fields, checks them with PhoneValidator, then requests a
 * device token and preregisters the full number with AuthRepository on an IO coroutine. If that
 * succeeds, it saves the number in private shared preferences and on AuthRepository, then fetches
 * the eventor. The eventor decides between opening the activation screen and registering straight
 * away before going to the main screen. onCreate builds the repository and dialog helper and
 * onCreateView sets the binding, and the click handler needs all of them.
 */
package com.bridatro.locationfinder.ui.auth

import helper.ButtonLayoutHelper
import helper.ResultDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentRegisterBinding
import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.model.Validation
import events.EventorRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import radar.NavTransitions
import utils.PhoneValidator
import utils.TokenRequester
import repository.AuthRepository

class RegisterFragment : Fragment() {
    private lateinit var binding: FragmentRegisterBinding
    private lateinit var authRepository: AuthRepository
    private lateinit var dialogHelper: ResultDialog
    private val args by navArgs<RegisterFragmentArgs>()
    /**
     * Set from the navigation arguments in onCreate, and it is PRIVATE when the caller passed
     * none.
     */
    lateinit var consentType :ConsentType
    companion object {
        /**
         * Name of the shared-preferences file that holds the number after a successful preregister
         * call.
         */
        @JvmStatic
        val SHARED_PREF = "shared_pref"
        /**
         * Key for the full phone number, country code included, inside the SHARED_PREF file.
         */
        @JvmStatic
        val MY_NUMBER = "my_number"

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        consentType=args.consentType
        // Created once per fragment instance, and the click handler below expects both this and
        // dialogHelper to be set.
        authRepository = AuthRepository(requireContext())
        dialogHelper = ResultDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSignin.setOnClickListener {
            // extract phone number from edittext inputs
            val phoneNumber = binding.etPhoneNumber.text.toString()
            val phoneCode = binding.etPhoneNumberCode.text.toString()
            // For example, code "+44" and number "7911123456" give "+447911123456", and this
            // combined string is what gets sent and stored.
            val userFullPhone = phoneCode+phoneNumber

            // extract username
            val username = binding.etUsername.text.toString()
            // An invalid username ends the click with no dialog shown.
            if (!PhoneValidator.isValidUsername(username)){
                return@setOnClickListener
            }
            // Stored before the phone check, so it stays set even when the number is then
            // rejected.
            AuthRepository.username = username
            // if number isn't valid.
            try {
                // substringAfter returns "0" when the code has no '+', so "44" becomes country
                // code 0. Non-digit input or an empty number makes toInt or toLong throw, and the
                // catch below turns that into the same invalid-number dialog.
                if (!PhoneValidator.isValidPhone(requireContext(), phoneCode.substringAfter('+', "0").toInt(), phoneNumber.toLong())){
                    dialogHelper.showResult(R.string.write_a_valid_number, false)
                    // exit from this function
                    return@setOnClickListener
                }

                // if the number is valid:
                // 1. get device token
                TokenRequester.requestToken { token ->
                    // 2. send the phone to the server to prepare for auth
                    // A failure in here (network down, time out) shows the same error as a refused
                    // request.
                    lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                        lifecycleScope.launch { dialogHelper.showResult(R.string.error_occurred, false) } }) {
                        // Runs on Dispatchers.IO. Any exception thrown here goes to the handler
                        // above, which shows the error dialog from a new coroutine on the
                        // lifecycle scope.
                        val response = authRepository.preregister(userFullPhone)
                        // if request fails
                        if (!response.isSuccessful){
                            withContext(Dispatchers.Main) {dialogHelper.showResult(R.string.error_occurred, false)}
                            return@launch
                        }
                        // The number is saved only after the server accepts preregistration.
                        requireActivity().getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
                            .edit()
                            .putString(MY_NUMBER, userFullPhone)
                            .apply()
                        // if request succeeds
                        AuthRepository.phoneNumber = userFullPhone
                        // A null eventor ends the flow with no navigation and no message.
                        val eventor = EventorRepository.fetchEventor()?: return@launch
                        // if validation needed
                        if (eventor.validation != Validation.NONE){
                            // Any validation mode other than NONE leads to the activation screen
                            // instead of registering here.
                            withContext(Dispatchers.Main) {
                                Navigation.findNavController(binding.root).
                                navigate(R.id.activateFragment, null, NavTransitions.buildNavOptions())
                            }
                            return@launch
                        }
                        // get registration id
                        val registerResponse = authRepository.register("",token)
                        // if registration succeeds:
                        if (registerResponse.body() != null){
                            // Navigation happens only when the register response has a body, and
                            // otherwise nothing is shown.
                            withContext(Dispatchers.Main) {
                                Navigation.findNavController(binding.root).
                                navigate(R.id.mainFragment)
                            }
                        }
                    }
                }
            } catch (e: Exception){
                // Catches only what the try block throws synchronously, such as number parsing,
                // and not failures inside the token callback or the coroutine.
                dialogHelper.showResult(R.string.write_a_valid_number, false)
                return@setOnClickListener
            }
        }
        ButtonLayoutHelper.configureButton(requireActivity(), binding.buttonSignin, false)

    }

}
