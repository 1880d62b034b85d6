/*
 * Static helpers that show title-less dialogs with transparent backgrounds: a one-button warning,
 * optionally with a title, and a two-button yes/no prompt that runs a caller-supplied Runnable on
 * yes. Both warning variants share an isDialogShown flag on the AApp instance, so only one warning
 * is up at a time; a warning requested while the flag is set is dropped, not queued. The
 * resource-id overloads resolve their string and delegate.
 */
package com.zenvara.merchant.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvara.merchant.AApp;
import com.zenvara.merchant.OrderClickListener;
import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.ATextView;

import listeners.RunnableClickListener;
import listeners.WarningDismissListener;

public class Dialogs {

    public static void warning(AppCompatActivity c, int res) {
        warning(c, c.getString(res));
    }

    public static void yesNo(AppCompatActivity c, int res, int resNo, int resYes, Runnable runnable) {
        yesNo(c, c.getString(res), resNo, resYes, runnable);
    }

    public static void warning(final AppCompatActivity c, final String textString) {
        final AApp appObject = (AApp) c.getApplication();
        // Returns silently while another warning holds the flag. The flag is set before any view
        // work, so a call made during construction is also rejected.
        if (appObject.isDialogShown) return;
        try {
            appObject.isDialogShown = true;
            final Dialog dialog = new Dialog(c);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View body = View.inflate(c, R.layout.dialog_warning, null);
            ((TextView) body.findViewById(R.id.dialog_text)).setText(textString);
            body.findViewById(R.id.ok_btn).setOnClickListener(new OrderClickListener(dialog, 1));
            dialog.setOnDismissListener(new WarningDismissListener(appObject));
            dialog.setContentView(body);
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ex) {
            appObject.isDialogShown = false;
        }
    }

    /**
     * This prompt has no isDialogShown check and no try block, so several prompts can be open at
     * once, and a layout error propagates to the caller.
     */
    public static void yesNo(AppCompatActivity context, String text, int buttonNoRes, int buttonYesRes, Runnable yesRunnable) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View body = View.inflate(context, R.layout.dialog_yes_no, null);
        ((ATextView) body.findViewById(R.id.dialog_text)).setText(text);
        // btnRight is the no button. Both button labels are string resource ids, not literal text.
        final AButton btnRight = body.findViewById(R.id.no_btn);
        btnRight.setText(buttonNoRes);
        final AButton buttonYes = body.findViewById(R.id.yes_btn);
        buttonYes.setText(buttonYesRes);
        buttonYes.setOnClickListener(new RunnableClickListener(dialog, yesRunnable));
        btnRight.setOnClickListener(new OrderClickListener(dialog, 1));
        dialog.setContentView(body);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Follows the same flow as the one-string warning, but uses the dialog_warning_title layout,
     * which adds a separate title text.
     */
    public static void warning(final AppCompatActivity c, final String warningString, final String textString) {
        final AApp appObject = (AApp) c.getApplication();
        if (appObject.isDialogShown) return;
        try {
            appObject.isDialogShown = true;
            final Dialog dialog = new Dialog(c);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View body = View.inflate(c, R.layout.dialog_warning_title, null);
            ((TextView) body.findViewById(R.id.dialog_text)).setText(textString);
            ((TextView) body.findViewById(R.id.dialog_title)).setText(warningString);
            body.findViewById(R.id.ok_btn).setOnClickListener(new OrderClickListener(dialog, 1));
            dialog.setOnDismissListener(new WarningDismissListener(appObject));
            dialog.setContentView(body);
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ex) {
            appObject.isDialogShown = false;
        }
    }
}
