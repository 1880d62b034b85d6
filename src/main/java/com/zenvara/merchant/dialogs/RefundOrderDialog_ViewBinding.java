/*
 * Fills the refund dialog's text field and hooks its yes and no buttons to the matching handlers
 * from the inflated root. unbind undoes all three and throws if called twice.
 */
package com.zenvara.merchant.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public class RefundOrderDialog_ViewBinding implements Unbinder {
  public RefundOrderDialog target;

  public View yesButton;

  public View noButton;

  @UiThread
  public RefundOrderDialog_ViewBinding(RefundOrderDialog target, View source) {
    this.target = target;

    View view;
    // The lookup also verifies the type, so a dialog_text that is not an ATextView fails here with
    // a message naming the field.
    target.text = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'text'", ATextView.class);
    view = Utils.findRequiredView(source, R.id.yes_btn, "method 'onYesBtnClick'");
    yesButton = view;
    view.setOnClickListener(new RefundOrderDialog_ViewBinding$YesClickListener(target));
    view = Utils.findRequiredView(source, R.id.no_btn, "method 'onNoBtnClick'");
    noButton = view;
    view.setOnClickListener(new RefundOrderDialog_ViewBinding$NoClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding the dialog in a local keeps it available after the field is cleared, so target.text
    // can still be reset below.
    RefundOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    yesButton.setOnClickListener(null);
    yesButton = null;
    noButton.setOnClickListener(null);
    noButton = null;
  }
}
