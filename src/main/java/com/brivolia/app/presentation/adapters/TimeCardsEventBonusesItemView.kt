/*
 * A FastAdapter item that shows one BonusesDetail as a payment and its explanation. bindView
 * copies both strings into the views the holder found once in time_cards_event_bonuses_item, and
 * getType gives the id that keeps this kind apart from other items.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.BonusesDetail
import com.mikepenz.fastadapter.items.AbstractItem

class TimeCardsEventBonusesItemView(private val bonuses: BonusesDetail): AbstractItem<TimeCardsEventBonusesItemView, TimeCardsEventBonusesItemView.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.payment.text = bonuses.payment
        // payment_information goes under the payment amount, unchanged.
        holder.paymentInfo.text = bonuses.payment_information
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.time_cards_event_bonuses_item
    }

    override fun getType(): Int {
        return R.id.time_cards_event_bonuses_item_id
    }

    /**
     * Caches both text views per inflated row for reuse on rebinding.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var payment: TextView = view.findViewById(R.id.payment)
        var paymentInfo: TextView = view.findViewById(R.id.payment_info)
    }

}
