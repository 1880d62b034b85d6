/*
 * Debounced click handler, holding the SplashActivity it serves, that forwards each accepted tap
 * to onLoginBtnClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginClickListener extends DebouncingOnClickListener {
  public final SplashActivity activity;

  public LoginClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onLoginBtnClick();
  }
}
