/*
 * Loads further feedback pages as the list scrolls, updating the activity's page and posting a
 * request tagged with its hashCode.
 */
package com.zenvara.merchant

import com.zenvara.merchant.bus.Networker
import com.zenvara.merchant.listeners.EndlessScrollListener

class FeedbackScrollListener(val activity: FeedbackActivity) : EndlessScrollListener() {

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Stops when there is only one page, or when the requested page is one past totalPages:
        // with totalPages 3, page 4 returns here.
        if (activity.totalPages == 1) return
        if (activity.totalPages == (page - 1)) return
        // If the activity already holds this page number, the next one is requested; otherwise the
        // listener's page is used.
        if (activity.page == page) {
            activity.page += 1
        } else {
            activity.page = page
        }
        if (!activity.isLoading) {
            activity.setLoading(true)
        }
        activity.post(Networker.GetFeedbacksEvent(activity.hashCode(), activity.app.addressId, activity.page))
    }
}
