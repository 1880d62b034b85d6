/*
 * Debounced click handler for the splash screen; it forwards each accepted tap to
 * SplashActivity.onWatchDemoClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WatchDemoClickListener extends DebouncingOnClickListener {
  public final SplashActivity activity;

  public WatchDemoClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onWatchDemoClick();
  }
}
