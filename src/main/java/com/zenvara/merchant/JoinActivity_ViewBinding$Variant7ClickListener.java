/*
 * Forwards a debounced click on option v7 to the activity's onVariantClick, passing the clicked
 * view cast to ATextView. castParam throws an exception naming both methods if the view has
 * another type.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.ATextView;

public final class JoinActivity_ViewBinding$Variant7ClickListener extends DebouncingOnClickListener {
    public final JoinActivity activity;

    public JoinActivity_ViewBinding$Variant7ClickListener(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onVariantClick(Utils.castParam(p0, "doClick", 0, "onVariantClick", 0, ATextView.class));
    }
}
