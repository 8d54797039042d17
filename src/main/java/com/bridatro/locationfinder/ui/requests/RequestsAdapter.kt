/*
 * Shows follow requests as ItemRequestBinding rows, each bound to its request and to this adapter.
 * The layout's buttons call onReplyRequest or onDeleteRequest, which forward non-null requests to
 * the constructor's callbacks. updateRequests replaces the whole list and redraws every row.
 */
package com.bridatro.locationfinder.ui.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.ItemRequestBinding
import com.bridatro.locationfinder.model.LocationRequest

/** Rows of follow requests with approve, decline and delete buttons. */
class RequestsAdapter(
    val onReply: (Pair<LocationRequest, Boolean>) -> Unit,
    val onDelete: (LocationRequest) -> Unit
) : RecyclerView.Adapter<RequestsAdapter.RequestViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until the first update.
     */
    private var requests: List<LocationRequest> = listOf()

    fun updateRequests(requests: List<LocationRequest>) {
        this.requests = requests
        // Redraws every row because the list is swapped wholesale, with no diffing.
        notifyDataSetChanged()
    }

    fun onReplyRequest(request: LocationRequest?, approve: Boolean) {
        // A null request is ignored. Otherwise the callback gets a pair, for example (request,
        // false) for a decline.
        request?.let { onReply(it to approve) }
    }

    fun onDeleteRequest(request: LocationRequest?) {
        request?.let(onDelete)
    }

    override fun getItemCount() = requests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RequestViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_request, parent, false)
    )

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        holder.binding.adapter = this
        holder.binding.request = requests[position]
        // Writes the bindings at once so a recycled row never shows the previous request, even for
        // a frame.
        holder.binding.executePendingBindings()
    }

    class RequestViewHolder(val binding: ItemRequestBinding) : RecyclerView.ViewHolder(binding.root)
}
