/*
 * Holds the views of an expandable group header from the thoughtbot expandable RecyclerView
 * library and spins its arrow when the group opens or closes. The init block looks up every view
 * once. This lets the overridden expand and collapse first let GroupViewHolder update its state
 * and then start a rotation on arrow without further lookups.
 */
package com.brivolia.app.presentation.adapters

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brivolia.app.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class TimeCardsMainItemViewHolder(itemView: View) : GroupViewHolder(itemView) {
    var subTime: TextView
    var subPayment: TextView
    var arrow: ImageView
    var eventDate: TextView
    var hourlyRate: TextView

    override fun expand() {
        super.expand()
        animateExpand()
    }

    override fun collapse() {
        super.collapse()
        animateCollapse()
    }

    private fun animateExpand() {
        // Turns the arrow half a turn, from 0 to 180 degrees, over 200 ms.
        val rotate: ObjectAnimator = ObjectAnimator.ofFloat(arrow, "rotation", 0f, 180f)
        rotate.setDuration(200)
        rotate.start()
    }

    private fun animateCollapse() {
        // Continues from 180 to 360 instead of going back to 0, so the arrow keeps turning the
        // same way and ends facing as it started.
        val rotate: ObjectAnimator = ObjectAnimator.ofFloat(arrow, "rotation", 180f, 360f)
        rotate.setDuration(200)
        rotate.start()
    }

    init {
        arrow = itemView.findViewById(R.id.arrow) as ImageView
        subTime = itemView.findViewById(R.id.sub_time) as TextView
        subPayment = itemView.findViewById(R.id.sub_payment) as TextView
        eventDate = itemView.findViewById(R.id.event_date) as TextView
        hourlyRate = itemView.findViewById(R.id.hourly_rate) as TextView
    }
}
