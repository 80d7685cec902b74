/*
 * Shows a district office as a row with its name and, when there is one, its address. Row views
 * are recycled, so unbindView makes visible again an address block hidden for an office without an
 * address. The next office bound to that holder then starts from the visible state.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.brivolia.app.model.DistrictOffice
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.items.AbstractItem

class DistrictOfficeItemView(val office : DistrictOffice) : AbstractItem<DistrictOfficeItemView, DistrictOfficeItemView.ViewHolder>() {
    /**
     * This undoes the makeGone in bindView. Without it, a recycled row would keep the address
     * hidden for an office that has one.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.addressLayout.makeVisible()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var officeTitle: TextView
        var officeAddress: TextView
        var addressLayout: ConstraintLayout
        init {
            officeTitle = view.findViewById(R.id.hq_title)
            officeAddress = view.findViewById(R.id.txt_adrress)
            addressLayout = view.findViewById(R.id.address_layout)
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.district_office_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.district_office_item
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.officeTitle.text = office.name
        // A null, empty or whitespace-only address hides the whole address layout instead of
        // showing an empty line. In that branch the address text keeps whatever it held before.
        if (!office.address.isNullOrBlank()) holder.officeAddress.text = office.address
        else holder.addressLayout.makeGone()
    }
}
