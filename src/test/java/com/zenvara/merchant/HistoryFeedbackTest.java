/*
 * Robolectric tests of the history, guest profile and feedback screens, logged in as seed place
 * 101 unless a test saves another login. They scroll lists to trigger paging, send reload and
 * retry events straight to the screens and the bus, and check both the screen and the server's
 * stored records. One test stops the server to reach a screen that failed to load, then starts it
 * again.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.model.AFeedback;
import com.zenvara.merchant.views.AEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import merchantserver.MerchantServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** J15 history, J17 guest profile, J18 and J19 feedback. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFeedbackTest extends AppTestCase {

    @Before
    public void logIn() {
        // Runs before every test, so each screen starts with place 101's saved login.
        saveLogin(101);
    }

    @Test
    public void historyLoadsPagesOnScrollUntilAllAreLoaded() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The first answer tells the screen there are three pages.
        await(() -> history.historyItems != null && history.pageCount == 3);

        // Each scroll to the end asks for the next page; there are 3 pages of 4 orders.
        StickyListHeadersListView list = history.findViewById(R.id.orders_list);
        // Each round idles the looper and scrolls to the end again, so pages keep arriving until
        // all 12 orders are in.
        await(() -> {
            list.getWrappedList().setSelection(list.getCount() - 1);
            return history.historyItems.size() == 12;
        });
        // Going to the top and back is a fresh scroll to the end after the last page; with no page
        // left it shows the all_loaded toast.
        list.getWrappedList().setSelection(0);
        list.getWrappedList().setSelection(list.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(history.getString(R.string.all_loaded), ShadowToast.getTextOfLatestToast());
        // Newest first.
        assertEquals(5101, history.historyItems.get(0).group.primaryOrder.getId());
        // A day before yesterday is headed with its year.
        int last = history.adapter.getCount() - 1;
        // The last row's header belongs to the oldest order.
        TextView header = history.adapter.getHeaderView(last, null, list).findViewById(R.id.header);
        assertTrue(header.getText().toString().endsWith(", " + history.adapter.getItem(last).date.get(Calendar.YEAR)));
    }

    @Test
    public void aPlaceWithoutHistoryOrFeedbackShowsOneEmptyViewEachTimeItLoads() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Place 101 has 8 feedback items.
        await(() -> feedback.getAdapter() != null && feedback.getAdapter().getCount() == 8);
        ViewGroup feedbackContent = feedback.findViewById(android.R.id.content);
        // The content view's children before the empty case, so any empty view added later can be
        // counted.
        int feedbackViews = feedbackContent.getChildCount();
        // Place 202 has no feedback and no history.
        saveLogin(202);
        // Reloading twice checks that a second empty answer does not add a second empty view.
        for (int i = 0; i < 2; i++) {
            feedback.onReloadFeedbacks(new Internal.ReloadFeedbacks());
            await(() -> !feedback.isLoading());
        }
        assertEquals(0, feedback.getAdapter().getCount());
        // Exactly one view more than with feedback: the single empty view.
        assertEquals(feedbackViews + 1, feedbackContent.getChildCount());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        await(() -> !history.isLoading());
        ViewGroup historyContent = history.findViewById(android.R.id.content);
        int historyViews = historyContent.getChildCount();
        // The refresh the screen runs each minute.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        await(() -> !history.isLoading());
        // Refreshing a history that is already empty adds no second empty view.
        assertEquals(historyViews, historyContent.getChildCount());
    }

    @Test
    public void aGuestProfileSavesItsStatusAndNote() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app(), ProfileActivity.class).putExtra("id", 7002).putExtra("order_id", 5002)).setup().get();
        // Guest 7002 of order 5002 loads as Bob Stone.
        await(() -> "Bob Stone".equals(((TextView) profile.findViewById(R.id.name)).getText().toString()));

        click(profile, R.id.status);
        // The status choices are in a popup, not in the activity, so the option is tapped through
        // the popup's content view; the server then stores regular.
        profile.statusPopup.getContentView().findViewById(R.id.regular_customer).performClick();
        await(() -> "regular".equals(server.guest(7002).get("status").getAsString()));

        ((AEditText) profile.findViewById(R.id.comment)).setText("Allergic to nuts");
        // done sends the comment; the server's copy of guest 7002 holds it afterwards.
        click(profile, R.id.done);
        await(() -> "Allergic to nuts".equals(server.guest(7002).get("comment").getAsString()));
    }

    @Test
    public void aProfileThatCouldNotLoadStaysOpenWhenTapped() throws Exception {
        // The port is kept because the app's API address, set once for the class, points at it.
        int port = server.port();
        server.stop();
        try {
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent(app(), ProfileActivity.class).putExtra("id", 7002).putExtra("order_id", 5002)).setup().get();
            await(() -> !profile.isLoading());

            click(profile, R.id.status);
            ((AEditText) profile.findViewById(R.id.comment)).setText("Allergic to nuts");
            click(profile, R.id.done);
            // With nothing loaded, the taps must not close the screen.
            assertFalse(profile.isFinishing());
        } finally {
            // Starting again on the same port in finally keeps the later tests of this class,
            // which share the server and its address, working even when an assert fails.
            server = new MerchantServer(port, MerchantServer.DEFAULT_SEED);
            server.start();
        }
    }

    @Test
    public void newFeedbackIsCountedAndMarkedViewedWhenOpened() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        await(() -> feedback.getAdapter() != null && feedback.getAdapter().getCount() == 8);
        // Three of the 8 are unseen, and the first in the list is one of them.
        assertEquals(3, app().notSeenFeedback);
        AFeedback.Feedback first = feedback.getFeedbacks().get(0);
        assertEquals(1, first.isNew);

        shadowOf(((StickyListHeadersListView) feedback.findViewById(R.id.feedback_list)).getWrappedList()).performItemClick(0);
        Intent open = shadowOf(feedback).getNextStartedActivity();
        FeedbackItemActivity item = Robolectric.buildActivity(FeedbackItemActivity.class, open).setup().get();
        // Opening marks the item seen on the server first; the app then lowers its counter from 3
        // to 2 and clears isNew on the same object the feed list holds.
        await(() -> server.feedback(first.id).get("is_new").getAsInt() == 0);
        await(() -> first.isNew == 0 && app().notSeenFeedback == 2);
        assertTrue(((TextView) item.findViewById(R.id.tvFeedbackComment)).getText().length() > 0);

        // A retry of another screen's request leaves the loaded feedback unblocked.
        await(() -> item.findViewById(R.id.vLoader).getVisibility() == View.GONE);
        app().bus.post(new Internal.TryAgain());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, item.findViewById(R.id.vLoader).getVisibility());
    }
}
