/*
 * Debounced click handler that forwards each accepted tap to SettingsActivity.onMailClick, the
 * same method the mail view's listener calls.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuUpdatesClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public MenuUpdatesClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onMailClick();
  }
}
