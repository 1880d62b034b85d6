package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards clicks on the login view to
 * {@link LoginActivity#onViewClick}.
 */
public final class LoginViewClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginViewClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debounce lets through. The clicked view is ignored.
   */
  @Override public void doClick(View view) {
    activity.onViewClick();
  }
}
