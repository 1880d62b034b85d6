/*
 * Gives typed access to the views of the reset-password screen layout. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up email, hint,
 * progress_view_stub, submit_btn and success_message in that order. It then either returns a
 * binding holding all of them or throws for the first ID it cannot find.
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

/**
 * All fields are final and are set once by the constructor, so a binding stays tied to the tree it
 * was built from.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AEditText email;

  @NonNull
  public final ATextView hint;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final RelativeLayout resetPasswordView;

  @NonNull
  public final AButton submitBtn;

  @NonNull
  public final ATextView successMessage;

  public ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull AEditText email,
      @NonNull ATextView hint, @NonNull ViewStub progressViewStub,
      @NonNull RelativeLayout resetPasswordView, @NonNull AButton submitBtn,
      @NonNull ATextView successMessage) {
    this.rootView = rootView;
    this.email = email;
    this.hint = hint;
    this.progressViewStub = progressViewStub;
    this.resetPasswordView = resetPasswordView;
    this.submitBtn = submitBtn;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that suit it; attaching is
    // left to the flag below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: any null lookup breaks out to the throw,
    // while full success returns from inside, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.email;
      AEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.hint;
      ATextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      // resetPasswordView is not looked up: it is the root itself cast to RelativeLayout, so it
      // and rootView are the same object, and a root of any other type fails here with
      // ClassCastException.
      RelativeLayout resetPasswordView = (RelativeLayout) rootView;

      id = R.id.submit_btn;
      AButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.success_message;
      ATextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((RelativeLayout) rootView, email, hint,
          progressViewStub, resetPasswordView, submitBtn, successMessage);
    }
    // id still holds the ID whose lookup failed, so the message names that view, for example one
    // ending in id/submit_btn when the button is absent and the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
