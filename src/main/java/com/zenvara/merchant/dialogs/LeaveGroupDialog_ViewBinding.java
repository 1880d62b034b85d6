/*
 * Attaches the view-order and later buttons of the leave-group dialog to its handlers and detaches
 * them on unbind. unbind may run only once; a second call throws.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;

public class LeaveGroupDialog_ViewBinding implements Unbinder {
  public LeaveGroupDialog target;

  public View viewOrderButton;

  public View laterButton;

  @UiThread
  public LeaveGroupDialog_ViewBinding(LeaveGroupDialog target, View source) {
    this.target = target;

    View view;
    // If either id is missing from the layout, findRequiredView throws, naming the handler method
    // in the message.
    view = Utils.findRequiredView(source, R.id.view_order_btn, "method 'onViewOrderBtnClick'");
    viewOrderButton = view;
    view.setOnClickListener(new LeaveGroupDialog_ViewBinding$ViewOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.later, "method 'onLaterClick'");
    laterButton = view;
    view.setOnClickListener(new LeaveGroupDialog_ViewBinding$LaterClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners releases the listener objects, each of which holds the dialog.
    viewOrderButton.setOnClickListener(null);
    viewOrderButton = null;
    laterButton.setOnClickListener(null);
    laterButton = null;
  }
}
