/*
 * Shows the merchant's order history as a sticky-header list that loads page by page through bus
 * events and reloads itself while visible. onCreate, endless scrolling, retries and the refresh
 * task all post GetHistoryEvent with the shared currentPage. onGetHistorySuccess merges each
 * response into historyItems, sorts the list and rebuilds the adapter, and onGetGroupSuccess swaps
 * one updated group in place. currentPage and pageCount are the state these handlers share: a
 * request for page 1 makes the next success replace the list instead of adding to it. Bottom
 * buttons switch to sibling screens, and bus notifications appear as top snackbars or indicator
 * badges.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.adapters.HistoryListAdapter;
import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.comparators.HistoryComparator;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.dialogs.NoConnectionDialog;
import com.zenvara.merchant.listeners.EndlessScrollListener;
import com.zenvara.merchant.model.AHistory;
import com.zenvara.merchant.util.SignalManager;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.ATextView;
import com.zenvara.merchant.views.Snackbar;
import com.zenvara.merchant.views.SnackbarManager;
import com.squareup.otto.Subscribe;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;


public class HistoryActivity extends AllsetActivity {

    /**
     * Resolved from the Koin container; the instance is looked up only on first access through the
     * Lazy.
     */
    public final Lazy<SignalManager> signalManager = KoinJavaComponent.inject(SignalManager.class);

    public HistoryListAdapter adapter;
    /**
     * Holds every item received since the last page-1 load, sorted by HistoryComparator, and is
     * the source the adapter is rebuilt from after each change. It stays null until the first
     * non-empty response.
     */
    public ArrayList<AHistory.Item> historyItems;
    /**
     * Page most recently requested. The success handler reads it to decide whether to clear the
     * list, and a retry requests it again.
     */
    public int currentPage = 1;
    /**
     * Total pages reported by the last non-empty response. Starting at 1 keeps endless scrolling
     * from requesting anything until a response reports more pages.
     */
    public int pageCount = 1;
    public Handler handler;
    /**
     * A single instance, so onPause can remove exactly the callback that onResume or the task
     * itself posted.
     */
    public final HistoryRefreshTask refreshTask = new HistoryRefreshTask();

    @BindView(R.id.orders_list) public StickyListHeadersListView ordersList;
    @BindView(R.id.indicator) public ATextView indicator;
    @BindView(R.id.indicator_feedback) public ATextView indicatorFeedback;
    @BindView(R.id.indicator_unread) public ATextView indicatorUnread;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_history);

        ButterKnife.bind(this);

        final Resources resources = getResources();
        U.setStatusBarColor(this, U.getColor(resources, R.color.bombay));
        U.setNavigationBarColor(this, U.getColor(resources, R.color.persimmon));

        // Registers this activity on the event bus so the @Subscribe handlers receive responses;
        // onDestroy unregisters it.
        register(this);


        // Created here, before the first onResume, because onResume schedules the refresh task on
        // it.
        handler = new Handler();

        ordersList.setAreHeadersSticky(true);
        ordersList.setOnItemClickListener(new HistoryItemClickListener(this));
        ordersList.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // With one page there is nothing more to fetch.
                if (pageCount == 1) { return; }
                // This branch runs when the listener asks for the page after the last one. With
                // pageCount 3, a request for page 4 only shows the all-loaded toast, while page 3
                // is fetched.
                if (pageCount == page - 1) {
                    Toast.makeText(HistoryActivity.this, R.string.all_loaded, Toast.LENGTH_LONG).show();
                }
                else {
                    // Recorded before the request, so the success handler sees a page other than 1
                    // and adds to the list instead of clearing it.
                    currentPage = page;
                    if (!isLoading()) {
                        setLoading(true);
                    }
                    post(new Networker.GetHistoryEvent(getApp().addressId, page));
                }
            }
        });

        // Initial load of page 1. The badges below are filled from current app state right away,
        // without waiting for the response.
        setLoading(true);
        post(new Networker.GetHistoryEvent(getApp().addressId, currentPage));

        updateIndicator(indicator, getApp().notSeen);
        updateIndicatorFeedback(indicatorFeedback);

        // The chat SDK's unread conversation count fills the third badge; later changes arrive
        // through onIntercomUnread.
        updateIndicator(indicatorUnread, Intercom.client().getUnreadConversationCount());
        getApp().canceledCount.observe(this, new SwitchingObserver(this, 1));
    }

    @Override
    public final void onDestroy() {
        unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.feedback_btn)
    public void onFeedbackBtnClick() {
        // Demo sessions stay on this screen.
        if (getApp().isDemo) { return; }

        Intent i = new Intent(this, FeedbackActivity.class);
        // The navigation handlers reorder an existing instance of the target to the front, turn
        // off the transition animation and finish this screen, so the bottom tabs swap screens
        // instead of stacking them.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    @Subscribe
    public void onUpdateIndicator(Internal.UpdateIndicator updateIndicator) {
        updateIndicator(indicator, getApp().notSeen);
    }

    @Subscribe
    public void onUpdateIndicatorFeedback(Internal.UpdateIndicatorFeedback updateIndicator) {
        updateIndicatorFeedback(indicatorFeedback);
    }

    @OnClick(R.id.orders_btn)
    public final void onOrdersBtnClick() {
        Intent i = new Intent(this, FeedActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick({R.id.history, R.id.history_btn})
    public final void onScrollToTopClick() {
        // Skips the scroll when the list is empty.
        if (ordersList.getCount() > 0) {
            ordersList.smoothScrollToPosition(0);
        }
    }

    @OnClick(R.id.settings_btn)
    public final void onSettingsBtnClick() {
        Intent i = new Intent(this, SettingsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    @Subscribe
    public final void onNotifyNewOrder(Internal.NotifyNewGroup notifyNewGroup) {
        // When getApp().isForeground is false, the new group is announced with a top snackbar
        // whose action goes to MultiActionHandler. Otherwise NewOrdersActivity opens directly,
        // with no transition.
        if (!getApp().isForeground) {
            Snackbar snack;
            snack = Snackbar.with(this)
                    .type(1)
                    .position(Gravity.TOP)
                    .duration(-1)
                    .backgroundDrawable(R.color.picton_blue_transparent)
                    .leftDrawable(R.drawable.order_new)
                    .textColorResource(R.color.white)
                    .text(notifyNewGroup.text)
                    .actionLabel(R.string.view)
                    .actionListener(new MultiActionHandler(this, notifyNewGroup));
            SnackbarManager.show(snack, this);
        }
        else {
            startActivity(new Intent(this, NewOrdersActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    @Subscribe
    public final void onNotifyComingOrder(Internal.NotifyComingOrder notifyNewGroup) {
        Snackbar snack = Snackbar.with(this)
                .type(1)
                .position(Gravity.TOP)
                .duration(-1)
                .backgroundDrawable(R.color.picton_blue_transparent)
                .leftDrawable(R.drawable.order_coming)
                .textColorResource(R.color.white)
                .text(notifyNewGroup.text)
                .actionLabel(R.string.view)
                .actionListener(new OpenOrderListener(this, notifyNewGroup));
        SnackbarManager.show(snack, this);
    }

    @Subscribe
    public void onIntercomUnread(Internal.IntercomUnread intercomUnread) {
        Snackbar snack = Snackbar.with(this)
                .type(1)
                .position(Gravity.TOP)
                .duration(3500)
                .backgroundDrawable(R.color.picton_blue_transparent)
                .leftDrawable(R.drawable.chat_white)
                .textColorResource(R.color.white)
                .text(R.string.new_message)
                .actionLabel(R.string.view)
                .actionListener(new DeviceInfoHelper());
        SnackbarManager.show(snack, this);
        // The badge takes the count carried by the event instead of asking the chat client again.
        updateIndicator(indicatorUnread, intercomUnread.count);
    }

    @Subscribe
    public final void onGetHistorySuccess(Networker.GetHistorySuccessEvent event) {
        if (isLoading()) {
            setLoading(false);
        }

        // The adapter is created by whichever response arrives first, a history success or a group
        // update.
        if (adapter == null) {
            adapter = new HistoryListAdapter(this);
            ordersList.setAdapter(adapter);
        }

        int size = event.response.items.size();
        // An empty response installs the no-history view as the list's empty view, once. Items
        // already shown and pageCount are left as they are.
        if (size == 0) {
            if (ordersList.getEmptyView() == null) {
                View view = View.inflate(this, R.layout.view_no_history_orders_view, null);
                addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ordersList.setEmptyView(view);
            }
        }
        else {
            if (historyItems == null) {
                historyItems = new ArrayList<>();
            }
            // A page-1 response replaces the whole list, whether it comes from the initial load, a
            // retry or the refresh, and later pages add to it. Example: after pages 1 and 2 are
            // loaded, the refresh sets currentPage to 1, and its result drops page 2's items.
            if (currentPage == 1) {
                historyItems.clear();
            }
            pageCount = event.response.pages;
            for (int i = 0; i < size; i++) {
                historyItems.add(event.response.items.get(i));
            }

            // Sorting the merged list, not each page on its own, keeps one order across all pages.
            Collections.sort(historyItems, HistoryComparator.INSTANCE);

            // The adapter is refilled in full from historyItems, so it matches the sorted list.
            adapter.clear();
            for (int i = 0, size1 = historyItems.size(); i < size1; i++) {
                adapter.add(historyItems.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public final void onGetHistoryFailure(Networker.GetHistoryFailureEvent event) {
        // Loading is cleared here as well as on success, so a failed request does not leave the
        // loading state on.
        if (isLoading()) {
            setLoading(false);
        }

        // An error code of 0 goes to the no-connection dialog; any other code gets a generic
        // warning.
        if (event.errorCode == 0) {
            try {
                NoConnectionDialog dialog = new NoConnectionDialog();
                // Any exception from showing the dialog is caught and dropped, so the only visible
                // effect is the cleared loading state.
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            }
            catch (Exception e) {}
        }
        else {
            Dialogs.warning(this, R.string.smth_wrong);
        }
    }

    @Subscribe
    public final void onGetGroupSuccess(Networker.GetGroupSuccessEvent event) {
        if (historyItems != null && !historyItems.isEmpty()) {
            // Integer.MIN_VALUE marks "not found", since no list index can be negative.
            int index = Integer.MIN_VALUE;
            for (int i = 0, size = historyItems.size(); i < size; i++) {
                int id = historyItems.get(i).group.id;
                if (id == event.response.id) {
                    index = i;
                    break;
                }
            }
            // A group that is not in the loaded history is ignored.
            if (index == Integer.MIN_VALUE) {
                return;
            }
            // The replacement keeps the old item's date and takes the updated group from the
            // response. The search stops at the first match, so only the first item with that
            // group id changes.
            AHistory.Item item = new AHistory.Item();
            item.date = historyItems.get(index).date;
            item.group = event.response;
            historyItems.remove(index);
            historyItems.add(index, item);

            if (adapter == null) {
                adapter = new HistoryListAdapter(this);
                ordersList.setAdapter(adapter);
            }

            // Sorted again because the updated group may change the item's position under
            // HistoryComparator.
            Collections.sort(historyItems, HistoryComparator.INSTANCE);

            adapter.clear();
            for (int i = 0, size = historyItems.size(); i < size; i++) {
                adapter.add(historyItems.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onTryAgain(Internal.TryAgain retry) {
        // Requests the page that was being loaded again, which is page 1 unless scrolling had
        // moved on.
        setLoading(true);
        post(new Networker.GetHistoryEvent(getApp().addressId, currentPage));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the periodic refresh while the screen is paused.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first refresh runs a minute after resuming, not right away.
        handler.postDelayed(refreshTask, 60000L);
    }

    // Reloads the first page every minute while the screen is resumed.
    private class HistoryRefreshTask implements Runnable {
        @Override
        public void run() {
            // Setting page 1 makes the next success replace the list with a fresh first page.
            currentPage = 1;
            setLoading(true);
            post(new Networker.GetHistoryEvent(getApp().addressId, currentPage));
            // Posting itself again keeps the refresh going; the removeCallbacks in onPause breaks
            // the chain.
            handler.postDelayed(this, 60000L);
        }
    }
}
