/*
 * Forwards a debounced status click, with the tapped view, to ProfileActivity.onStatusClick, which
 * anchors its popup below that view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileActivity_ViewBinding$StatusClick extends DebouncingOnClickListener {
    public final ProfileActivity activity;

    public ProfileActivity_ViewBinding$StatusClick(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onStatusClick(p0);
    }
}
