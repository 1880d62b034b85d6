/*
 * Builds a yes/no confirmation from the shared dialog_yes_no layout, filling its text with the
 * cancel-order question and an empty-circle icon above it. Confirming posts Internal.CancelOrder
 * on the app bus and closes the dialog; declining only closes it.
 */
package com.zenvara.merchant.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.AApp;
import com.zenvara.merchant.AllsetActivity;
import com.zenvara.merchant.R;
import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.ATextView;

public class CancelOrderDialog {

    @BindView(R.id.dialog_text)
    public ATextView text;

    public AApp app;
    public Dialog dialog;

    public CancelOrderDialog(AllsetActivity activity) {
        app = activity.getApp();
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_yes_no, null);
        // Binding must run before the next line, because binding is what assigns text from the
        // inflated root.
        ButterKnife.bind(this, root);
        text.setText(R.string.cancel_order_q);
        // The drawable goes in the top slot (the order is left, top, right, bottom), and the
        // padding set next separates it from the question text.
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_circle, 0, 0);
        text.setCompoundDrawablePadding(U.dpToPx(25, activity.getResources()));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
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
