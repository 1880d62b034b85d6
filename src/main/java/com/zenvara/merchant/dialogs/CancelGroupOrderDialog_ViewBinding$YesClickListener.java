/*
 * Routes a click on the yes button to CancelGroupOrderDialog.onYesBtnClick; the debouncing base
 * class filters rapid repeat clicks before doClick runs.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelGroupOrderDialog_ViewBinding$YesClickListener extends DebouncingOnClickListener {
  public final CancelGroupOrderDialog dialog;

  public CancelGroupOrderDialog_ViewBinding$YesClickListener(CancelGroupOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onYesBtnClick();
  }
}
