/*
 * Opens the detail screen for a tapped feedback row. The entry at the clicked position in the
 * activity's feedbacks list goes to FeedbackItemActivity as the "feedback" extra, with the
 * transition animation off.
 */
package com.zenvara.merchant

import android.content.Intent
import android.view.View
import android.widget.AdapterView

class FeedbackItemClickListener : AdapterView.OnItemClickListener {
    private val feedbackActivity: FeedbackActivity

    constructor(feedbackActivity: FeedbackActivity) {
        this.feedbackActivity = feedbackActivity
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes feedbacks directly, so the list must stay in the same order as the rows
        // shown.
        this.feedbackActivity.startActivity(Intent(this.feedbackActivity, FeedbackItemActivity::class.java)
                .putExtra("feedback", this.feedbackActivity.feedbacks[position]))
        this.feedbackActivity.overridePendingTransition(0, 0)
    }
}
