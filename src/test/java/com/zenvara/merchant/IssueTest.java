package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvara.merchant.clean.ui.IssueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J14: reporting an issue with an order. */
@RunWith(RobolectricTestRunner.class)
public class IssueTest extends AppTestCase {

    @Test
    public void aPositionMarkedUnavailableTodayIsSentAsADispute() {
        saveLogin(101);
        IssueActivity issue = Robolectric.buildActivity(IssueActivity.class, IssueActivity.Companion.intent(app(), 5003)).setup().get();
        RecyclerView rows = issue.findViewById(R.id.rvOrder);
        await(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null;
        });

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), R.id.tvItem1);
        click(issue, R.id.bSubmit);

        await(() -> server.order(5003).has("disputes"));
        JsonObject unavailable = server.order(5003).getAsJsonObject("disputes").getAsJsonArray("unavailable_positions").get(0).getAsJsonObject();
        // The dispute names the menu position, not the order line.
        assertEquals(304, unavailable.get("id").getAsInt());
        assertEquals("temporary", unavailable.get("type").getAsString());
        await(issue::isFinishing);
    }
}
