/*
 * Shows an attachment in a FastAdapter list by the last segment of its path. The item keeps the
 * full string and trims it only when the row is bound.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.mikepenz.fastadapter.items.AbstractItem

class AttachmentItemView(val name : String) :  AbstractItem<AttachmentItemView, AttachmentItemView.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.name)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.attachment_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.attachment_item
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // For "docs/a/report.pdf" this gives "report.pdf". A string with no '/' is shown whole,
        // because substringAfterLast returns the input when the delimiter is missing.
        val path = name.substringAfterLast('/')
        holder.name.text = path
    }
}
