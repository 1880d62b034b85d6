/*
 * Starts login whenever the keyboard's editor action fires, whatever the action id.
 */
package com.zenvara.merchant;

import android.view.KeyEvent;
import android.widget.TextView;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {

	public final LoginActivity activity;

	public LoginEditorActionListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.onLoginBtnClick();
		// Returning true marks the editor action as handled.
		return true;
	}
}
