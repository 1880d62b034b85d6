/*
 * Debounced click listener that ignores the clicked view and calls onViewClick on the activity it
 * holds; the binding attaches it to the email_layout view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetPasswordActivity_ViewBinding$ActionBarClickListener extends DebouncingOnClickListener {
  public final ResetPasswordActivity activity;

  public ResetPasswordActivity_ViewBinding$ActionBarClickListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClick();
  }
}
