/*
 * Supplies the map with a custom info window that shows the tapped marker's title. One view is
 * inflated when the adapter is built and reused for every marker, and render writes that marker's
 * title into it before getInfoWindow returns it.
 */
package com.brivolia.app.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.brivolia.app.R
import com.brivolia.app.model.UniEventItem

class InfoWindowCustomAdapter(
    val eventList: List<UniEventItem>,
    val context: Context?
) : GoogleMap.InfoWindowAdapter {

    /**
     * A single shared view, so each render overwrites the title left by the previous marker.
     */
    val mWindow: View = LayoutInflater.from(context).inflate(R.layout.info_window_custom_item, null)

    /**
     * Returning a non-null view here makes it the whole window frame, not just the contents.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        render(marker, mWindow)
        return mWindow
    }

    override fun getInfoContents(marker: Marker?): View? {
        render(marker, mWindow)

        return null
    }

    private fun render(marker: Marker?, view: View) {
        (view.findViewById<View>(R.id.event_title) as TextView).text = marker?.title
    }
}
