/*
 * A FastAdapter list item that renders one PostItem in a post_list_item row, with title, date,
 * perex and a logo image. getViewHolder wraps the inflated row, and bindView fills its text fields
 * and starts an asynchronous image load. getType keeps this kind apart from other items in the
 * same adapter.
 */
package com.brivolia.app.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.PostItem
import com.mikepenz.fastadapter.items.AbstractItem

class PostItemView(val post: PostItem): AbstractItem<PostItemView, PostItemView.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.postTitle.text = post.title
        // The date string is shown exactly as the post holds it, with no formatting here.
        holder.postDate.text = post.date
        holder.postContent.text = post.perex
        // Glide is tied to the image view, and loading into it replaces any earlier request on a
        // recycled row. The launcher icon is shown while the logo loads, and centerInside scales
        // the logo down to fit without cropping it.
        GlideApp.with(
            holder.postImage
        ).load(post.logo)
            .placeholder(R.mipmap.ic_launcher_round)
            .apply(RequestOptions.centerInsideTransform())
            .into(holder.postImage)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.post_list_item
    }

    override fun getType(): Int {
        return R.id.post_item_id
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var postTitle: TextView = view.findViewById(R.id.post_title)
        var postDate: TextView = view.findViewById(R.id.post_date)
        var postContent: TextView = view.findViewById(R.id.post_content)
        var postImage: ImageView = view.findViewById(R.id.event_img)
    }
}
