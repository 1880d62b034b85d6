/*
 * Gives typed access to the splash screen's join and login buttons and its watch_demo text, under
 * a FrameLayout root. inflate builds the view tree from the layout resource and passes the root to
 * bind. bind resolves join_btn, login_btn and watch_demo in that order and throws for the first
 * one it cannot find.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.ATextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AButton joinBtn;

  @NonNull
  public final AButton loginBtn;

  @NonNull
  public final ATextView watchDemo;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull AButton joinBtn,
      @NonNull AButton loginBtn, @NonNull ATextView watchDemo) {
    this.rootView = rootView;
    this.joinBtn = joinBtn;
    this.loginBtn = loginBtn;
    this.watchDemo = watchDemo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params; whether the root is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block; if all three views are found, the return
    // inside it exits first.
    missingId: {
      id = R.id.join_btn;
      AButton joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.watch_demo;
      ATextView watchDemo = ViewBindings.findChildViewById(rootView, id);
      if (watchDemo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, joinBtn, loginBtn, watchDemo);
    }
    // id holds the failing lookup, so if login_btn is absent after join_btn was found, the message
    // carries login_btn's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
