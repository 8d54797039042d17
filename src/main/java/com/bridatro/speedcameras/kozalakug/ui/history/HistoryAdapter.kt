/*
 * Lists past trips in a RecyclerView and formats each trip's fields through data-binding adapters.
 * updateTripList replaces the whole list with a copy and redraws every row. Each newly created row
 * binding receives the settings read from SettingsStore at that moment, and the speed and distance
 * adapters use them to choose kilometres or miles. Tapping a row passes its trip to the
 * onTripClicked callback given to the constructor.
 */
package com.bridatro.speedcameras.kozalakug.ui.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.ItemHistoryBinding
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig
import com.bridatro.speedcameras.kozalakug.model.Trip
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import radar.DistanceUtils
import radar.SettingsStore

class HistoryAdapter(
    val onTripClicked: (Trip) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Starts empty, so no rows appear until updateTripList is called.
     */
    private var tripList: List<Trip> = ArrayList()

    override fun getItemCount() = tripList.size

    fun updateTripList(tripList: List<Trip>) {
        // Copied, so later changes to the caller's list do not alter the rows until the next
        // update.
        this.tripList = tripList.toList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val trip = tripList[position]
        holder.binding.trip = trip
        // Set on every bind because recycled holders move to other positions, and the listener
        // captures this row's trip.
        holder.binding.root.setOnClickListener {
            onTripClicked(trip)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = DataBindingUtil.inflate<ItemHistoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_history, parent, false
        ).apply {
            // Read once per created holder, and binding a recycled holder does not refresh it.
            settingsConfig = SettingsStore.getSettings()
        }
        return HistoryViewHolder(binding)
    }

    class HistoryViewHolder(
        val binding: ItemHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @SuppressLint("StringFormatInvalid")
        @JvmStatic
        @BindingAdapter("android:tripDuration")
        fun getTripDuration(textView: TextView, trip: Trip?) {
            if (trip != null) {
                val format = DecimalFormat("00")
                // Duration is taken as milliseconds and truncated to whole minutes. For example,
                // 5,430,000 ms is 90 minutes, giving hour 1 and minute "30". Hours are not padded,
                // but minutes always have two digits, so 5 becomes "05".
                val minutes = (trip.duration / 1000 / 60).toInt()
                val hour = minutes / 60
                val minute = format.format(minutes % 60)
                textView.text = textView.context.getString(R.string.trip_duration, hour, minute)
            }
        }

        @JvmStatic
        @BindingAdapter("android:tripDate")
        fun getTripDate(textView: TextView, trip: Trip?) {
            if (trip != null) {
                // trip.date is epoch milliseconds, as Date expects, and the month name follows the
                // device locale.
                val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                val date = Date(trip.date)
                textView.text = dateFormat.format(date)
            }
        }

        @JvmStatic
        @BindingAdapter("android:tripStartTime")
        fun getTripStartTime(textView: TextView, trip: Trip?) {
            if (trip != null) {
                // Uses a 12-hour clock with the AM/PM marker from the device locale.
                val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                val date = Date(trip.date)
                textView.text = dateFormat.format(date)
            }
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        @BindingAdapter(
            value = ["android:tripAverageSpeed", "android:settingsConfig"], requireAll = true
        )
        fun getTripAverageSpeed(textView: TextView, trip: Trip?, settingsConfig: SettingsConfig) {
            if (trip != null) {
                // Shown unrounded as the Float's default string, followed by the unit's speed
                // abbreviation.
                var averageSpeed = trip.averageSpeed.toFloat()
                if (settingsConfig.distanceUnit == DistanceUnit.MILE) {
                    averageSpeed = DistanceUtils.toMiles(averageSpeed).toFloat()
                }
                textView.text = "$averageSpeed ${settingsConfig.distanceUnit.speedAbbreviation}"
            }
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        @BindingAdapter(value = ["android:tripDistance", "android:settingsConfig"], requireAll = true)
        fun getTripDistance(textView: TextView, trip: Trip?, settingsConfig: SettingsConfig) {
            if (trip != null) {
                // Meters become kilometres, then miles if miles are selected.
                var distance = trip.distanceInMeter / 1000.0f
                if (settingsConfig.distanceUnit == DistanceUnit.MILE) {
                    distance = DistanceUtils.toMiles(distance).toFloat()
                }

                // Rounded to two decimals; a zero distance is shown without decimals.
                val roundedDistance = String.format(Locale.US, "%.2f", distance).toDouble()
                val text: Any = if (roundedDistance == 0.0) roundedDistance.toInt() else roundedDistance

                textView.text = "$text ${settingsConfig.distanceUnit.abbreviation}"
            }
        }
    }
}
