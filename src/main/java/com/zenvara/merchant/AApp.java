/*
 * Sets up the process-wide state before any screen runs. onCreate builds the Retrofit server stack
 * on Koin's Gson and HTTP client, hands it with the Otto bus to Networker, and restores the saved
 * login so requests carry its key. Saved values go to SharedPreferences as JSON through the same
 * Gson, and a map holds values that last only while the process does. onGroups fills the group
 * list from the server's answer for the feed screens to read, and the lifecycle callbacks track
 * which activity is in front.
 */
package com.zenvara.merchant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.zenvara.merchant.constants.Const;
import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.clean.di.KoinManager;
import com.zenvara.merchant.clean.utils.UpdateController;
import com.zenvara.merchant.ext.TaggableDebugTree;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.model.AGroups;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.network.AServer;
import com.zenvara.merchant.util.SignalManager;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.util.UnconfirmedChecker;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * The application: the event bus and the two server stacks, the saved login and settings, the
 * place's order groups, and the state the screens share (unseen counts, cancellations, the
 * foreground activity).
 */
public class AApp extends Application implements Application.ActivityLifecycleCallbacks {

    /** A system property that points both server stacks at another host, as "http://host:port/api/". */
    public static final String API_URL_PROPERTY = "merchant.api.url";

    /**
     * A Bus built with no arguments enforces the main thread for register and post.
     */
    public final Bus bus = new Bus();
    public Gson gson;
    public AServer server;
    /** Where the user agent lives: Networker keeps it for the requests. */
    public final Networker config = Networker.getInstance();

    public int addressId;
    public boolean isDemo;
    public int notSeen;
    public int notSeenFeedback;
    public int lastSeenFeedback;
    public boolean canceledNotified;
    public final MutableLiveData<Integer> canceledCount = new MutableLiveData<>(0);
    public final ArrayList<AOrder> canceledOrders = new ArrayList<>();
    public final ArrayList<AGroup> groups = new ArrayList<>();
    public boolean isDialogShown;
    public boolean isForeground;
    public FragmentActivity currentActivity;
    public UnconfirmedChecker unconfirmedChecker;
    public SignalManager alarmSignals;
    /** Tells when this version is no longer supported: checked at start and as screens resume. */
    private UpdateController updates;

    private SharedPreferences storage;
    private final Map<String, Object> memory = new HashMap<>();

    /**
     * Read on each call, falling back to AServer.API_URL when the property is unset. onCreate
     * reads it once, so setting the property later does not move the server already built.
     */
    public static String apiUrl() {
        return System.getProperty(API_URL_PROPERTY, AServer.API_URL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new TaggableDebugTree("Merchant:"));
        storage = getSharedPreferences("storage", Context.MODE_PRIVATE);
        // Koin must start before the KoinJavaComponent.get calls below, which resolve from it.
        KoinManager.INSTANCE.initKoin(this);
        // Both server stacks share Koin's Gson and HTTP client.
        gson = KoinJavaComponent.get(Gson.class);
        config.userAgent = U.getUserAgent(this);
        // Retrofit rejects a base URL that does not end in a slash, as the property's documented
        // form does.
        server = new Retrofit.Builder()
                .baseUrl(apiUrl())
                .client(KoinJavaComponent.get(OkHttpClient.class))
                .addConverterFactory(GsonConverterFactory.create(gson))
                // The bus takes its events on the main thread.
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(AServer.class);
        // Networker gets the bus and server before any screen can post a request event.
        Networker.getInstance().init(bus, server);
        alarmSignals = KoinJavaComponent.get(SignalManager.class);
        unconfirmedChecker = new UnconfirmedChecker(this);
        updates = KoinJavaComponent.get(UpdateController.class);
        // observeForever has no lifecycle owner, so this observer stays for the whole process.
        updates.getOnNeedUpdate().observeForever(new SwitchingObserver(this, 0));
        updates.coldStartCheck();
        registerActivityLifecycleCallbacks(this);
        // Registered so the @Subscribe methods below receive the bus's success events.
        bus.register(this);
        // restore needs storage and gson, so it comes after both. With no saved login, applyAuth
        // is skipped and addressId stays 0.
        AAuth auth = restore("auth", AAuth.class);
        if (auth != null) applyAuth(auth);
    }

    // ---- the saved store: values as JSON through the app's Gson

    public void save(Object value, String key) {
        // apply writes in the background. Saving under "auth" also makes that login current at
        // once. A Boolean is stored as its JSON, e.g. true becomes "true".
        storage.edit().putString(key, gson.toJson(value)).apply();
        if ("auth".equals(key)) applyAuth((AAuth) value);
    }

