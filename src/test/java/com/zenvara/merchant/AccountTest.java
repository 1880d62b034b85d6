/*
 * Robolectric tests of the account screens, each building real activities against the class's
 * MerchantServer, tapping through the shared click helpers and waiting with await for server
 * answers on the main looper. They check what the screen shows as well as what the server received
 * or what the app saved.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Browser;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.ABase;
import com.zenvara.merchant.views.AEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J3 to J7, J16 and J20: places, join, password reset, demo, log out, support, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestCase {

    /**
     * Fails with ClassCastException if the view under id is not an AEditText.
     */
    private static void text(android.app.Activity activity, int id, String text) {
        ((AEditText) activity.findViewById(id)).setText(text);
    }

    private static Intent awaitStart(android.app.Activity activity) {
        // A lambda cannot assign a local variable, so the one-element array carries the started
        // intent out of the await condition.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void choosingAPlaceMakesItTheCurrentOne() {
        // The seed logins of places 201 and 202 are parsed with the app's Gson and saved as the
        // place list, 202 first.
        AAuth downtown = app().gson.fromJson(server.login(201), AAuth.class);
        AAuth harbor = app().gson.fromJson(server.login(202), AAuth.class);
        app().saveToMemory(new java.util.ArrayList<>(Arrays.asList(harbor, downtown)), "places");
        PlacesListActivity places = Robolectric.buildActivity(PlacesListActivity.class).setup().get();

        ListView list = places.findViewById(R.id.places_list);
        // The screen does not keep the saved order: 201, saved second, is shown first, so position
        // 1 below is place 202.
        assertEquals("Noodle Bar Downtown", ((AAuth) list.getItemAtPosition(0)).title);
        shadowOf(list).performItemClick(1);

        assertEquals(FeedActivity.class.getName(), shadowOf(places).getNextStartedActivity().getComponent().getClassName());
        // The address id and the auth header are checked with no await, so choosing a place must
        // set them before any server answer; only the base data is waited for.
        assertEquals(202, app().addressId);
        assertEquals("Api-Key key-noodles-202", Networker.getInstance().authHeader);
        await(() -> app().hasObject("base"));
        assertEquals("+1 555-010-0300", app().restore("base", ABase.class).getSupportPhone());
    }

    @Test
    public void applyingToJoinSendsTheApplication() {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        text(join, R.id.rest_name, "Cafe Nova");
        text(join, R.id.rest_site, "cafenova.example");
        text(join, R.id.name, "Nina Nova");
        text(join, R.id.email, "nina@cafenova.example");
        text(join, R.id.phone, "5550142222");
        // how_heard opens the choices, and v3 is the one the server records as A friend.
        click(join, R.id.how_heard);
        click(join, R.id.v3);
        click(join, R.id.send_btn);

        await(() -> join.findViewById(R.id.success_message).getVisibility() == View.VISIBLE);
        // The server keeps every application it gets, so the last one is the one this test sent.
        assertEquals("A friend", server.applications.get(server.applications.size() - 1).get("found_us").getAsString());
        assertEquals("Cafe Nova", server.applications.get(server.applications.size() - 1).get("restaurant_name").getAsString());
    }

    @Test
    public void resettingThePasswordAsksTheServer() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        text(reset, R.id.email, "owner@bistro.example");
        click(reset, R.id.submit_btn);

        await(() -> reset.findViewById(R.id.success_message).getVisibility() == View.VISIBLE);
        assertTrue(server.restoreRequests.contains("owner@bistro.example"));
    }

    @Test
    public void theDemoShowsSampleOrdersWithoutTheServerAndCanBeLeft() {
        // The request count before the demo; it must be unchanged once the demo feed is filled.
        int requests = server.merchantRequests;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.watch_demo);
        Intent next = shadowOf(splash).getNextStartedActivity();

        // The intent the splash screen started is passed on unchanged, so the feed gets whatever
        // marks the demo.
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class, next).setup().get();
        await(() -> feed.adapter.getCount() == 3);
        assertEquals(requests, server.merchantRequests);
        click(feed, R.id.exit_demo);

        assertFalse(app().isDemo);
        assertEquals(SplashActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutForgetsTheLoginAndReturnsToTheSplashScreen() throws Exception {
        saveLogin(101);
        // Marks the push token as sent so the test can see logout clear that too.
        app().save(true, "gcm_token_sent");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.logout);
        // Logout asks first; the yes button of the newest dialog confirms.
        click(ShadowDialog.getLatestDialog(), R.id.yes_btn);

        assertFalse(app().hasObject("auth"));
        assertFalse(app().hasObject("gcm_token_sent"));
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // AppTestCase's WorkManager runs work on the calling thread, so the unique work is already
        // recorded; get waits on the future of its infos.
        assertEquals(1, androidx.work.WorkManager.getInstance(app()).getWorkInfosForUniqueWork("unregister_pushy").get().size());
    }

    @Test
    public void callingSupportDialsTheBuiltInPhoneWithoutBaseData() {
        // No base data is saved in this test, so the number shown comes from the app itself and
        // differs from the one the server sends in the place test.
        saveLogin(101);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.call);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.call_support_q, "+1 555 010 0200"),
                ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        click(dialog, R.id.yes_btn);

        Intent dial = shadowOf(settings).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 010 0200", dial.getData().toString());
    }

    @Test
    public void settingsShowThePlaceFetchedOnceThenSaved() {
        saveLogin(101);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // The place details come from the server and are saved under address_info; the texts are
        // read only after that.
        await(() -> app().hasObject("address_info"));
        assertEquals("Bistro Verde", ((TextView) settings.findViewById(R.id.address_title)).getText().toString());
        assertEquals("owner@bistro.example", ((TextView) settings.findViewById(R.id.email)).getText().toString());
        assertTrue(((TextView) settings.findViewById(R.id.version)).getText().toString().contains("1.19.2"));
        assertEquals(settings.getString(R.string.off), ((TextView) settings.findViewById(R.id.tv_printing_status)).getText().toString());
        // The web dashboard gets the place's key as a header, not in its address.
        click(settings, R.id.dashboard);
        Intent dashboard = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://merchant.app.example/101/menu", dashboard.getDataString());
        assertEquals("Api-Key key-bistro-101", dashboard.getBundleExtra(Browser.EXTRA_HEADERS).getString("Authorization"));
        // A second settings screen must use the saved place details instead of asking the server
        // again.
        int requests = server.merchantRequests;
        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals(requests, server.merchantRequests);
    }
}
