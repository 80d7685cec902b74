/*
 * Adapts one EventsTime record into a FastAdapter list row: getViewHolder wraps the inflated
 * time_cards_events_item layout, and bindView fills the name and a from-to time range. The item
 * keeps only the record, so rebinding a recycled holder overwrites both text views.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.brivolia.app.model.EventsTime
import com.mikepenz.fastadapter.items.AbstractItem

class TimeCardsEventsTimeItemView(
    private val eventsTime: EventsTime
) : AbstractItem<TimeCardsEventsTimeItemView, TimeCardsEventsTimeItemView.ViewHolder>() {

    /**
     * Reads through to the wrapped record on each access; nothing is cached.
     */
    val id: String
        get() = eventsTime.id

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var objectName: TextView = view.findViewById(R.id.event_name)
        var objectDate: TextView = view.findViewById(R.id.event_date)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.objectName.text = eventsTime.name
        // Joins the two raw values with " - ", e.g. 08:00 and 16:00 give "08:00 - 16:00"; no date
        // formatting is applied.
        holder.objectDate.text = "${eventsTime.datetime_from} - ${eventsTime.datetime_to}"
    }

    override fun getLayoutRes(): Int {
        return R.layout.time_cards_events_item
    }

    override fun getType(): Int {
        return R.id.time_cards_events_item_id
    }
}
