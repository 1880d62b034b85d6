/*
 * Sends a click on the no button to RefundOrderDialog.onNoBtnClick, with rapid repeats dropped by
 * the debouncing base class.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RefundOrderDialog_ViewBinding$NoClickListener extends DebouncingOnClickListener {
  public final RefundOrderDialog dialog;

  public RefundOrderDialog_ViewBinding$NoClickListener(RefundOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onNoBtnClick();
  }
}
