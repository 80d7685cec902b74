/*
 * A plain RecyclerView adapter that lists phone contacts. Each row comes from contact_item and
 * shows the name, number and email of the Phone at the same list position. The list passed in is
 * kept as the adapter's only data source.
 */
package com.brivolia.app.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.Phone

class PhoneContactsAdapter(private val data: List<Phone>) : RecyclerView.Adapter<PhoneContactsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row take the parent's layout parameters.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.contact_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * onBindViewHolder is only asked for positions from 0 to size minus 1, so the index into data
     * stays in range.
     */
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.contactsName.text = item.name
        holder.contactsNumber.text = item.number
        holder.contactsEmail.text = item.email
    }

    /**
     * Holds the three text views found once per inflated row, so they are reused when the row is
     * bound again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var contactsName: TextView = view.findViewById(R.id.txt_phone_line_title)
        var contactsNumber: TextView = view.findViewById(R.id.txt_phone_line)
        var contactsEmail: TextView = view.findViewById(R.id.txt_email)
    }
}
