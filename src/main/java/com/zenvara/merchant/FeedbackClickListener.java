/*
 * Debounced click handler, holding the SettingsActivity it serves, that forwards each accepted tap
 * to onFeedbackBtnClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public FeedbackClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onFeedbackBtnClick();
  }
}