    public <T> T restore(String key, Class<T> type) {
        String json = storage.getString(key, null);
        // A missing key yields null rather than a default. Stored JSON of the wrong shape makes
        // Gson throw.
        return json == null ? null : gson.fromJson(json, type);
    }

    public boolean hasObject(String key) {
        // True for any stored key, whatever its value; FeedActivity tests "gcm_token_sent" this
        // way.
        return storage.contains(key);
    }

    public void remove(String key) {
        storage.edit().remove(key).apply();
    }

    /**
     * Kept only in this process and lost when it ends, unlike save.
     */
    public void saveToMemory(Object value, String key) {
        memory.put(key, value);
    }

    public boolean hasInMemory(String key) {
        // A key mapped to null counts as absent.
        return memory.get(key) != null;
    }

    public Object getFromMemory(String key) {
        return memory.get(key);
    }

    /** The saved login's place becomes the current one: its id and its key on every request. */
    private void applyAuth(AAuth auth) {
        addressId = auth.addressId;
        applyApiKey(auth.apikey);
    }

    public void applyApiKey(String apiKey) {
        // For example, a key k1 gives the header value "Api-Key k1".
        Networker.getInstance().authHeader = "Api-Key " + apiKey;
    }

    // ---- the place's order groups, in the feed's order

    /** The group that holds an order, or null. */
    public AGroup getGroup(int orderId) {
        // The first matching group wins. Each group's primaryOrder is checked before its orders
        // list, and an id that no group holds returns null.
        for (AGroup group : groups) {
            if (group.primaryOrder != null && group.primaryOrder.getId() == orderId) return group;
            if (group.orders != null) {
                for (AOrder order : group.orders) {
                    if (order.getId() == orderId) return group;
                }
            }
        }
        return null;
    }

    public void removeGroup(AGroup group) {
        groups.remove(group);
    }

    /** New groups first, then the upcoming ones, then the canceled; the order within each stays. */
    public void resortGroups() {
        // Collections.sort is stable, so statuses new, upcoming, canceled, new become new, new,
        // upcoming, canceled.
        Collections.sort(groups, (g1, g2) -> Integer.compare(rank(g1.status), rank(g2.status)));
    }

    private static int rank(int status) {
        // Any status other than ORDER_NEW and ORDER_CANCELED ranks 1, with the upcoming groups.
        return status == Const.ORDER_NEW ? 0 : status == Const.ORDER_CANCELED ? 2 : 1;
    }

    /** Every order of the groups. */
    public List<AOrder> getAllOrders() {
        List<AOrder> orders = new ArrayList<>();
        for (AGroup group : groups) {
            // A group with an orders list contributes only that list. Its primaryOrder is added
            // alone only when the list is null.
            if (group.orders != null) orders.addAll(group.orders);
            else if (group.primaryOrder != null) orders.add(group.primaryOrder);
        }
        return orders;
    }

    public Bus getBus() {
        return bus;
    }

    @Subscribe
    public void onGroups(Networker.GetGroupsSuccessEvent event) {
        AGroups response = event.response;
        // The list is rebuilt from scratch in bucket order: new, upcoming today, upcoming
        // tomorrow, canceled. A null bucket is skipped.
        groups.clear();
        for (AGroup[] bucket : new AGroup[][] {response.newGroups, response.upcomingTodayGroups,
                response.upcomingTomorrowGroups, response.canceledGroups}) {
            if (bucket != null) groups.addAll(Arrays.asList(bucket));
        }
        // Counts new groups, not orders: two new groups give 2, however many orders they hold.
        notSeen = response.newGroups == null ? 0 : response.newGroups.length;
        // Every minute, unconfirmed orders signal again until they are confirmed.
        unconfirmedChecker.schedule(false);
        // Posted after groups and notSeen are set, so FeedActivity.onUpdateFeed reads the new
        // list.
        bus.post(new Internal.UpdateFeed());
        bus.post(new Internal.UpdateIndicator());
    }

    @Subscribe
    public void onBase(Networker.GetBaseSuccessEvent event) {
        save(event.response, "base");
    }

    @Subscribe
    public void onPushTokenSent(Networker.UpdateGCMTokenSuccessEvent event) {
        // FeedActivity then finds "gcm_token_sent" with hasObject and skips the push registration
        // work.
        save(true, "gcm_token_sent");
    }

    // ---- which activity is in front

    @Override
    public void onActivityResumed(Activity activity) {
        isForeground = true;
        // Every resumed screen asks the update controller again, besides the cold-start check in
        // onCreate.
        updates.check();
        // Only FragmentActivity screens are kept; a plain Activity leaves the previous one in
        // place.
        if (activity instanceof FragmentActivity) currentActivity = (FragmentActivity) activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Between one screen's pause and the next one's resume, isForeground is briefly false.
        isForeground = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one kept, since a newer screen may
        // already have resumed.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
