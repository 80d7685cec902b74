/*
 * Renders one time-card row for a stable object from either a Shift or a Bonuses record in the
 * time_cards_stable_object_item layout. bindView fills the shared name, date and payment views
 * from whichever record is present. It also toggles the description block: shifts hide it, and
 * bonuses show it with their enumerated list.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.brivolia.app.model.Bonuses
import com.brivolia.app.model.Shift
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * Both parameters default to null so a caller can pass just one. If both are given, the bonuses
 * branch runs second and its values replace the shift's.
 */
class TimeCardsStableObjectItemView(
    private val shift: Shift? = null,
    private val bonuses: Bonuses? = null
) : AbstractItem<TimeCardsStableObjectItemView, TimeCardsStableObjectItemView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var objectName: TextView = view.findViewById(R.id.object_name)
        var objectDate: TextView = view.findViewById(R.id.object_date)
        var objectDesc: TextView = view.findViewById(R.id.object_desc)
        var descLayout: ConstraintLayout = view.findViewById(R.id.desc_layout)
        var objectPayment: TextView = view.findViewById(R.id.object_payment)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        if (shift != null) {
            holder.objectName.text = shift.stable_object
            holder.objectDate.text = shift.shift_date
            holder.objectPayment.text = shift.payment
            // Hiding desc_layout here matters because holders are recycled, and a row last bound
            // to a bonus would otherwise keep showing its description.
            holder.descLayout.visibility = View.GONE
        }
        if (bonuses != null) {
            holder.objectName.text = bonuses.stable_object
            // Made visible explicitly for the same reason, since a recycled holder may come from a
            // shift row where the block was hidden.
            holder.descLayout.visibility = View.VISIBLE
            holder.objectDate.text = bonuses.payment_date
            holder.objectDesc.text = bonuses.bonuses_enumerate_list
            holder.objectPayment.text = bonuses.amount
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.time_cards_stable_object_item
    }

    override fun getType(): Int {
        return R.id.time_cards_stable_object_item_id
    }
}
