/*
 * Debounced click listener that ignores the clicked view and calls onBackPressed on the activity
 * it holds; the binding attaches it to the back_btn view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetPasswordActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
  public final ResetPasswordActivity activity;

  public ResetPasswordActivity_ViewBinding$BackClickListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onBackPressed();
  }
}
