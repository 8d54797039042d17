/*
 * Renders Contact items in a RecyclerView through data binding and passes row taps and delete taps
 * to the callbacks given at construction. The caller replaces the whole list through
 * updateContactList, which redraws every row. A null onDeleteClicked hides the delete button on
 * all rows.
 */
package com.bridatro.locationfinder.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.ItemContactBinding
import com.bridatro.locationfinder.model.Contact

/**
 * Adapter that displays a list of user's contact.
 */

class HomeContactAdapter(
    val listener: (Contact) -> Unit,
    val onDeleteClicked: ((Contact) -> Unit)?
) : RecyclerView.Adapter<HomeContactAdapter.HomeContactViewHolder>() {

    /**
     * Starts empty, so no rows appear until updateContactList is called.
     */
    var contactList: List<Contact> = arrayListOf()

    override fun getItemCount() = contactList.size

    override fun onBindViewHolder(holder: HomeContactViewHolder, position: Int) {
        val binding = holder.binding
        val contact = contactList[position]
        binding.contact = contact
        // Listeners are set again on each bind, so a recycled holder reports the contact now at
        // its position, not the one it showed before.
        binding.root.setOnClickListener {
            listener(contact)
        }
        binding.buttonDelete.setOnClickListener {
            onDeleteClicked?.invoke(contact)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContactViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemContactBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_contact, parent, false
        )
        // Set once per holder, since the callback is a val and cannot change during the adapter's
        // lifetime.
        binding.enableDelete = onDeleteClicked != null
        return HomeContactViewHolder(binding)
    }

    fun updateContactList(contactList: List<Contact>) {
        this.contactList = contactList
        // The given list is stored as is, and every row is rebound with no per-item diffing or
        // animation.
        notifyDataSetChanged()
    }

    class HomeContactViewHolder(
        val binding: ItemContactBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
