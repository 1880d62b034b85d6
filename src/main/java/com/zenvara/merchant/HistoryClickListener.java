/*
 * Debounced click handler, holding the SettingsActivity it serves, that forwards each accepted tap
 * to onHistoryBtnClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoryClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public HistoryClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onHistoryBtnClick();
  }
}
