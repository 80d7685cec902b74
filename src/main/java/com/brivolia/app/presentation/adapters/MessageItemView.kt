/*
 * A FastAdapter list item that shows one DeviceMessage in a message_list_item row. getViewHolder
 * wraps the inflated row, bindView fills it, and getType gives the id FastAdapter uses to tell
 * this item kind apart.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.DeviceMessage
import com.mikepenz.fastadapter.items.AbstractItem

class MessageItemView(val message: DeviceMessage): AbstractItem<MessageItemView, MessageItemView.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.serviceTitle.text = message.title
        // Messages with no device_messages_user_id show their full content. Messages that have one
        // show only the perex.
        if (message.device_messages_user_id == null) holder.servicePerex.text = message.content else holder.servicePerex.text = message.perex
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.message_list_item
    }

    override fun getType(): Int {
        return R.id.message_item_id
    }

    /**
     * Looks its views up once, when the holder is created, so rebinding a recycled row only sets
     * text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var serviceTitle: TextView = view.findViewById(R.id.service_title)
        var servicePerex: TextView = view.findViewById(R.id.event_perex)
    }
}
