/*
 * Dialog fragment that lists DistancePickerAdapter's values in a vertical RecyclerView. The
 * adapter reports a click position, which is turned into the string at that index and passed to
 * the selector set through setSelector; the dialog is then dismissed.
 */
package com.brivolia.app.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.R
import com.brivolia.app.presentation.adapters.DistancePickerAdapter

/**
 * Lists the distances of DistancePickerAdapter; a tap hands the picked value to the selector and
 * closes the dialog.
 */
class DistancePickerDialog : DialogFragment() {

    interface DistancePickerSelected {
        fun onDistanceSelected(value: String)
    }

    /**
     * Held only in this instance's field, not in arguments; while it is null, a tap still
     * dismisses the dialog but reports nothing.
     */
    private var distanceSelector: DistancePickerSelected? = null

    fun setSelector(selector: DistancePickerSelected) {
        distanceSelector = selector
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_distance_picker, container, false)
        val adapter = DistancePickerAdapter()
        adapter.selector = object : DistancePickerAdapter.DistanceSelected {
            override fun onItemClicked(position: Int) {
                // The position indexes adapter.distances directly, so it must lie within that
                // list.
                distanceSelector?.onDistanceSelected(adapter.distances[position])
                dismiss()
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        return view
    }
}
