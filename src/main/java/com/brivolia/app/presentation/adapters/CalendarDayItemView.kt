/*
 * Binds one calendar event into a day-detail row. The event name goes to the title view, and the
 * time view gets the event's own title, an all-day label or a from–to range of hours and minutes.
 * On every bind, the row's ribbon layer is recoloured from the event's colour string.
 */
package com.brivolia.app.presentation.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.brivolia.app.presentation.view.EventDTO
import com.mikepenz.fastadapter.items.AbstractItem

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/*
    Item of event in calendar fragment (day details)
 */
class CalendarDayItemView(val event : EventDTO) :  AbstractItem<CalendarDayItemView, CalendarDayItemView.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var eventTitle : TextView
        var eventTime : TextView
        var shape : ImageView?
        var card : CardView

        init {
            eventTitle = view.findViewById(R.id.event_title)
            eventTime = view.findViewById(R.id.event_time)
            shape = view.findViewById(R.id.shape)
            card = view.findViewById(R.id.card_view)
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.calendar_day_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.calendar_day_item
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // The range is built before the choice below even when it is not used. A 09:00 to 10:30
        // event gives "09:00 - 10:30".
        val time = "${formatDate(event.from)} - ${formatDate(event.to)}"
        // Order matters: a non-null title wins over allDay, so an all-day event that has a title
        // shows the title instead of the all-day label.
        when {
            event.title != null -> holder.eventTime.text = event.title
            event.allDay -> holder.eventTime.text = "Celý den"
            else -> holder.eventTime.text = time
        }
        holder.eventTitle.text = event.name
        // mutate() gives this row its own drawable state, so setting the colour does not spread to
        // other views built from the same drawable resource. parseColor expects a form such as
        // "#RRGGBB".
        val ribbon = holder.shape?.drawable?.mutate() as LayerDrawable
        (ribbon.findDrawableByLayerId(R.id.ribbon) as GradientDrawable).setColor(Color.parseColor(event.color))
    }

    /**
     * Keeps only the time of day in 24-hour form, e.g. 14:05, and drops the date part.
     */
    private fun formatDate(date: LocalDateTime): String {
        return date.toString(DateTimeFormat.forPattern("HH:mm"))
    }
}
