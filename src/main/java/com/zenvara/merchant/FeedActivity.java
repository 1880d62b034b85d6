/*
 * Shows the place's order groups as the main screen and keeps them in step with the bus. onCreate
 * first checks for a saved login or demo mode. It then wires the list, refresh and tab buttons,
 * starts the watching service and push registration, and shows the groups the app already holds
 * before loadGroups asks for fresh ones. Answers come back through AApp.onGroups, which refills
 * AApp.groups and posts UpdateFeed, so onUpdateFeed only copies that list into the adapter;
 * failures land in onGetGroupsFailure. Other bus events refresh the unread indicators or show a
 * snackbar for a coming order.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.squareup.otto.Subscribe;
import com.zenvara.merchant.adapters.GroupsListAdapter;
import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.clean.WatchService;
import com.zenvara.merchant.clean.workers.RegisterPushyWorker;
import com.zenvara.merchant.databinding.ActivityFeedBinding;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.dialogs.NoConnectionDialog;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.AGroups;
import com.zenvara.merchant.util.SignalManager;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.Snackbar;
import com.zenvara.merchant.views.SnackbarManager;

import org.koin.java.KoinJavaComponent;

import java.io.InputStreamReader;

import io.intercom.android.sdk.Intercom;
import kotlin.Lazy;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The orders feed, the first screen after login: the place's order groups under sticky headers
 * (new, upcoming, canceled), pull to refresh, and the tab bar. Without a saved login it sends the
 * user to the splash screen. In demo mode it shows the sample groups that ship with the app and
 * asks the server for nothing.
 */
public class FeedActivity extends AllsetActivity {

    /**
     * Resolved from Koin on first use, not when the screen is built.
     */
    public final Lazy<SignalManager> signalManager = KoinJavaComponent.inject(SignalManager.class);

