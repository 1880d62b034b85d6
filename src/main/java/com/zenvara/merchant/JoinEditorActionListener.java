/*
 * Calls the join screen's send action whenever the keyboard's editor action fires, whatever the
 * action id.
 */
package com.zenvara.merchant;

import android.view.KeyEvent;
import android.widget.TextView;

public final class JoinEditorActionListener implements TextView.OnEditorActionListener {

	public final JoinActivity activity;

	public JoinEditorActionListener(JoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.onSendBtnClick();
		// Returning true marks the editor action as handled.
		return true;
	}
}
