/*
 * Holds typed references to the views of the action_bar layout. inflate creates the layout
 * detached, adds it to the parent itself if asked, and then calls bind. bind looks up each
 * required child by id.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionBarView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ATextView title;

  public ActionBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionBarView,
      @NonNull ImageView backBtn, @NonNull ATextView title) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.backBtn = backBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view for
    // the exception message. A layout without title fails with that name.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title;
      ATextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is itself the action bar container, so rootView and actionBarView are the same
      // FrameLayout. A root of any other type throws ClassCastException here.
      FrameLayout actionBarView = (FrameLayout) rootView;

      return new ActionBarBinding((FrameLayout) rootView, actionBarView, backBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
