/*
 * Routes a click to one of three handlers chosen by kind. Kind 0 flips the auto-print switch on
 * the printing activity. Kind 1 hands target and view to IntercomCarouselActivity.g, and any other
 * value hands them to FullHelpCenterViewHolder.a.
 */
package com.zenvara.merchant

import android.view.View
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder

class AutoPrintClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // target is cast inside each branch, so a kind that does not match the target's real type
        // throws ClassCastException on click.
        when (kind) {
            0 -> {
                (target as PrintingOptionsActivity).binding.swAutoPrint.toggle()
            }
            1 -> {
                IntercomCarouselActivity.g(target as IntercomCarouselActivity, v)
            }
            else -> {
                FullHelpCenterViewHolder.a(target as FullHelpCenterViewHolder, v)
            }
        }
    }
}
