/*
 * Drives the issue screen from an open order under Robolectric, sized like a phone, and checks
 * what the test server records. The report helper clicks through the order's menu and takes the
 * intent the order started for a result. It builds the issue screen from that intent and waits
 * until the list has laid out rows. Tests then tap a row, idle the main looper so the choice
 * dialog shows, pick an option, submit, and read the dispute stored on the server's order.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvara.merchant.clean.ui.IssueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.stream.IntStream;

/** J14: reporting an issue with an order, on the screen as it is laid out on a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class IssueTest extends AppTestCase {

    /** The issue screen that the order's "More options", "Issue with an item?" opens. */
    private static ActivityController<IssueActivity> report(OrderActivity order) {
        click(order, R.id.bMoreOptions);
        click(order, R.id.tvIssueWithItem);
        // The issue screen is started for a result, so its intent comes from the for-result record
        // and not from plain started activities.
        ShadowActivity.IntentForResult next = shadowOf(order).getNextStartedActivityForResult();
        ActivityController<IssueActivity> issue = Robolectric.buildActivity(IssueActivity.class, next.intent).setup();
        RecyclerView rows = issue.get().findViewById(R.id.rvOrder);
        // All three conditions are needed: row searches laid-out child views only, so an adapter
        // with items but no attached children would still fail the lookup.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        return issue;
    }

    /** The row of the list, as the screen laid it out, that shows this text. */
    private static View row(IssueActivity issue, String text) {
        RecyclerView rows = issue.findViewById(R.id.rvOrder);
        // Only attached children are searched, so a row scrolled out of the phone-sized window is
        // not found and the AssertionError below is thrown.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvName);
            // Rows without a tvName view are skipped, and the first exact match wins.
            if (name != null && name.getText().toString().equals(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("No row shows " + text);
    }

    @Test
    public void aPositionMarkedUnavailableTodayIsSentAsADispute() {
        saveLogin(101);
        IssueActivity issue = report(openOrder(5003)).get();

        row(issue, "Lasagna").performClick();
        // Idling runs the posted work, so the choice dialog exists before getLatestDialog reads
        // it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // tvItem1 is the choice the server records as type temporary; the modifier test picks
        // tvItem2 and gets permanent.
        click(ShadowDialog.getLatestDialog(), R.id.tvItem1);
        click(issue, R.id.bSubmit);

        await(() -> server.order(5003).has("disputes"));
        // Only the first entry of unavailable_positions is checked.
        JsonObject unavailable = server.order(5003).getAsJsonObject("disputes").getAsJsonArray("unavailable_positions").get(0).getAsJsonObject();
        // The dispute names the menu position, not the order line.
        assertEquals(304, unavailable.get("id").getAsInt());
        assertEquals("temporary", unavailable.get("type").getAsString());
        // Submitting closes the issue screen once the dispute has been sent.
        await(issue::isFinishing);
    }

    @Test
    public void productsWithTheSameModifierEachListIt() {
        saveLogin(101);
        // Order 5006 gets two different pizzas, both with extra cheese.
        JsonObject pizza = server.order(5001).getAsJsonArray("positions").get(0).getAsJsonObject();
        // Ids 8 and 9 give position ids 308 and 309, so each copy differs from the source pizza
        // and from the other while keeping its modifiers.
        for (int id = 8; id <= 9; id++) {
            // deepCopy leaves the source pizza unchanged when the copy's properties are
            // overwritten.
            JsonObject product = pizza.deepCopy();
            product.addProperty("id", id);
            product.addProperty("position_id", 300 + id);
            product.addProperty("title", "Pizza " + id);
            server.order(5006).getAsJsonArray("positions").add(product);
        }
        IssueActivity issue = report(openOrder(5006)).get();

        // Each row is told apart by its own id, the cheese of one pizza from that of the other.
        RecyclerView.Adapter<?> rows = ((RecyclerView) issue.findViewById(R.id.rvOrder)).getAdapter();
        // A shared item id would make distinct drop one: for example, five rows with one clash
        // count 4, not 5.
        assertEquals(rows.getItemCount(), IntStream.range(0, rows.getItemCount()).mapToLong(rows::getItemId).distinct().count());
    }

    @Test
    public void anOpenChoiceClosesWhenTheScreenIsBuiltAgain() {
        saveLogin(101);
        ActivityController<IssueActivity> issue = report(openOrder(5003));
        row(issue.get(), "Lasagna").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // E.g. on rotation.
        issue.recreate();
        // Idling after recreation lets any pending dismissal run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest dialog is still the one the row click opened before the screen was built
        // again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aModifierMarkedUnavailableIndefinitelyIsSentAndTheOrderShowsIt() {
        saveLogin(101);
        OrderActivity order = openOrder(5001);
        IssueActivity issue = report(order).get();

        View cheese = row(issue, "Extra cheese");
        // The modifier's row carries its group's title in tvTitle.
        assertEquals("Toppings", ((TextView) cheese.findViewById(R.id.tvTitle)).getText().toString());
        cheese.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // tvItem2 is the choice recorded as type permanent.
        click(ShadowDialog.getLatestDialog(), R.id.tvItem2);
        click(issue, R.id.bSubmit);

        await(() -> server.order(5001).has("disputes"));
        JsonObject unavailable = server.order(5001).getAsJsonObject("disputes").getAsJsonArray("unavailable_modifiers").get(0).getAsJsonObject();
        assertEquals(902, unavailable.get("id").getAsInt());
        assertEquals("permanent", unavailable.get("type").getAsString());
        await(issue::isFinishing);

        // Back on the order, which loads again and draws the modifier in red.
        shadowOf(order).receiveResult(IssueActivity.Companion.intent(app(), 5001), 102, null);
        // Delivering the issue screen's result makes the order load again, and the wait ends when
        // the reloaded order has disputes.
        await(() -> order.getOrder$merchant() != null && order.getOrder$merchant().getDisputes() != null);
        // Only the first position's side lines are searched, and the pizza with the cheese is that
        // position.
        LinearLayout sides = order.getBinding$merchant().llPositions.getChildAt(0).findViewById(R.id.llSides);
        TextView cheeseLine = null;
        for (int i = 0; i < sides.getChildCount(); i++) {
            TextView line = sides.getChildAt(i).findViewById(R.id.tvText);
            // startsWith allows more text after the name on the line; the last matching line is
            // kept.
            if (line.getText().toString().startsWith("Extra cheese")) cheeseLine = line;
        }
        assertNotNull(cheeseLine);
        // Matching the red resource color shows the dispute reached the order's drawing.
        assertEquals(order.getColor(R.color.red), cheeseLine.getCurrentTextColor());
    }
}
