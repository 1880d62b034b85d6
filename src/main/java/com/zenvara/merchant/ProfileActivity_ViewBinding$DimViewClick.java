/*
 * Forwards a debounced dim-view click to ProfileActivity.onDimViewClick; DebouncingOnClickListener
 * drops a click that comes too soon after the last one.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileActivity_ViewBinding$DimViewClick extends DebouncingOnClickListener {
    public final ProfileActivity activity;

    public ProfileActivity_ViewBinding$DimViewClick(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onDimViewClick();
    }
}
