/*
 * Finds the login screen's views under a root view and stores four of them in fields of the given
 * LoginActivity. It also attaches a debounced click listener to five views, and each listener
 * calls one method on the activity. The constructor must run before unbind, and unbind detaches
 * the listeners and clears every field it set.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. The null check in unbind depends on this to
   * detect a second call.
   */
  public LoginActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  public View loginBtnView;

  public View forgotPasswordView;

  public View loginView;

  public View actionBarView;

  public View backBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ATextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEt'", AEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEt'", AEditText.class);
    // The login button is both a field and a click target. It is looked up once as a plain View
    // and then cast, so the one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'logInBtn' and method 'onLoginBtnClick'");
    target.logInBtn = Utils.castView(view, R.id.login_btn, "field 'logInBtn'", AButton.class);
    loginBtnView = view;
    view.setOnClickListener(new LoginButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new ForgotPasswordClickListener(target));
    // This view and the action bar view below both route to onViewClick, through two separate
    // listener classes.
    view = Utils.findRequiredView(source, R.id.login_view, "method 'onViewClick'");
    loginView = view;
    view.setOnClickListener(new LoginViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.action_bar_view, "method 'onViewClick'");
    actionBarView = view;
    view.setOnClickListener(new ActionBarViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressed'");
    backBtnView = view;
    view.setOnClickListener(new BackButtonClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emailEt = null;
    target.passwordEt = null;
    target.logInBtn = null;

    // Removing each listener drops that listener's reference to the activity, which is held in its
    // final field.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    actionBarView.setOnClickListener(null);
    actionBarView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
