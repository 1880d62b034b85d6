/*
 * Forwards a debounced click on the action bar view to the activity's onViewClick, the same
 * handler the join view's listener calls.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinActivity_ViewBinding$ActionBarClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$ActionBarClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onViewClick();
    }
}
