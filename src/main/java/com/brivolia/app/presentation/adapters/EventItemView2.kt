/*
 * Binds either an EventItem2 or a UniEventItem into a FastAdapter row that shares its type id and
 * layout with EventItemView. bindView fills the title, status, city and ribbon color from
 * whichever source is non-null. When both are given, the UniEventItem block runs second and
 * overwrites the shared fields. Only the UniEventItem path sets the date range, the days-to-start
 * text and the logo. That path may also hide the days view, which unbindView undoes before the
 * holder is reused.
 */
package com.brivolia.app.presentation.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.EventItem2
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.items.AbstractItem

class EventItemView2(val eventItem:EventItem2? = null, val event:UniEventItem? = null) : AbstractItem<EventItemView2, EventItemView2.ViewHolder>() {

    override fun getType(): Int
        = R.id.event_item_id

    override fun getLayoutRes(): Int
        = R.layout.event_list_image_item

    /**
     * bindView hides daysToStart for canceled events, and holders are recycled, so the view is
     * shown again here and the next item bound to this holder starts with it visible.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.daysToStart.makeVisible()
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        eventItem?.let {
            holder.serviceTitle.text = it.title
            holder.eventStatus.text = it.status
            holder.eventCity.text = it.city

            // mutate() keeps the color change local to this row. The cast requires shape_bg to
            // hold a layer list with a GradientDrawable ribbon layer, and Color.parseColor throws
            // if it.color is not a valid color string.
            val shapeDrawable: Drawable? = holder.shape?.drawable?.mutate()
            val layerDrawable = shapeDrawable as LayerDrawable

            val shape = layerDrawable.findDrawableByLayerId(R.id.ribbon) as GradientDrawable
            shape.setColor(Color.parseColor(it.color))
        }

        event?.let {
            holder.serviceTitle.text = event.name
            holder.eventStatus.text = event.status
            holder.eventCity.text = event.city

            // Only the exact string "canceled" hides the view; the text set below still goes onto
            // the hidden view.
            if(event.db_status == "canceled"){
                holder.daysToStart.makeGone()
            }
            val days = "Dnů do začátku: ${event.days_to_start}"

            // The day count is shown unless it converts to 0, in which case the fixed ongoing
            // message replaces it. If days_to_start is null, null != 0 is true, so the count text
            // is used with null inside it.
            holder.daysToStart.text = days.takeIf { event.days_to_start?.toInt()!=0 } ?: "Právě probíhá"

            val shapeDrawable: Drawable? = holder.shape?.drawable?.mutate()
            val layerDrawable = shapeDrawable as LayerDrawable

            val shape = layerDrawable.findDrawableByLayerId(R.id.ribbon) as GradientDrawable
            shape.setColor(Color.parseColor(it.color))

            val eventDate:String = "${event.datetime_from} - ${event.datetime_to}"
            holder.eventDate.text = eventDate


            Log.d("Test",this.event.toString())

            // Loads the logo centered inside the view, with the launcher icon shown as a
            // placeholder while the image loads.
            GlideApp.with(holder.serviceLogo).load(event.logo)
                    .placeholder(R.mipmap.ic_launcher_round)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(holder.serviceLogo)
        }


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var serviceTitle: TextView = view.findViewById(R.id.service_title)
        var eventDate: TextView = view.findViewById(R.id.event_date)
        var eventCity: TextView = view.findViewById(R.id.event_location)
        var eventStatus: TextView = view.findViewById(R.id.events_status)
        var serviceLogo: ImageView = view.findViewById(R.id.event_img)
        var shape: ImageView? = view.findViewById(R.id.shape_bg)
        var daysToStart:TextView = view.findViewById(R.id.days_to_start)

    }
}
