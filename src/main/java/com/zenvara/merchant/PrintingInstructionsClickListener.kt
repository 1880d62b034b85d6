/*
 * Click handler keyed by kind. Kind 0 logs an analytics event and opens the printing instructions
 * document in whatever app views that URI, with no transition animation. Any other value passes
 * target and view to ShowPreviousConversationsCardViewHolder.a.
 */
package com.zenvara.merchant

import android.content.Intent
import android.net.Uri
import android.view.View
import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder

class PrintingInstructionsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val printingActivity = target as PrintingOptionsActivity
                printingActivity.registerAnalyticsEvent("printing_instructions_clicked")
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top of
                // the printing screen's task.
                printingActivity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://docs.example/pdf/2020-01-27-PM.pdf")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                printingActivity.overridePendingTransition(0, 0)
            }
            else -> {
                ShowPreviousConversationsCardViewHolder.a(target as ShowPreviousConversationsCardViewHolder, v)
            }
        }
    }
}
