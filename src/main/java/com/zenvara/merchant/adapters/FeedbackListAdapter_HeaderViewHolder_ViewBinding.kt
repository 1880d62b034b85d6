/*
 * Assigns the header ATextView from the given view to HeaderViewHolder.header at construction. It
 * keeps the holder only so that unbind can detect a second call.
 */
package com.zenvara.merchant.adapters

import android.view.View
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.zenvara.merchant.R
import com.zenvara.merchant.views.ATextView

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `FeedbackListAdapter$HeaderViewHolder_ViewBinding` @UiThread constructor(
    target: FeedbackListAdapter.HeaderViewHolder,
    view: View
) : Unbinder {
    @JvmField
    var holder: FeedbackListAdapter.HeaderViewHolder? = target

    init {
        target.header = Utils.findRequiredViewAsType(
            view,
            R.id.header,
            "field 'header'",
            ATextView::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws. Unbinding only drops this reference and leaves the holder's
        // header field set.
        this.holder ?: throw IllegalStateException("Bindings already cleared.")
        this.holder = null
    }
}
