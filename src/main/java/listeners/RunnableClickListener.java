/*
 * Binds a dialog button to an action; because the action runs before dismiss, an exception thrown
 * by it leaves the dialog open.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/** A dialog button that runs its action, then closes the dialog. */
public final class RunnableClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Runnable action;

    public RunnableClickListener(Dialog dialog, Runnable action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.run();
        dialog.dismiss();
    }
}