    public ActivityFeedBinding binding;
    public StickyListHeadersListView ordersList;
    public GroupsListAdapter adapter;
    /** The order whose group is being taken off the list, or -1. */
    public int canceledOrderId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AAuth auth = getApp().restore("auth", AAuth.class);
        // Demo mode needs no login. Otherwise a missing "auth" sends the user to the splash screen
        // and returns before any view is set up.
        if (!getApp().isDemo && auth == null) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            // Called after finish, so the swap to the splash runs without a transition animation.
            overridePendingTransition(0, 0);
            return;
        }
        binding = ActivityFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Resources resources = getResources();
        U.setStatusBarColor(this, U.getColor(resources, R.color.bombay));
        U.setNavigationBarColor(this, U.getColor(resources, R.color.persimmon));

        ordersList = binding.ordersList;
        adapter = new GroupsListAdapter(this, getApp().isDemo);
        ordersList.setAdapter(adapter);
        ordersList.setAreHeadersSticky(true);
        ordersList.setOnItemClickListener(new FeedItemClickListener(this));
        binding.srl.setOnRefreshListener(new FeedRefreshListener(this));

        binding.historyBtn.setOnClickListener(v -> openTab(HistoryActivity.class));
        binding.settingsBtn.setOnClickListener(v -> openTab(SettingsActivity.class));
        binding.feedbackBtn.setOnClickListener(v -> {
            // In demo mode the feedback tab does nothing.
            if (!getApp().isDemo) openTab(FeedbackActivity.class);
        });
        binding.orders.setOnClickListener(v -> {
            // Scrolling is skipped when the list is empty.
            if (ordersList.getCount() > 0) ordersList.smoothScrollToPosition(0);
        });
        binding.exitDemo.setVisibility(getApp().isDemo ? View.VISIBLE : View.GONE);
        binding.exitDemo.setOnClickListener(v -> exitDemo());

        // Outside demo mode auth is non-null here, by the check at the top.
        binding.restaurantTitle.setText(getApp().isDemo ? getString(R.string.order_demo) : auth.title);

        // Registered before the first loadGroups, because the demo answer is posted synchronously
        // and must reach onUpdateFeed.
        register(this);
        if (!getApp().isDemo) {
            // A place is open: the running-service notification shows, and this device is
            // registered for its pushes unless it already is (switching place or logging out
            // drops "gcm_token_sent").
            ContextCompat.startForegroundService(this, new Intent(this, WatchService.class));
            if (!getApp().hasObject("gcm_token_sent")) {
                // KEEP leaves an already queued or running "register_pushy" request alone, so
                // repeated launches do not stack registrations.
                WorkManager.getInstance(this).beginUniqueWork("register_pushy", ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest.from(RegisterPushyWorker.class)).enqueue();
            }
        }
        // Observed with this screen as owner, so updates stop when it is destroyed.
        getApp().canceledCount.observe(this, new FeedCanceledObserver(this));
        updateIndicatorFeedback(binding.indicatorFeedback.getRoot());
        // Starts from Intercom's current unread count; later counts arrive as IntercomUnread
        // events.
        updateIndicator(binding.indicatorUnread.getRoot(), Intercom.client().getUnreadConversationCount());
        // The groups the app already holds show at once, before the new answer arrives.
        showGroups();
        loadGroups();
    }

    @Override
    public void onDestroy() {
        unregister(this);
        super.onDestroy();
    }

    /** Asks for the place's groups; in demo mode the sample groups stand in for the answer. */
    public void loadGroups() {
        if (getApp().isDemo) {
            // The sample answer takes the same bus path as a real one: AApp.onGroups stores it and
            // posts UpdateFeed. Any failure to read or parse shows the generic warning.
            try (InputStreamReader reader = new InputStreamReader(getAssets().open("demo_groups"), "UTF-8")) {
                post(new Networker.GetGroupsSuccessEvent(getApp().gson.fromJson(reader, AGroups.class)));
            } catch (Exception e) {
                Dialogs.warning(this, R.string.smth_wrong);
            }
            return;
        }
        // The loading state shows only on an empty list; otherwise the old groups stay visible
        // while the request runs.
        if (adapter.isEmpty()) setLoading(true);
        // The request names the current place by the addressId that AApp.applyAuth set.
        post(new Networker.GetGroupsEvent(getApp().addressId));
    }

    private void showGroups() {
        // The adapter is refilled from AApp.groups each time, so changes made there show on the
        // next UpdateFeed.
        adapter.clear();
        adapter.addAll(getApp().groups);
        adapter.notifyDataSetChanged();
        // Set after the fill; the empty view shows whenever the adapter holds nothing.
        ordersList.setEmptyView(binding.emptyView.getRoot());
    }

    private void openTab(Class<?> screen) {
        Intent i = new Intent(this, screen);
        // REORDER_TO_FRONT brings an already open tab forward instead of stacking a new copy.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(0, 0);
    }

    private void exitDemo() {
        getApp().isDemo = false;
        // Groups are cleared so the sample data does not show after login.
        getApp().groups.clear();
        // makeRestartActivityTask clears the task and starts the splash as its root, which drops
        // this feed.
        startActivity(Intent.makeRestartActivityTask(new Intent(this, SplashActivity.class).getComponent()));
        overridePendingTransition(0, 0);
    }

    @Subscribe
    public void onUpdateFeed(Internal.UpdateFeed event) {
        binding.srl.setRefreshing(false);
        // Both indicators are dropped, whichever of them started the load.
        if (isLoading()) setLoading(false);
        showGroups();
    }

    @Subscribe
    public void onGetGroupsFailure(Networker.GetGroupsFailureEvent event) {
        binding.srl.setRefreshing(false);
        if (isLoading()) setLoading(false);
        // Error code 0 shows the no-connection dialog. Any other code shows a generic warning.
        if (event.errorCode == 0) {
            NoConnectionDialog dialog = new NoConnectionDialog();
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else {
            Dialogs.warning(this, R.string.smth_wrong);
        }
    }

    @Subscribe
    public void onTryAgain(Internal.TryAgain event) {
        // Retries the same request, or rereads the sample groups in demo mode.
        loadGroups();
    }

    @Subscribe
    public void onUpdateIndicatorFeedback(Internal.UpdateIndicatorFeedback event) {
        updateIndicatorFeedback(binding.indicatorFeedback.getRoot());
    }

    @Subscribe
    public void onIntercomUnread(Internal.IntercomUnread event) {
        updateIndicator(binding.indicatorUnread.getRoot(), event.count);
    }

    @Subscribe
    public void onNotifyComingOrder(Internal.NotifyComingOrder event) {
        Snackbar snack = Snackbar.with(this)
                .type(1)
                .position(Gravity.TOP)
                .duration(-1)
                .backgroundDrawable(R.color.picton_blue_transparent)
                .leftDrawable(R.drawable.order_coming)
                .textColorResource(R.color.white)
                .text(event.text)
                .actionLabel(R.string.view)
                .actionListener(new FeedOrderAction(this, event));
        SnackbarManager.show(snack, this);
    }
}
