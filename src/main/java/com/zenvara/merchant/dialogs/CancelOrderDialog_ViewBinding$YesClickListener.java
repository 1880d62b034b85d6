/*
 * Forwards a click on the yes button to CancelOrderDialog.onYesBtnClick, after the debouncing base
 * class drops rapid repeats.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelOrderDialog_ViewBinding$YesClickListener extends DebouncingOnClickListener {
  public final CancelOrderDialog dialog;

  public CancelOrderDialog_ViewBinding$YesClickListener(CancelOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onYesBtnClick();
  }
}
