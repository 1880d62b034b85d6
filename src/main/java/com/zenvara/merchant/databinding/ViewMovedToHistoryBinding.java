/*
 * Wraps the view_moved_to_history layout, whose root is a single ATextView, so the binding holds
 * that one view and makes no child lookups.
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

public final class ViewMovedToHistoryBinding implements ViewBinding {
  @NonNull
  public final ATextView root;

  public ViewMovedToHistoryBinding(@NonNull ATextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ATextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewMovedToHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovedToHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, not through the inflater, so true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_moved_to_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovedToHistoryBinding bind(@NonNull View rootView) {
    // The check has to be explicit because a null would pass the cast below unnoticed and leave
    // root null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reached only for non-null views; a root that is not an ATextView throws a ClassCastException
    // here.
    return new ViewMovedToHistoryBinding((ATextView) rootView);
  }
}
