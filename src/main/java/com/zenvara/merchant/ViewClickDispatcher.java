/*
 * One click listener whose mode picks both the action and the type of the stored object. Mode 0
 * sets a profile user's status to new and updates the label. Mode 1 empties an AEditText. Any
 * other mode clears the text held by an f_2 and then calls its q.
 */
package com.zenvara.merchant;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zenvara.merchant.views.AEditText;

public final class ViewClickDispatcher implements View.OnClickListener {

	public final int mode;
	public final Object activity;

	public ViewClickDispatcher(Object activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				ProfileActivity activity = (ProfileActivity) this.activity;
				// The status is set before updateStatusLabel runs, and onDimViewClick runs last.
				activity.user.status = "new";
				activity.updateStatusLabel();
				activity.onDimViewClick();
				return;
			}
			case 1:
				((AEditText) activity).editText.setText("");
				return;
			default: {
				com.google.android.material.textfield.f_2 helper = (com.google.android.material.textfield.f_2) activity;
				EditText editText = helper.e;
				// With no editText nothing runs; when only the text is null, q still runs.
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					helper.q();
				}
			}
		}
	}
}
