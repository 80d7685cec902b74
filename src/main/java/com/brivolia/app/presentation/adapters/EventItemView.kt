/*
 * Binds an EventItem into a FastAdapter row. The item supplies its type id and layout,
 * getViewHolder wraps the inflated view, and bindView writes the name and tints the ribbon layer
 * of the row's background image. The ViewHolder looks up its child views once, so each later bind
 * only sets values on them.
 */
package com.brivolia.app.presentation.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.EventItem
import com.mikepenz.fastadapter.items.AbstractItem
import java.util.Random

class EventItemView(val eventItem: EventItem) : AbstractItem<EventItemView, EventItemView.ViewHolder>() {

    override fun getType(): Int
        = R.id.event_item_id

    override fun getLayoutRes(): Int
        = R.layout.event_list_image_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.serviceTitle.text = eventItem.name

        // mutate() gives this row's drawable its own state, so setting the ribbon color does not
        // also recolor other rows that load the same drawable resource. The shape_bg image must
        // hold a layer list whose ribbon layer is a GradientDrawable; a missing image or another
        // drawable type makes these casts throw.
        val shapeDrawable: Drawable? = holder.shape?.drawable?.mutate()
        val layerDrawable: LayerDrawable = shapeDrawable as LayerDrawable

        val shape: GradientDrawable = layerDrawable.findDrawableByLayerId(R.id.ribbon) as GradientDrawable
        val mRandom = Random()
        val min = 0
        val max = 80

        // nextInt(80) yields 0 to 79, and a new Random draws on every bind, so the same row can
        // change color each time it is rebound. For example, 25 takes the third branch, and 65
        // falls through to the final else.
        val random = mRandom.nextInt(max) + min

        if (random < 10) {
            shape.setColor(Color.parseColor("#e51070"))
        } else if (random > 10 && random < 19) {
            shape.setColor(Color.parseColor("#e512A0"))
        } else if (random > 20 && random < 40) {
            shape.setColor(Color.parseColor("#e52654"))
        } else if (random > 40 && random < 50) {
            shape.setColor(Color.parseColor("#145CCC"))
        } else if (random > 51 && random < 60) {
            shape.setColor(Color.parseColor("#123456"))
        } else {
            shape.setColor(Color.parseColor("#CCCCCC"))
        }
    }

    /**
     * Views are looked up once, when the holder is created; shape and serviceLogo are nullable,
     * while the text views are not.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var serviceTitle: TextView = view.findViewById(R.id.service_title)
        var serviceCategoryName: TextView = view.findViewById(R.id.event_date)
        var servicePerson: TextView = view.findViewById(R.id.event_location)
        var serviceLogo: ImageView? = view.findViewById(R.id.item_image)
        var shape: ImageView? = view.findViewById(R.id.shape_bg)

    }
}
