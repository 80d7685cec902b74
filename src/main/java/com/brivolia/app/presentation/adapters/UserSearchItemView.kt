/*
 * Binds one user search result to a contact card row with a formatted full name, a Glide-loaded
 * avatar, and email, phone and mobile fields. Each contact field follows one pattern. A non-blank
 * value is shown and wired to open email or the dialer through the context extensions. A null or
 * blank value shows the not_set string and makes the view non-clickable.
 */
package com.brivolia.app.presentation.adapters

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.UserSearch
import com.brivolia.app.util.Extensions.dialIntent
import com.brivolia.app.util.Extensions.sendEmail
import com.mikepenz.fastadapter.items.AbstractItem

import de.hdodenhof.circleimageview.CircleImageView

class UserSearchItemView(
    private val userSearch: UserSearch
) : AbstractItem<UserSearchItemView, UserSearchItemView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var userTitle: TextView = view.findViewById(R.id.user_name)
        var userEmail: TextView = view.findViewById(R.id.user_mail)
        var userPhone: TextView = view.findViewById(R.id.user_phone)
        var userMobile: TextView = view.findViewById(R.id.user_mobile)
        var userAvatar: CircleImageView = view.findViewById(R.id.user_avatar)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Taken from the bound row, so the item stores no context of its own for strings, Glide or
        // the launched intents.
        val mContext: Context = holder.itemView.context

        // Formats the name with the search_user_name resource, passing first and last name as its
        // two arguments.
        holder.userTitle.text = mContext.getString(
            R.string.search_user_name,
            userSearch.first_name,
            userSearch.last_name
        )

        // isNullOrBlank treats null, "" and "  " alike, so only a value with visible characters
        // becomes tappable.
        if (!userSearch.email.isNullOrBlank()) {
            holder.userEmail.text = userSearch.email
            holder.userEmail.setOnClickListener {
                // The listener reads the property again at click time and calls sendEmail only
                // with a non-null address.
                if (userSearch.email != null) {
                    mContext.sendEmail(userSearch.email)
                }
            }
        } else {
            holder.userEmail.text = mContext.getString(R.string.not_set)
            holder.userEmail.isClickable = false
        }
        // A null URL makes Glide show the placeholder, so a recycled row drops the previous avatar.
        userSearch.avatar_url.let {
            // Glide ties the request to mContext's lifecycle and shows bg_avatar_morgan in the
            // avatar view until the image arrives.
            GlideApp.with(mContext)
                .load(it)
                .placeholder(R.drawable.bg_avatar_morgan)
                .into(holder.userAvatar)
        }

        if (!userSearch.phone.isNullOrBlank()) {
            holder.userPhone.text = userSearch.phone
            holder.userPhone.setOnClickListener {
                // Dials the text currently shown in the view, which is the phone value set just
                // above.
                mContext.dialIntent(holder.userPhone.text.toString())
                holder.userPhone.isClickable = true
            }
        } else {
            holder.userPhone.text = holder.itemView.context.getString(R.string.not_set)
            holder.userPhone.isClickable = false
        }

        if (!userSearch.mobile.isNullOrBlank()) {
            holder.userMobile.text = userSearch.mobile
            holder.userMobile.setOnClickListener {
                // As with the phone field, the mobile number is read from the view's text when the
                // click happens.
                mContext.dialIntent(holder.userMobile.text.toString())
                holder.userMobile.isClickable = true
            }
        } else {
            holder.userMobile.text = holder.itemView.context.getString(R.string.not_set)
            holder.userMobile.isClickable = false
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.user_search_list_item
    }

    override fun getType(): Int {
        return R.id.user_search_item_id
    }
}
