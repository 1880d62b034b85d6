/*
 * Feeds a sticky-header list of feedback entries: getView fills one row per AFeedback.Feedback
 * with avatar, name, visit text, an emoji and a background tint, while getHeaderId and
 * getHeaderView split the rows into a new group and a reviewed group by isNew. Both kinds of view
 * are recycled through a holder kept in the view tag, and ButterKnife binds that holder once, when
 * its layout is inflated. Because automatic notification is off, callers must call
 * notifyDataSetChanged themselves after changing items.
 */
package com.zenvara.merchant.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvara.merchant.R
import com.zenvara.merchant.model.AFeedback
import com.zenvara.merchant.util.U
import com.zenvara.merchant.views.ATextView
import com.squareup.picasso.Picasso
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

/**
 * getView is overridden, so rows come from list_feedback_item rather than from the -1 resource
 * passed to the base class.
 */
class FeedbackListAdapter(context: Context) :
    ArrayAdapter<AFeedback.Feedback>(context, -1), StickyListHeadersAdapter {

    init {
        // With this off, add, clear and similar calls no longer refresh the list one by one, so a
        // batch of changes refreshes once when the caller notifies.
        setNotifyOnChange(false)
    }

    override fun getHeaderView(position: Int, cv: View?, parent: ViewGroup): View {
        val view: View
        val holder: HeaderViewHolder
        if (cv != null) {
            view = cv
            // A reused header view carries the HeaderViewHolder that was stored in its tag when it
            // was first inflated below.
            holder = view.tag as HeaderViewHolder
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_groups_header, parent, false)
            holder = HeaderViewHolder(view)
            view.tag = holder
        }
        val item = getItem(position)!!
        // An isNew of 1 shows new_c, and any other value shows reviewed.
        holder.header.setText(if (item.isNew == 1) R.string.new_c else R.string.reviewed)
        return view
    }

    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)!!
        // The header id is the isNew value itself, so rows with isNew 1 share header 1. The
        // library starts a new header wherever the ids of adjacent rows differ, so items should be
        // ordered by isNew.
        return item.isNew.toLong()
    }

    override fun getView(position: Int, cv: View?, parent: ViewGroup): View {
        val view: View
        val holder: FeedbackListAdapter.ViewHolder
        if (cv != null) {
            view = cv
            holder = view.tag as FeedbackListAdapter.ViewHolder
        } else {
            view = LayoutInflater.from(context).inflate(
                R.layout.list_feedback_item,
                parent, false
            )
            holder = FeedbackListAdapter.ViewHolder(view)
            view.tag = holder
        }

        // The !! throws if the adapter holds a null item at this position.
        val item = getItem(position)!!
        holder.avatar.visibility = View.VISIBLE
        // Picasso loads the image asynchronously. centerCrop needs a target size, and resizeDimen
        // supplies a square one from the same dimension.
        Picasso.get()
            .load(item.userPic)
            .centerCrop()
            .resizeDimen(R.dimen.groups_list_user_pic_size, R.dimen.groups_list_user_pic_size)
            .into(holder.avatar)

        holder.name.text = item.name

        val orderTime = item.visit
        holder.params.text = context.getString(
            R.string.params_date_time_short,
            orderTime, U.getTypeString(context, item)
        )

        // Three type strings map to emoji drawables, and cancel uses the negative face.
        when (item.type) {
            "positive" -> holder.emoji.setImageResource(R.drawable.emoji_positive)
            "neutral" -> holder.emoji.setImageResource(R.drawable.emoji_neutral)
            "cancel" -> holder.emoji.setImageResource(R.drawable.emoji_negative)
        }

        // Both branches set a colour on every bind, so a recycled row never keeps the tint of the
        // item it showed before.
        view.setBackgroundColor(
            U.getColor(
                context.resources,
                if (item.isNew == 1) R.color.cerulean_transparent_10 else R.color.alabaster
            )
        )
        return view
    }

    /**
     * The constructor fills the lateinit header through ButterKnife, so it must receive an
     * inflated header layout.
     */
    class HeaderViewHolder(v: View) {
        @BindView(R.id.header)
        lateinit var header: ATextView

        init {
            ButterKnife.bind(this, v)
        }
    }

    /**
     * The constructor binds all four lateinit views, so the view it receives must be an inflated
     * list_feedback_item.
     */
    class ViewHolder(v: View) {
        @BindView(R.id.avatar)
        lateinit var avatar: ImageView

        @BindView(R.id.name)
        lateinit var name: ATextView

        @BindView(R.id.order_params)
        lateinit var params: ATextView

        @BindView(R.id.feedback_emoji)
        lateinit var emoji: ImageView

        init {
            ButterKnife.bind(this, v)
        }
    }
}
