/*
 * Builds one chip in the filter panel, labelled as the prefix, a colon, then the text. filterType
 * is held for callers and not read here. prefix and text are mutable, so a change shows only after
 * the item is bound again.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.mikepenz.fastadapter.items.AbstractItem

/*
    Item in the filter panel.
 */
class ChipItemView(val filterType: FilterType, var prefix : String, var text : String) : AbstractItem<ChipItemView, ChipItemView.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var chip_txt : TextView
        /**
         * The close icon is only looked up here; no click handling is attached to it in this
         * class.
         */
        var chip_close_icon : ImageView

        init {
            chip_txt = view.findViewById(R.id.chip_txt)
            chip_close_icon = view.findViewById(R.id.chip_close_icon)
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.chip_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.chip_list_item
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // With prefix "Distance" and text "25 km", the chip reads "Distance: 25 km".
        val chip_txt = "$prefix: $text"
        holder.chip_txt.text = chip_txt
    }
}
