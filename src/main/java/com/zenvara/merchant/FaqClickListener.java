/*
 * Debounced click handler that passes each accepted tap to SettingsActivity.onShowFAQ and ignores
 * the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FaqClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public FaqClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onShowFAQ();
  }
}
