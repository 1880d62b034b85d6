/*
 * Shows a title-less dialog from dialog_leave_group, sized to 90% of the screen width. "View
 * order" only closes the dialog; "later" also finishes the host activity without a transition
 * animation.
 */
package com.zenvara.merchant.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.R;

public class LeaveGroupDialog {

    public AppCompatActivity activity;
    public Dialog dialog;

    public LeaveGroupDialog(AppCompatActivity activity) {
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_leave_group, null);
        ButterKnife.bind(this, root);
        dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width comes from the display width in pixels; for example, 1080 px gives 972 px
        // after the int cast. It is written into the window attributes before any show call.
        dialog.getWindow().getAttributes().width = (int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.9);
    }

    public final void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @OnClick(R.id.later)
    public final void onLaterClick() {
        // Any exception from finishing the activity is swallowed, so the dialog is still dismissed
        // afterwards.
        try {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        } catch (Exception ignored) {
        }
        dialog.dismiss();
    }

    @OnClick(R.id.view_order_btn)
    public final void onViewOrderBtnClick() {
        dialog.dismiss();
    }
}
