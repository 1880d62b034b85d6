/*
 * Debounced click handler, holding the SettingsActivity it serves, that forwards each accepted tap
 * to onMailClick and ignores the clicked view.
 */
package com.zenvara.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MailClickListener extends DebouncingOnClickListener {
  public final SettingsActivity activity;

  public MailClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onMailClick();
  }
}
