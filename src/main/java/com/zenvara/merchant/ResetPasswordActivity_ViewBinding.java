/*
 * Binds ResetPasswordActivity's views. The constructor looks up required views under a source
 * view, stores five of them on the activity, and attaches one debounced listener per clickable
 * view, each forwarding to an activity method. The four clickable views are kept in this binding's
 * own fields so unbind can detach their listeners. unbind clears the activity's view fields and
 * this binding's references, and may run only once.
 */
package com.zenvara.merchant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity target;

  public View submitBtnView;

  public View resetPasswordView;

  public View actionBarView;

  public View backBtnView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ATextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEt'", AEditText.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", ATextView.class);
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'successMessage'", ATextView.class);
    // The submit button is looked up once and serves both as the activity field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AButton.class);
    submitBtnView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$SubmitClickListener(target));
    // The screen and the email row both route to onViewClick, as the activity declares.
    view = Utils.findRequiredView(source, R.id.activity_reset_password, "method 'onViewClick'");
    resetPasswordView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$ResetViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'onViewClick'");
    actionBarView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$ActionBarClickListener(target));
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressed'");
    backBtnView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$BackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emailEt = null;
    target.hint = null;
    target.successMessage = null;
    target.submitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    actionBarView.setOnClickListener(null);
    actionBarView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
