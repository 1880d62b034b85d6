/*
 * Wires FeedbackActivity to its layout the way ButterKnife expects. The constructor looks up four
 * required views into the activity's fields and attaches debounced click handlers that call its
 * methods. The clicked views are kept so unbind can remove their listeners and drop the target,
 * which may happen only once.
 */
package com.zenvara.merchant

import android.view.View
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.zenvara.merchant.views.ATextView
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/**
 * Binds FeedbackActivity's fields to views and routes the tab, title and indicator clicks to its
 * methods. ButterKnife finds it by the activity's name plus "_ViewBinding".
 */
class FeedbackActivity_ViewBinding @UiThread constructor(target: FeedbackActivity, source: View) : Unbinder {
    /**
     * Nullable so unbind can tell whether it has already run.
     */
    private var target: FeedbackActivity? = target
    private val clickable: List<View>

    init {
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.feedbackList = Utils.findRequiredViewAsType(source, R.id.feedback_list, "field 'feedbackList'", StickyListHeadersListView::class.java)
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ATextView::class.java)
        target.indicatorFeedback = Utils.findRequiredViewAsType(source, R.id.indicator_feedback, "field 'indicatorFeedback'", ATextView::class.java)
        target.indicatorUnread = Utils.findRequiredViewAsType(source, R.id.indicator_unread, "field 'indicatorUnread'", ATextView::class.java)
        clickable = listOf(
            bind(source, R.id.history_btn, "method 'onHistoryBtnClick'") { target.onHistoryBtnClick() },
            bind(source, R.id.orders_btn, "method 'onOrdersBtnClick'") { target.onOrdersBtnClick() },
            bind(source, R.id.settings_btn, "method 'onSettingsBtnClick'") { target.onSettingsBtnClick() },
            // The title both scrolls the list to the top and reloads it.
            bind(source, R.id.feedback, "methods 'onScrollToTopClick' and 'onFeedback'") {
                target.onScrollToTopClick()
                target.onFeedback()
            },
            bind(source, R.id.indicator_feedback, "method 'onScrollToTopClick'") { target.onScrollToTopClick() }
        )
    }

    /**
     * Each handler is a DebouncingOnClickListener, which ignores a click that follows another too
     * quickly. The view is returned so unbind can clear it.
     */
    private fun bind(source: View, id: Int, description: String, click: () -> Unit): View =
        Utils.findRequiredView(source, id, description).apply {
            setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(p0: View) = click()
            })
        }

    override fun unbind() {
        // A second unbind throws IllegalStateException with this message.
        checkNotNull(this.target) { "Bindings already cleared." }
        this.target = null
        // Only the listeners are cleared; the activity's view fields keep their views.
        clickable.forEach { it.setOnClickListener(null) }
    }
}
