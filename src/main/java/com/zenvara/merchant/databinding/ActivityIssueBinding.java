/*
 * Wraps the issue screen layout, whose top view is itself a fragment container, in a binding that
 * needs no child lookups. bind rejects a null root, then casts the given view and stores that same
 * object in both fields.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvara.merchant.R;

public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView issueFragment;

  public ActivityIssueBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView issueFragment) {
    this.rootView = rootView;
    this.issueFragment = issueFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // Casting null is legal in Java, so without this check a null root would pass both casts and
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child, so issueFragment and rootView are one object.
    // A root of any other type throws ClassCastException here.
    FragmentContainerView issueFragment = (FragmentContainerView) rootView;

    return new ActivityIssueBinding((FragmentContainerView) rootView, issueFragment);
  }
}
