/*
 * Clears the application's isDialogShown flag whenever the dialog this is attached to is
 * dismissed, however it is closed.
 */
package listeners;

import android.content.DialogInterface;

import com.zenvara.merchant.AApp;

/** When a warning closes, the next one may show. */
public final class WarningDismissListener implements DialogInterface.OnDismissListener {
    public final AApp app;

    public WarningDismissListener(AApp app) {
        this.app = app;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        app.isDialogShown = false;
    }
}
