/*
 * Forwards a debounced click on the back button to the activity's onBackPressed, the method the
 * system back key also calls.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$BackClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onBackPressed();
    }
}
