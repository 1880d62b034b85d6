/*
 * Debounced click handler, holding the SplashActivity it serves, that forwards each accepted tap
 * to onJoinBtnClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class JoinClickListener extends DebouncingOnClickListener {
  public final SplashActivity activity;

  public JoinClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onJoinBtnClick();
  }
}
