/*
 * Caches the duration, payment and date text views of an expandable list child row once in init,
 * so binding code can set their text directly.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView

import com.brivolia.app.R
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class TimeCardsSubItemViewHolder(itemView: View) : ChildViewHolder(itemView) {
    var subDuration: TextView
    var subPayment: TextView
    var eventDate: TextView

    init {
        subDuration = itemView.findViewById(R.id.sub_duration) as TextView
        subPayment = itemView.findViewById(R.id.sub_pay) as TextView
        eventDate = itemView.findViewById(R.id.event_sub_date) as TextView
    }
}
