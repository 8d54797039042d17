/*
 * Lets the user type a country code and a local number. On tapping the add button, it checks them
 * with PhoneValidator. Only when both parse and pass does it store the joined raw text as a
 * contact with an empty nickname, through AddContactHelper on an IO coroutine. onViewCreated wires
 * up the binding made in onCreateView, so the two must run in that order.
 */
package com.bridatro.locationfinder.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bridatro.locationfinder.databinding.FragmentAddNewContactBinding
import com.bridatro.locationfinder.model.Contact
import utils.PhoneValidator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ContactRepository
import helper.AddContactHelper
import helper.ButtonLayoutHelper

@AndroidEntryPoint
class AddNewContactFragment : Hilt_AddNewContactFragment() {
    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var contactDao: Contact.Dao

    private lateinit var binding: FragmentAddNewContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNewContactBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonAddContact.setOnClickListener {
                val phoneNumber = etPhoneNumber.text.toString()
                val cCode = etPhoneNumberCode.text.toString()
                val nickname = ""
                // Joined from the raw text, so the stored value keeps the typed form; e.g. "+1"
                // and "5550100" give "+15550100", while the parsed values below serve only for
                // validation.
                val fullPhoneNumber = "$cCode$phoneNumber"

                // Non-numeric input is treated like an invalid number
                val countryCode = cCode.substringAfter('+', "0").toIntOrNull()
                val number = phoneNumber.toLongOrNull()
                // A code typed without '+' takes substringAfter's default and parses as 0, so "44"
                // is checked as code 0 and "+44" as 44.
                if (countryCode == null || number == null || !PhoneValidator.isValidPhone(
                        requireContext(),
                        countryCode,
                        number
                    )
                ) {
                    // Invalid input ends the click quietly, with no message shown.
                    return@setOnClickListener
                }

                // The add runs off the main thread in the fragment's lifecycle scope, so it is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    AddContactHelper(
                        requireContext(),
                        contactDao
                    ).addContact(Pair(nickname, fullPhoneNumber))
                }
            }

            ButtonLayoutHelper.configureButton(requireActivity(), buttonAddContact, true)
        }
    }
}
