/*
 * Shows a UniEventItem as a horizontal list card with its name and its logo, which Glide loads
 * into the image view.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.UniEventItem
import com.mikepenz.fastadapter.items.AbstractItem

class EventHorizontalItemView(val event : UniEventItem) : AbstractItem<EventHorizontalItemView, EventHorizontalItemView.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var eventTitle : TextView
        var eventImage : ImageView

        init {
            eventTitle = view.findViewById(R.id.event_title)
            eventImage = view.findViewById(R.id.item_image)
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.event_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.event_list_horzizontal_item
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.eventTitle.text = event.name
        // Glide is tied to the item view's context, so the load follows that view's lifecycle. The
        // launcher icon shows while the logo loads, and centerInside scales the logo down to fit
        // without cropping. Because into() targets the holder's ImageView, a new load on a
        // recycled row replaces the earlier request for that view.
        GlideApp
                .with(holder.itemView.context)
                .load(event.logo)
                .placeholder(R.mipmap.ic_launcher_round)
                .apply(RequestOptions.centerInsideTransform())
                .into(holder.eventImage)
    }
}
