/*
 * Routes a click on the no button to CancelGroupOrderDialog.onNoBtnClick; the debouncing base
 * class filters rapid repeat clicks before doClick runs.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelGroupOrderDialog_ViewBinding$NoClickListener extends DebouncingOnClickListener {
  public final CancelGroupOrderDialog dialog;

  public CancelGroupOrderDialog_ViewBinding$NoClickListener(CancelGroupOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onNoBtnClick();
  }
}
