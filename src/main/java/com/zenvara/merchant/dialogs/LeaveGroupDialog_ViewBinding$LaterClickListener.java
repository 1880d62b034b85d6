/*
 * Passes a click on the later button to LeaveGroupDialog.onLaterClick, once the debouncing base
 * class lets it through.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LeaveGroupDialog_ViewBinding$LaterClickListener extends DebouncingOnClickListener {
  public final LeaveGroupDialog dialog;

  public LeaveGroupDialog_ViewBinding$LaterClickListener(LeaveGroupDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onLaterClick();
  }
}
