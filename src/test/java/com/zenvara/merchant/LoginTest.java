/*
 * Tests the login screen under Robolectric against the test server. login fills both fields and
 * taps the button, and awaitStart waits for the next started screen. One place saves the auth
 * record and opens the feed, several places keep a list in memory, and a failed attempt shows a
 * dialog and starts nothing.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.views.AEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J2: log in with e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {

    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((AEditText) login.findViewById(R.id.email)).setText(email);
        ((AEditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    private static Intent awaitStart(LoginActivity login) {
        // A one-element array lets the lambda store a result, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // The intent is assigned inside the condition because getNextStartedActivity removes it
        // from the queue, so a second call would not return it.
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void onePlaceOpensItsFeed() {
        Intent next = awaitStart(login("owner@bistro.example", "bistro123"));

        assertEquals(FeedActivity.class.getName(), next.getComponent().getClassName());
        AAuth auth = app().restore("auth", AAuth.class);
        assertEquals(101, auth.addressId);
        assertEquals("Bistro Verde", auth.title);
        assertEquals(101, app().addressId);
    }

    @Test
    public void severalPlacesOpenThePlacesList() {
        Intent next = awaitStart(login("chain@noodles.example", "noodles123"));

        assertEquals(PlacesListActivity.class.getName(), next.getComponent().getClassName());
        // The places list is held only in memory under places, and no auth record is stored.
        assertEquals(2, ((ArrayList<?>) app().getFromMemory("places")).size());
        assertNull(app().restore("auth", AAuth.class));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        login("owner@bistro.example", "nope");
        await(() -> ShadowDialog.getLatestDialog() != null);

        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text);
        assertEquals("Wrong e-mail or password", text.getText().toString());
        assertNull(app().restore("auth", AAuth.class));
    }

    @Test
    public void anAnswerWithNoPlaceShowsAWarning() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The success handler is called directly with an empty array to reach the no-place case
        // without the server.
        login.onAuthSuccess(new Networker.AuthSuccessEvent(new AAuth[0]));

        assertEquals(login.getString(R.string.smth_wrong),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString());
        // Nothing is started for an answer with no place.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aMalformedEmailSendsNothing() {
        // Comparing the server's login count before and after shows the malformed address is
        // rejected before any request.
        int attempts = server.loginAttempts;
        LoginActivity login = login("owner-at-bistro", "bistro123");
        // Idling runs posted work, so a request or dialog would have happened by the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(shadowOf(login).getNextStartedActivity());
        // Either no dialog was ever shown or the last one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(attempts, server.loginAttempts);
    }
}
