/*
 * Forwards a debounced click on the submit view to the activity's onSubmitClick; which view was
 * clicked is not passed along.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinActivity_ViewBinding$SubmitClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$SubmitClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onSubmitClick();
    }
}
