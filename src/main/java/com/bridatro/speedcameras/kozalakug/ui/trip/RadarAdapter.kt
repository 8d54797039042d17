/*
 * Lists radar points in a RecyclerView and supplies two data-binding adapters that the item layout
 * uses to show each radar's label and its distance from myLocation. The adapter gives each row its
 * radar, its position and the current location, and the binding adapters turn those into text.
 */
package com.bridatro.speedcameras.kozalakug.ui.trip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.databinding.ItemRadarBinding
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity
import radar.DistanceUtils

class RadarAdapter : RecyclerView.Adapter<RadarAdapter.RadarViewHolder>() {

    private var radarList: List<RadarPoiEntity> = ArrayList()
    /**
     * Setting this alone redraws no rows; the new location takes effect when rows are next bound,
     * for example after updateRadarList.
     */
    var myLocation: LatLng? = null
    override fun getItemCount(): Int {
        return radarList.size
    }

    fun updateRadarList(radarList: List<RadarPoiEntity>) {
        // toList copies the input, so later changes to the caller's list leave the shown rows
        // alone; notifyDataSetChanged then rebinds every row.
        this.radarList = radarList.toList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RadarAdapter.RadarViewHolder, position: Int) {
        holder.binding.radar = radarList[position]
        holder.binding.position = position
        holder.binding.myLocation = myLocation
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RadarAdapter.RadarViewHolder {
        val binding: ItemRadarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_radar, parent, false
        )
        return RadarViewHolder(binding)
    }

    class RadarViewHolder(val binding: ItemRadarBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    companion object {

        /**
         * With requireAll, the layout calls this only when both attributes are set; a null radar
         * leaves the text as it was.
         */
        @JvmStatic
        @BindingAdapter(
            value = ["android:radarDistance", "android:myLocation"],
            requireAll = true
        )
        @SuppressLint("SetTextI18n")
        fun getRadarDistance(
            textView: TextView, radarPoiEntity: RadarPoiEntity?, myLocation: LatLng
        ) {
            if (radarPoiEntity != null) {
                // LatLng takes latitude first, so y is used as latitude and x as longitude.
                val latLng = LatLng(radarPoiEntity.y, radarPoiEntity.x)
                val distance = DistanceUtils.distanceMeters(latLng, myLocation)
                // toInt truncates, so a distance of 153.9 meters shows as 153 m.
                textView.text = "${distance.toInt()} m"
            }
        }

        @JvmStatic
        @BindingAdapter("android:radarName")
        fun getRadarName(
            textView: TextView, position: Int?
        ) {
            if (position != null) {
                // Labels are one-based: position 0 fills count_id with 1.
                textView.text = textView.context.getString(R.string.count_id, position + 1)
            }
        }
    }
}
