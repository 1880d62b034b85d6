/*
 * Debounced click handler used by the settings binding; it forwards each accepted tap to
 * SettingsActivity.onSwitchAccountClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchAccountClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public SwitchAccountClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onSwitchAccountClick();
  }
}
