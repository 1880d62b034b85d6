/*
 * Click handler keyed by kind: 0 treats target as the printing activity and runs its back-press
 * handling, and any other value passes target and view to NewConversationCardViewHolder.a.
 */
package com.zenvara.merchant

import android.view.View
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder

class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as PrintingOptionsActivity).onBackPressed()
            }
            else -> {
                NewConversationCardViewHolder.a(target as NewConversationCardViewHolder, v)
            }
        }
    }
}
