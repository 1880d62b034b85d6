/*
 * Connects the yes and no buttons under the dialog's root view to the dialog's click handlers, and
 * can later detach them. The two views are kept in fields only so that unbind can clear their
 * listeners.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;

public class CancelGroupOrderDialog_ViewBinding implements Unbinder {
  public CancelGroupOrderDialog target;

  public View yesButton;

  public View noButton;

  @UiThread
  public CancelGroupOrderDialog_ViewBinding(CancelGroupOrderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the string names the
    // handler method in that error.
    view = Utils.findRequiredView(source, R.id.yes_btn, "method 'onYesBtnClick'");
    yesButton = view;
    view.setOnClickListener(new CancelGroupOrderDialog_ViewBinding$YesClickListener(target));
    view = Utils.findRequiredView(source, R.id.no_btn, "method 'onNoBtnClick'");
    noButton = view;
    view.setOnClickListener(new CancelGroupOrderDialog_ViewBinding$NoClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    yesButton.setOnClickListener(null);
    yesButton = null;
    noButton.setOnClickListener(null);
    noButton = null;
  }
}
