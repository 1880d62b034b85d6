/*
 * Forwards a debounced close-button click to ProfileActivity.onBackPressed;
 * DebouncingOnClickListener drops a click that comes too soon after the last.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileActivity_ViewBinding$BackClick extends DebouncingOnClickListener {
    public final ProfileActivity activity;

    public ProfileActivity_ViewBinding$BackClick(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onBackPressed();
    }
}
