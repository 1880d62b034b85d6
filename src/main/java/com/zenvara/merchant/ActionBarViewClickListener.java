package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards clicks on the action bar view to
 * {@link LoginActivity#onViewClick}.
 */
public final class ActionBarViewClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public ActionBarViewClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debounce lets through. The clicked view is ignored.
   */
  @Override public void doClick(View view) {
    activity.onViewClick();
  }
}
