/*
 * Adapts the thoughtbot expandable RecyclerView adapter to time cards. Each group is treated as a
 * TimeSlot whose header row shows its time slot, hourly rate, payment and duration, and each
 * expanded child is a TimeCard showing its title, duration and payment. The library decides which
 * rows are headers or children and calls the matching create and bind methods; this class only
 * inflates the two layouts and copies fields.
 */
package com.brivolia.app.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivolia.app.R
import com.brivolia.app.model.TimeCard
import com.brivolia.app.model.TimeSlot
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ExpandableAdapter(groups:List<ExpandableGroup<*>>) : ExpandableRecyclerViewAdapter<TimeCardsMainItemViewHolder,TimeCardsSubItemViewHolder>(groups)
{

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): TimeCardsMainItemViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // so that the layout's params are resolved against it.
        val view = inflater.inflate(R.layout.time_cards_expandable_main_item,parent,false)
        return TimeCardsMainItemViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): TimeCardsSubItemViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.time_card_event_sub_item,parent,false)
        return TimeCardsSubItemViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: TimeCardsSubItemViewHolder, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {

        // Groups must be TimeSlot and their items TimeCard; any other type, or a null group, makes
        // the cast throw. childIndex indexes the group's own items, not the flat list position.
        val slot = group as TimeSlot
        val timeCard = slot.items[childIndex] as TimeCard

        holder.eventDate.text = timeCard.title
        holder.subDuration.text = timeCard.duration
        holder.subPayment.text = timeCard.payment

    }

    override fun onBindGroupViewHolder(holder: TimeCardsMainItemViewHolder, flatPosition: Int, group: ExpandableGroup<*>?) {

        // The same TimeSlot requirement as in the child binding applies to header rows.
        val slot = group as TimeSlot
        holder.eventDate.text = slot.time_slot
        holder.hourlyRate.text = slot.hourly_rate
        holder.subPayment.text = slot.sub_payment
        holder.subTime.text = slot.sub_duration
    }
}
