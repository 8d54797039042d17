/*
 * Lists every stored contact from ContactsViewModel's LiveData in a HomeContactAdapter and shows
 * an empty label when the list is empty. The adapter's second handler opens confirmDelete, a
 * dialog whose confirm button deletes the contact through the injected DAO in the view's coroutine
 * scope and then shows a result. The list on screen changes only through the observed LiveData,
 * not through the delete call itself.
 */
package com.bridatro.locationfinder.ui.contacts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.DialogDeleteContactBinding
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.ui.home.HomeContactAdapter
import dagger.hilt.android.AndroidEntryPoint
import helper.ResultDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Every stored contact; each can be deleted after a confirmation. */
@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment() {
    @Inject
    lateinit var contactDao: Contact.Dao

    private val viewModel: ContactsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contacts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val empty = view.findViewById<TextView>(R.id.textViewEmpty)
        // The first handler is empty, so that adapter action does nothing here. The second handler
        // routes a contact to confirmDelete.
        val adapter = HomeContactAdapter({}, ::confirmDelete)
        // Observing with the view's lifecycle stops updates once the view is destroyed. An empty
        // list shows textViewEmpty and hides it otherwise.
        viewModel.contactList.observe(viewLifecycleOwner) {
            adapter.updateContactList(it)
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun confirmDelete(contact: Contact) {
        val dialogBinding: DialogDeleteContactBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_delete_contact, null, false)
        dialogBinding.contact = contact
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        // The confirm button dismisses the dialog first, then deletes in the view's lifecycle
        // scope. If the view is gone, the job is cancelled, and the result dialog appears only
        // after delete returns.
        dialogBinding.buttonInvite.setOnClickListener {
            dialog.dismiss()
            viewLifecycleOwner.lifecycleScope.launch {
                contactDao.delete(contact)
                ResultDialog(requireContext()).showResult(R.string.contact_deleted, true)
            }
        }
        dialog.show()
    }
}
