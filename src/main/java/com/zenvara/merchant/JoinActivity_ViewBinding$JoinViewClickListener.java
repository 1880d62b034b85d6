/*
 * Forwards a debounced click on the join view to the activity's onViewClick, the same handler the
 * action bar view's listener calls.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinActivity_ViewBinding$JoinViewClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$JoinViewClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onViewClick();
    }
}
