/*
 * Wraps the view_feedbacks_empty_view layout, whose FrameLayout root has no bound children, so
 * bind only checks and casts the root.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvara.merchant.R;

public final class ViewFeedbacksEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ViewFeedbacksEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewFeedbacksEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbacksEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feedbacks_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbacksEmptyViewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is only an annotation. A null rootView fails
    // here by name, while a view that is not a FrameLayout fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFeedbacksEmptyViewBinding((FrameLayout) rootView);
  }
}
