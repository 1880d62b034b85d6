/*
 * Binds the list_groups_header layout, whose root is itself an ATextView, so no child lookup is
 * needed and both rootView and header refer to the same view.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ListGroupsHeaderBinding implements ViewBinding {
  @NonNull
  public final ATextView rootView;

  @NonNull
  public final ATextView header;

  public ListGroupsHeaderBinding(@NonNull ATextView rootView, @NonNull ATextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ATextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_groups_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupsHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups used by the other bindings; a non-null view
    // of another class fails at the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ATextView header = (ATextView) rootView;

    // header and rootView are the same object, so changes made through either field affect the
    // same view.
    return new ListGroupsHeaderBinding((ATextView) rootView, header);
  }
}
