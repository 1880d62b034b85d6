/*
 * Forwards a click on the no button to CancelOrderDialog.onNoBtnClick, after the debouncing base
 * class drops rapid repeats.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelOrderDialog_ViewBinding$NoClickListener extends DebouncingOnClickListener {
  public final CancelOrderDialog dialog;

  public CancelOrderDialog_ViewBinding$NoClickListener(CancelOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onNoBtnClick();
  }
}
