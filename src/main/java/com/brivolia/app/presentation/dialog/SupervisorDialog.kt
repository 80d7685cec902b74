/*
 * Dialog fragment built through create, which stores the photo URL, name and phone in the
 * arguments Bundle. onCreateView reads them back, loads the photo with Glide into the avatar, and
 * wires the phone text to the dialer.
 */
package com.brivolia.app.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.util.Extensions.dialIntent

/**
 * Shows an event's supervisor: avatar, name and phone. A tap on the phone opens the dialer.
 */
class SupervisorDialog : DialogFragment() {

    companion object {
        private const val PHOTO_URL = "PHOTO_URL"
        private const val NAME = "NAME"
        private const val PHONE = "PHONE"

        /**
         * Keeping the values in arguments instead of fields lets a fragment restored by the system
         * find the same values again.
         */
        fun create(photoUrl: String, name: String, phone: String): SupervisorDialog {
            val dialog = SupervisorDialog()
            dialog.arguments = Bundle().apply {
                putString(PHOTO_URL, photoUrl)
                putString(NAME, name)
                putString(PHONE, phone)
            }
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_supervisor, container, false)
        // The elvis fallback keeps phone a non-null String when the PHONE argument is missing.
        val phone = arguments?.getString(PHONE) ?: ""

        GlideApp.with(this)
                .load(arguments?.getString(PHOTO_URL))
                .placeholder(R.drawable.bg_avatar_morgan)
                .into(view.findViewById<ImageView>(R.id.supervisor_avatar))
        view.findViewById<TextView>(R.id.supervisor_name).text = arguments?.getString(NAME)
        view.findViewById<TextView>(R.id.supervisor_phone).apply {
            text = phone
            // The listener dials the same captured value that the text shows.
            setOnClickListener { context.dialIntent(phone) }
        }
        return view
    }
}
