/*
 * Forwards a debounced click on the send button to the activity's onSendBtnClick; which view was
 * clicked is not passed along.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinActivity_ViewBinding$SendBtnClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$SendBtnClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onSendBtnClick();
    }
}
