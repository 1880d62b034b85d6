/*
 * Forwards a debounced click on the call view to ProfileActivity.onCallClick;
 * DebouncingOnClickListener drops a click that comes too soon after the last.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileActivity_ViewBinding$CallClick extends DebouncingOnClickListener {
    public final ProfileActivity activity;

    public ProfileActivity_ViewBinding$CallClick(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onCallClick();
    }
}
