package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards clicks on the forgot password view to
 * {@link LoginActivity#onForgotPasswordClick}.
 */
public final class ForgotPasswordClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public ForgotPasswordClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debounce lets through. The clicked view is not used.
   */
  @Override public void doClick(View view) {
    activity.onForgotPasswordClick();
  }
}
