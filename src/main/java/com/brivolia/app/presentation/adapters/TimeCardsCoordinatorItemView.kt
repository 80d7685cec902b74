/*
 * A FastAdapter sub-item that shows one TimeCard as a row with a date, a duration and a payment.
 * bindView copies the three strings into the views that the holder looked up once in
 * time_card_event_sub_item.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.TimeCard
import com.mikepenz.fastadapter.items.AbstractItem

class TimeCardsCoordinatorItemView(private val timeCard: TimeCard): AbstractItem<TimeCardsCoordinatorItemView, TimeCardsCoordinatorItemView.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // The card's title, not a separate date field, is what fills the date view.
        holder.date.text = timeCard.title
        holder.duration.text = timeCard.duration
        holder.payment.text = timeCard.payment
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.time_card_event_sub_item
    }

    /**
     * FastAdapter keys item kinds by this id, so it must differ from the ids returned by the other
     * item types shown with it.
     */
    override fun getType(): Int {
        return R.id.time_card_event_sub_item
    }

    /**
     * Keeps the three row views so a recycled row can be rebound without new lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var date: TextView = view.findViewById(R.id.event_sub_date)
        var duration: TextView = view.findViewById(R.id.sub_duration)
        var payment: TextView = view.findViewById(R.id.sub_pay)
    }

}
