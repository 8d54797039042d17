/*
 * Builds the settings list with an inline adapter over SettingsMenuItem.values(), where the row at
 * position n shows entry n's title. Clicking a row navigates to that entry's destination with the
 * fragment's NavController. The privacy policy entry alone gets a "fromSettings" bundle, which the
 * privacy policy binding uses to choose its button text.
 */
package com.bridatro.locationfinder.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentSettingsBinding
import com.bridatro.locationfinder.databinding.ItemSettingsBinding
import com.bridatro.locationfinder.model.SettingsMenuItem

/** The location finder's settings: one row per SettingsMenuItem, each opening its screen. */
class SettingsFragment : androidx.fragment.app.Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // One row per enum entry. Positions follow the declaration order of the entries.
            override fun getItemCount() = SettingsMenuItem.values().size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemSettingsBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = SettingsMenuItem.values()[position]
                val row = ItemSettingsBinding.bind(holder.itemView)
                row.title.setText(item.title)
                // Setting the listener on every bind replaces the old one, so a recycled row opens
                // its current entry.
                row.item.setOnClickListener {
                    // The privacy policy opened from here saves the consent instead of registering.
                    findNavController().navigate(item.destination,
                        if (item == SettingsMenuItem.PRIVACY_POLICY) bundleOf("fromSettings" to true) else null)
                }
            }
        }
        return binding.root
    }
}
