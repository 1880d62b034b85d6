package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards clicks on the back button to
 * {@link LoginActivity#onBackPressed}.
 */
public final class BackButtonClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public BackButtonClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debounce lets through. The clicked view is ignored.
   */
  @Override public void doClick(View view) {
    activity.onBackPressed();
  }
}
