package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards clicks on the login button to
 * {@link LoginActivity#onLoginBtnClick}.
 */
public final class LoginButtonClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginButtonClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debounce lets through. The clicked view is ignored.
   */
  @Override public void doClick(View view) {
    activity.onLoginBtnClick();
  }
}
