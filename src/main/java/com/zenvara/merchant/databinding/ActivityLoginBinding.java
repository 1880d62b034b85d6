/*
 * Holds typed references to the login screen's views. Either inflate overload inflates the layout
 * and passes its top view to bind. bind finds each child by id, uses the root itself as loginView,
 * and throws with the resource name of the first id it cannot find.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AEditText email;

  @NonNull
  public final ATextView forgotPassword;

  @NonNull
  public final AButton loginBtn;

  /**
   * This field is not found by id: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final AEditText password;

  @NonNull
  public final ViewStub progressViewStub;

  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AEditText email, @NonNull ATextView forgotPassword, @NonNull AButton loginBtn,
      @NonNull RelativeLayout loginView, @NonNull AEditText password,
      @NonNull ViewStub progressViewStub) {
    this.rootView = rootView;
    this.divider = divider;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loginBtn = loginBtn;
    this.loginView = loginView;
    this.password = password;
    this.progressViewStub = progressViewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true, addView is called
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      AEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      ATextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The root is cast without a null check. A root that is not a RelativeLayout throws
      // ClassCastException before password is searched.
      RelativeLayout loginView = (RelativeLayout) rootView;

      id = R.id.password;
      AEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as loginView, so both fields refer to one view.
      return new ActivityLoginBinding((RelativeLayout) rootView, divider, email, forgotPassword,
          loginBtn, loginView, password, progressViewStub);
    }
    // This code runs only after a break. For example, if divider and email are found but
    // forgot_password is not, the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
