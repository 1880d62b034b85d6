/*
 * Debounced click handler used by the settings binding; it forwards each accepted tap to
 * SettingsActivity.onWatchDemoClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingsWatchDemoClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public SettingsWatchDemoClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onWatchDemoClick();
  }
}
