/*
 * Shows a title-less confirmation dialog built from the dialog_cancel_group layout. Confirming
 * posts an Internal.CancelOrder event on the app bus for whichever subscriber handles
 * cancellation; declining only closes the dialog. Clicks reach both handlers through the binding
 * that ButterKnife.bind attaches to the inflated root.
 */
package com.zenvara.merchant.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.AApp;
import com.zenvara.merchant.AllsetActivity;
import com.zenvara.merchant.R;
import com.zenvara.merchant.bus.Internal;

public class CancelGroupOrderDialog {

    public AApp app;
    public Dialog dialog;

    public CancelGroupOrderDialog(AllsetActivity activity) {
        app = activity.getApp();
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_group, null);
        ButterKnife.bind(this, root);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @OnClick(R.id.no_btn)
    public final void onNoBtnClick() {
        dialog.dismiss();
    }

    @OnClick(R.id.yes_btn)
    public final void onYesBtnClick() {
        app.getBus().post(new Internal.CancelOrder());
        dialog.dismiss();
    }
}
