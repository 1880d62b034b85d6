/*
 * Looks up the four views a feedback row needs (avatar, name, order_params and feedback_emoji) and
 * assigns them to the matching ViewHolder fields at construction. unbind only drops the stored
 * holder reference, and it fails if called twice.
 */
package com.zenvara.merchant.adapters

import android.view.View
import android.widget.ImageView
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.zenvara.merchant.R
import com.zenvara.merchant.views.ATextView

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `FeedbackListAdapter$ViewHolder_ViewBinding` @UiThread constructor(
    target: FeedbackListAdapter.ViewHolder,
    view: View
) : Unbinder {
    @JvmField
    var holder: FeedbackListAdapter.ViewHolder? = target

    /**
     * findRequiredViewAsType fails if an id is missing or its view has the wrong type, and its
     * message names the field from the description string.
     */
    init {
        target.avatar = Utils.findRequiredViewAsType(
            view,
            R.id.avatar,
            "field 'avatar'",
            ImageView::class.java
        )
        target.name = Utils.findRequiredViewAsType(
            view,
            R.id.name,
            "field 'name'",
            ATextView::class.java
        )
        // The params field reads the view with id order_params.
        target.params = Utils.findRequiredViewAsType(
            view,
            R.id.order_params,
            "field 'params'",
            ATextView::class.java
        )
        target.emoji = Utils.findRequiredViewAsType(
            view,
            R.id.feedback_emoji,
            "field 'emoji'",
            ImageView::class.java
        )
    }

    override fun unbind() {
        this.holder ?: throw IllegalStateException("Bindings already cleared.")
        this.holder = null
    }
}
