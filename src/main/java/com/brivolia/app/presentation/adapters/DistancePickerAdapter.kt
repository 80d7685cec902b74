/*
 * Lists fixed distance choices for a picker dialog and reports taps by position. Each ViewHolder
 * keeps a reference back to the adapter. On a click, it forwards its adapter position to the
 * DistanceSelected listener held in selector; with no listener set, the tap does nothing.
 */
package com.brivolia.app.presentation.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R

class DistancePickerAdapter : RecyclerView.Adapter<DistancePickerAdapter.ViewHolder>() {
    /**
     * The last entry means no limit and is shown without a unit. The other entries are kilometre
     * values.
     */
    val distances = listOf("10", "25", "50", "100", "Bez omezení")

    interface DistanceSelected {
        fun onItemClicked(position: Int)
    }

    /**
     * This is read on every click, so replacing it takes effect for later taps.
     */
    var selector: DistanceSelected? = null

    class ViewHolder(view: View, var adapter: DistancePickerAdapter?) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var nameDistance: TextView

        init {
            nameDistance = view.findViewById(R.id.md_title)
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            Log.d("LOG", adapterPosition.toString())
            // adapterPosition can be NO_POSITION (-1) if the row was removed before the click was
            // handled. That value is passed on unchanged.
            adapter?.selector?.onItemClicked(adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dialog_custom_list_item, parent, false)
                , this)
    }

    override fun getItemCount(): Int {
        return distances.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 1 shows "25 km", while the entry at lastIndex is shown bare.
        if (position == distances.lastIndex) holder.nameDistance.text = distances[position]
        else holder.nameDistance.text = "${distances[position]} km"
    }
}
