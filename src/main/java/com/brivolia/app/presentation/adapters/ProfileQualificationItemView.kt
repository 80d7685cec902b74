/*
 * A FastAdapter list item that shows one profile qualification as a header and a text line. The
 * whole item is built from a single list of strings, and bindView reads its first two entries into
 * the holder's two text views.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.mikepenz.fastadapter.items.AbstractItem

class ProfileQualificationItemView(val data: List<String>?): AbstractItem<ProfileQualificationItemView, ProfileQualificationItemView.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Index 0 is the header and index 1 is the text. A null list leaves both views with null
        // text, and a non-null list with fewer than two entries throws IndexOutOfBoundsException.
        holder.qualificationHeader.text = data?.get(0)
        holder.qualificationText.text = data?.get(1)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.profile_qualification_item
    }

    override fun getType(): Int {
        return R.id.profile_qualification_item_id
    }

    /**
     * Finds the two text views once per inflated row, for reuse when the row is bound again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var qualificationHeader: TextView = view.findViewById(R.id.qualification_header)
        var qualificationText: TextView = view.findViewById(R.id.qualification_text)
    }

}
