/*
 * Binds an EventsPlace into a FastAdapter row that shows the office, start time, start position
 * and note, each after a fixed label, plus the supervisor's avatar. The item keeps a
 * FragmentManager so that a tap on the avatar can open a SupervisorDialog built from the same
 * EventsPlace. The click listener is set on every bind, replacing the one left by the previous
 * item in a recycled holder.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.EventsPlace
import com.brivolia.app.presentation.dialog.SupervisorDialog
import com.mikepenz.fastadapter.items.AbstractItem

class EventPlaceItemView(val event:EventsPlace,val fm:FragmentManager) : AbstractItem<EventPlaceItemView, EventPlaceItemView.ViewHolder>() {

    override fun getType(): Int
    = R.id.event_place_item

    override fun getLayoutRes(): Int
        = R.layout.event_place_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }


    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Each null field becomes an empty string, so its label is still shown with nothing after
        // the dash.
        val name = "Pobočka - ${event.district_office ?: ""}"
        val date = "Čas výjezdu - ${event.start_time ?: ""}"
        val place = "Místo výjezdu - ${event.start_position ?: ""}"
        val note = "Poznámka - ${event.note ?: ""}"

        holder.mName.text = name
        holder.mDate.text = date
        holder.mPlace.text = place
        holder.mNote.text = note
        // A null URL makes Glide show the placeholder, so a recycled row drops the previous avatar.
        event.supervisor_avatar_url.let {
            GlideApp.with(holder.itemView).load(it).placeholder(R.drawable.bg_avatar_morgan).into(holder.mSupervisor)
        }

        holder.mSupervisor.setOnClickListener {
            supervisorAlert(event)
        }
    }

    /**
     * Replaces each null supervisor field with an empty string before building the dialog, then
     * shows it through the held FragmentManager under a fixed tag.
     */
    private fun supervisorAlert(event: EventsPlace) {
        val photo = event.supervisor_avatar_url ?: ""
        val name =  event.supervisor_label ?: ""
        val phone =  event.supervisor_phone ?: ""
        val builder = SupervisorDialog.create(photo,name,phone)
        builder.show(fm,"SuperVisorDialog")

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var mDate: TextView = view.findViewById(R.id.txt_office_start_time)
        var mPlace: TextView = view.findViewById(R.id.txt_office_start_location)
        var mNote:TextView = view.findViewById(R.id.txt_office_note)
        var mName:TextView = view.findViewById(R.id.txt_office_name)
        var mSupervisor:ImageView = view.findViewById(R.id.supervisor)

    }

}
