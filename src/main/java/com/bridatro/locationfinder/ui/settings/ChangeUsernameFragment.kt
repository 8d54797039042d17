/*
 * Changes this user's username when the save button is pressed. The text is first checked with
 * PhoneValidator.isValidUsername, and then ContactRepository.updateUsername runs in the view's
 * coroutine scope. A "saved" dialog appears only when that call returns normally.
 */
package com.bridatro.locationfinder.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.bridatro.locationfinder.R
import dagger.hilt.android.AndroidEntryPoint
import helper.ResultDialog
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.ContactRepository
import utils.PhoneValidator

/** Changes this user's username on the server and in the stored profile. */
@AndroidEntryPoint
class ChangeUsernameFragment : Hilt_ChangeUsernameFragment() {
    /**
     * Filled by injection before onViewCreated runs, so the click handler can use it.
     */
    @Inject
    lateinit var contactRepository: ContactRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_change_username, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val username = view.findViewById<EditText>(R.id.etUsername)
        view.findViewById<View>(R.id.buttonSave).setOnClickListener {
            val name = username.text.toString()
            // An invalid name returns with no message and no request.
            if (!PhoneValidator.isValidUsername(name)) return@setOnClickListener
            // The job is bound to the view, so leaving the screen cancels a pending update.
            viewLifecycleOwner.lifecycleScope.launch {
                // An unreachable server saves nothing and shows nothing.
                try { contactRepository.updateUsername(name) } catch (e: IOException) { return@launch }
                // Reached only when updateUsername returned. Exceptions other than IOException are
                // not caught here.
                ResultDialog(requireContext()).showResult(R.string.saved, true)
            }
        }
    }
}
