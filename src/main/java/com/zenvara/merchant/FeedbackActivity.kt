/*
 * Shows the merchant's feedback list, loaded page by page over the Otto bus. Each request is a
 * GetFeedbacksEvent tagged with this activity's hashCode, and the success and failure handlers
 * drop any reply whose hash differs. Pages that arrive are merged into feedbacks, which is
 * re-sorted with FeedbackComparator and copied whole into the adapter. FeedbackScrollListener
 * advances page, while onReloadFeedbacks resets page, totalPages and the list before asking for
 * page 1 again. Other bus events show top snackbars or refresh the unseen-count badges, and the
 * bottom buttons switch to sibling screens by finishing this one.
 */
package com.zenvara.merchant

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvara.merchant.adapters.FeedbackListAdapter
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.bus.Networker
import com.zenvara.merchant.comparators.FeedbackComparator
import com.zenvara.merchant.dialogs.Dialogs
import com.zenvara.merchant.dialogs.NoConnectionDialog
import com.zenvara.merchant.model.AFeedback
import com.zenvara.merchant.util.SignalManager
import com.zenvara.merchant.util.U
import com.zenvara.merchant.views.ATextView
import com.zenvara.merchant.views.Snackbar
import com.zenvara.merchant.views.SnackbarManager
import com.squareup.otto.Subscribe
import io.intercom.android.sdk.Intercom
import org.koin.android.ext.android.inject
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class FeedbackActivity : AllsetActivity() {

    @BindView(R.id.feedback_list)
    internal lateinit var feedbackList: StickyListHeadersListView

    @BindView(R.id.indicator)
    internal lateinit var indicator: ATextView

    @BindView(R.id.indicator_feedback)
    internal lateinit var indicatorFeedback: ATextView

    @BindView(R.id.indicator_unread)
    internal lateinit var indicatorUnread: ATextView

    /**
     * Read by FeedbackCanceledAction, which releases it before leaving this screen.
     */
    internal val signalManager: SignalManager by inject()
    /**
     * Null until the first successful reply creates and attaches it; later pages reuse the same
     * instance.
     */
    var adapter: FeedbackListAdapter? = null

    /**
     * Page number of the latest request; FeedbackScrollListener changes it and onReloadFeedbacks
     * resets it to 1.
     */
    var page = 1

    /**
     * Page count from the last non-empty reply; while it is 1, FeedbackScrollListener loads
     * nothing more.
     */
    var totalPages = 1

    /**
     * Every item received since the last reload, kept sorted; the adapter is refilled from it in
     * full after each change.
     */
    val feedbacks = ArrayList<AFeedback.Feedback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(null)
        setContentView(R.layout.activity_feedback)

        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this)

        U.setStatusBarColor(this, U.getColor(resources, R.color.bombay))
        U.setNavigationBarColor(this, U.getColor(resources, R.color.persimmon))

        // Registers on the bus before the first request is posted, so the reply handlers can
        // receive its answer.
        register(this)

        feedbackList.setAreHeadersSticky(true)
        feedbackList.setOnItemClickListener(FeedbackItemClickListener(this))
        feedbackList.setOnScrollListener(FeedbackScrollListener(this))

        // The loading state is cleared by whichever reply handler matches this hashCode.
        setLoading(true)
        post(Networker.GetFeedbacksEvent(hashCode(), app.addressId, page))

        // The badges take the app-wide counts as they are now; later changes arrive through
        // UpdateIndicator events or onGetFeedbacksSuccess.
        updateIndicator(indicator, app.notSeen)
        updateIndicatorFeedback(indicatorFeedback)
        updateIndicator(indicatorUnread, Intercom.client().unreadConversationCount)

        // The observer is bound to this activity's lifecycle, so it stops receiving canceledCount
        // values once the activity is destroyed.
        app.canceledCount.observe(this, FeedbackCanceledCountObserver(this))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps bus events from reaching a destroyed
        // activity.
        unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onGetFeedbacksFailure(event: Networker.GetFeedbacksFailureEvent) {
        // Replies carrying another hash belong to other screens and are ignored.
        if (event.hash != hashCode()) return
        if (isLoading) setLoading(false)
        // Error code 0 opens the no-connection dialog and any other code shows a generic warning;
        // an exception thrown while showing the dialog is dropped.
        if (event.errorCode == 0) {
            try {
                val dialog = NoConnectionDialog()
                dialog.show(supportFragmentManager, dialog.tag)
            } catch (ignored: Exception) {
            }
        } else {
            Dialogs.warning(this, R.string.smth_wrong)
        }
    }

    @Subscribe
    fun onGetFeedbacksSuccess(event: Networker.GetFeedbacksSuccessEvent) {
        if (event.hash != hashCode()) return
        if (isLoading) setLoading(false)

        if (adapter == null) {
            adapter = FeedbackListAdapter(this)
            feedbackList.setAdapter(adapter)
        }

        // An empty page returns before totalPages or the list change, so pages loaded earlier stay
        // as they are; after a reload has cleared them, the adapter is emptied too. The empty view
        // is added once.
        if (event.response.items.isEmpty()) {
            if (feedbacks.isEmpty()) {
                adapter!!.clear()
                adapter!!.notifyDataSetChanged()
            }
            if (feedbackList.emptyView == null) {
                val emptyView = View.inflate(this, R.layout.view_feedbacks_empty_view, null)
                addContentView(emptyView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                feedbackList.setEmptyView(emptyView)
            }
            return
        }

        val response = event.response
        // totalPages is taken only from non-empty replies.
        totalPages = response.pages
        // New items are appended and then the whole list is re-sorted, so items from a later page
        // can land between earlier ones.
        feedbacks.addAll(response.items)
        feedbacks.sortWith(FeedbackComparator)
        adapter!!.clear()
        adapter!!.addAll(feedbacks)

        adapter!!.notifyDataSetChanged()

        // The unseen-feedback count is replaced by the reply's newItems rather than added to, then
        // the badge is redrawn.
        app.notSeenFeedback = event.response.newItems
        updateIndicatorFeedback(indicatorFeedback)
    }

    @OnClick(R.id.btn_history)
    internal fun onHistoryBtnClick() {
        // Each navigation button brings an existing instance of its target to the front if there
        // is one, turns off the transition animation and finishes this screen.
        val i = Intent(this, HistoryActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
        overridePendingTransition(0, 0)
        finish()
    }

    @Subscribe
    fun onIntercomUnread(event: Internal.IntercomUnread) {
        // Shown at the top for 3500 ms; tapping the action runs DeviceInfoHelper.
        SnackbarManager.show(Snackbar.with(this)
                .type(1)
                .position(Gravity.TOP)
                .duration(3500)
                .backgroundDrawable(R.color.picton_blue_transparent)
                .leftDrawable(R.drawable.chat_white)
                .textColorResource(R.color.white)
                .text(R.string.new_message)
                .actionLabel(R.string.view)
                .actionListener(DeviceInfoHelper()), this)
    }

    @Subscribe
    fun onNotifyComingOrder(event: Internal.NotifyComingOrder) {
        // Unlike the chat snackbar's 3500 ms, both order snackbars pass -1 as their duration.
        SnackbarManager.show(Snackbar.with(this)
                .type(1)
                .position(Gravity.TOP)
                .duration(-1)
                .backgroundDrawable(R.color.picton_blue_transparent)
                .leftDrawable(R.drawable.order_coming)
                .textColorResource(R.color.white)
                .text(event.text)
                .actionLabel(R.string.view)
                .actionListener(OpenOrderSnackbarAction(this, event)), this)
    }

    @Subscribe
    fun onNotifyNewOrder(event: Internal.NotifyNewGroup) {
        // Shown only when app.isForeground is false.
        if (!app.isForeground) {
            SnackbarManager.show(Snackbar.with(this)
                    .type(1)
                    .position(Gravity.TOP)
                    .duration(-1)
                    .backgroundDrawable(R.color.picton_blue_transparent)
                    .leftDrawable(R.drawable.order_new)
                    .textColorResource(R.color.white)
                    .text(event.text)
                    .actionLabel(R.string.view)
                    .actionListener(CallbackDispatcher(this, event)), this)
        }
    }

    @OnClick(R.id.btn_orders)
    internal fun onOrdersBtnClick() {
        val i = Intent(this, FeedActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
        overridePendingTransition(0, 0)
        finish()
    }

    @Subscribe
    fun onReloadFeedbacks(event: Internal.ReloadFeedbacks) {
        // A reload is ignored while any request is in flight, so it cannot overlap a page load.
        if (isLoading) return

        setLoading(true)

        // State is reset before the request, so the reply for page 1 starts a fresh list.
        page = 1
        totalPages = 1
        feedbacks.clear()
        // A new FeedbackScrollListener replaces the old one, as in onCreate, so paging starts
        // again from the reset page.
        feedbackList.setOnScrollListener(FeedbackScrollListener(this))
        post(Networker.GetFeedbacksEvent(hashCode(), app.addressId, page))
    }

    @OnClick(R.id.btn_feedback_top, R.id.indicator_feedback)
    internal fun onScrollToTopClick() {
        // Does nothing on an empty list.
        if (feedbackList.count > 0) feedbackList.smoothScrollToPosition(0)
    }

    @Subscribe
    fun onSetFeedbackViewed(event: Internal.SetFeedbackViewed) {
        // If no loaded item has this id, nothing is marked, but the list is still re-sorted and
        // the counter still decremented.
        val activeFeedbackIndex = feedbacks.indexOfFirst { x -> x.id == event.id }
        if (activeFeedbackIndex > -1) {
            feedbacks[activeFeedbackIndex].isNew = 0
        }
        feedbacks.sortWith(FeedbackComparator)
        adapter!!.clear()
        adapter!!.addAll(feedbacks)
        adapter!!.notifyDataSetChanged()

        // Clamped so the count never drops below 0: from 0 it goes to -1 and is set back to 0.
        app.notSeenFeedback -= 1
        if (app.notSeenFeedback < 0) {
            app.notSeenFeedback = 0
        }
        // The badge is animated away only if it is visible, and lastSeenFeedback then takes the
        // decremented count.
        if (indicatorFeedback.visibility == View.VISIBLE) {
            indicatorFeedback.startAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear))
            indicatorFeedback.visibility = View.GONE
            app.lastSeenFeedback = app.notSeenFeedback
        }
    }

    @OnClick(R.id.btn_settings)
    internal fun onSettingsBtnClick() {
        val i = Intent(this, SettingsActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
        overridePendingTransition(0, 0)
        finish()
    }

    @Subscribe
    fun onTryAgain(event: Internal.TryAgain) {
        // Retries the current page without resetting state, unlike onReloadFeedbacks.
        setLoading(true)
        post(Networker.GetFeedbacksEvent(hashCode(), app.addressId, page))
    }

    @OnClick(R.id.btn_feedback_top)
    internal fun onFeedback() {
        // Runs the same reset as a ReloadFeedbacks bus event, including its in-flight check.
        onReloadFeedbacks(Internal.ReloadFeedbacks())
    }

    @Subscribe
    fun onUpdateIndicator(event: Internal.UpdateIndicator) {
        updateIndicator(indicator, app.notSeen)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
