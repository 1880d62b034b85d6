/*
 * Forwards a debounced click on the how-heard view to the activity's onHowHeardClick; which view
 * was clicked is not passed along.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinActivity_ViewBinding$HowHeardClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$HowHeardClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onHowHeardClick();
    }
}
