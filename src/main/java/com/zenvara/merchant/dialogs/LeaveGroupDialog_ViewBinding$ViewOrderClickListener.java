/*
 * Passes a click on the view-order button to LeaveGroupDialog.onViewOrderBtnClick, once the
 * debouncing base class lets it through.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LeaveGroupDialog_ViewBinding$ViewOrderClickListener extends DebouncingOnClickListener {
  public final LeaveGroupDialog dialog;

  public LeaveGroupDialog_ViewBinding$ViewOrderClickListener(LeaveGroupDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onViewOrderBtnClick();
  }
}
