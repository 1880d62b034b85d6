/*
 * Calls the join screen's submit action whenever the keyboard's editor action fires, whatever the
 * action id.
 */
package com.zenvara.merchant;

import android.view.KeyEvent;
import android.widget.TextView;

public final class JoinSubmitListener implements TextView.OnEditorActionListener {

	public final JoinActivity activity;

	public JoinSubmitListener(JoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.onSubmitClick();
		// Returning true marks the editor action as handled.
		return true;
	}
}
