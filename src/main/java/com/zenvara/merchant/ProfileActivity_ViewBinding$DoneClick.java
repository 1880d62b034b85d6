/*
 * Forwards a debounced done-button click to ProfileActivity.onDoneClick; DebouncingOnClickListener
 * drops a click that comes too soon after the last one.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileActivity_ViewBinding$DoneClick extends DebouncingOnClickListener {
    public final ProfileActivity activity;

    public ProfileActivity_ViewBinding$DoneClick(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onDoneClick();
    }
}
