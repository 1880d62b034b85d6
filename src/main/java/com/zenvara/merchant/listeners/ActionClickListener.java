/*
 * Callback for a tapped snackbar action; it receives the snackbar.
 */
package com.zenvara.merchant.listeners;

import com.zenvara.merchant.views.Snackbar;

/** The action of a snackbar was tapped. */
public interface ActionClickListener {
    void onActionClicked(Snackbar snackbar);
}
