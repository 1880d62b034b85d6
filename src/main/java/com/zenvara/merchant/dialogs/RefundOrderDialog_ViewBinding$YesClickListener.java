/*
 * Sends a click on the yes button to RefundOrderDialog.onYesBtnClick, with rapid repeats dropped
 * by the debouncing base class.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RefundOrderDialog_ViewBinding$YesClickListener extends DebouncingOnClickListener {
  public final RefundOrderDialog dialog;

  public RefundOrderDialog_ViewBinding$YesClickListener(RefundOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onYesBtnClick();
  }
}
