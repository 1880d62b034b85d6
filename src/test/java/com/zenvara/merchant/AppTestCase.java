/*
 * Base class of the Robolectric tests: one MerchantServer per test class, fresh library setup
 * before each test and Koin stopped after it. Its helpers save a seed login, open an order, tap a
 * view and wait for a condition. All of them idle the main looper, because the app delivers server
 * answers and lets clicks through again there.
 */
package com.zenvara.merchant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;
import com.zenvara.merchant.model.AAuth;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import merchantserver.MerchantServer;

/**
 * Runs the app (AApp from the manifest) against the stand-in server, started for each test class
 * before the application so that merchant.api.url points both API stacks at it.
 */
public abstract class AppTestCase {
    protected static MerchantServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Built with port 0 and the default seed; after start, the address the server reports goes
        // into the system property AApp reads.
        server = new MerchantServer(0, MerchantServer.DEFAULT_SEED);
        server.start();
        System.setProperty(AApp.API_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void installProviders() {
        // Robolectric starts no provider of the manifest: Picasso's is needed by Picasso.get().
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zenvara.merchant.com.squareup.picasso");
        // The sounds play on Robolectric's media player, which is told how long they are.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // ButterKnife lets clicks through again on a post to the main looper, which an earlier
        // test's end may have dropped.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // A null target sets the static field; if the field cannot be found, every test fails
            // at once with AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // WorkManager's, too: for each test one for this app that runs work at once, on a test
        // database that may be used from the main thread.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        // setDelegate replaces the instance that WorkManager.getInstance returns for the rest of
        // the test.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app(), configuration, new WorkManagerTaskExecutor(Runnable::run), true));
    }

    @After
    public void stopKoin() {
        // Each test gets a new AApp, which starts Koin again.
        GlobalContextExtKt.stopKoin();
    }

    protected static AApp app() {
        // Robolectric creates a new application for each test, so this must not be kept across
        // tests.
        return (AApp) RuntimeEnvironment.getApplication();
    }

    /** The saved login of a seed place, as LoginActivity saves the server's answer. */
    protected static void saveLogin(int addressId) {
        app().save(app().gson.fromJson(server.login(addressId), AAuth.class), "auth");
    }

    /** An order's screen as the feed opens it, once the order has loaded. */
    protected static OrderActivity openOrder(int orderId) {
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new android.content.Intent(app(), OrderActivity.class).putExtra("order_id", orderId)).setup().get();
        // Returns only once the order has loaded, so callers can read it at once; a server that
        // never answers fails through await's timeout.
        await(() -> order.getOrder$merchant() != null);
        return order;
    }

    /** A tap: ButterKnife takes the next one only after the main looper has run. */
    protected static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: server answers arrive there. */
    protected static void await(BooleanSupplier condition) {
        // A 15 s deadline with 20 ms sleeps gives about 750 rounds at most before the test fails.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // The looper runs before each check, so pending work such as posted answers runs at
            // least once even when the condition already holds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout the newest dialog's dialog_text, if there is one, goes into the failure
        // message, so an error the app showed explains the wait.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView text = dialog == null ? null : dialog.findViewById(R.id.dialog_text);
        fail("Timed out waiting" + (text == null ? "" : "; the screen says: " + text.getText()));
    }
}
