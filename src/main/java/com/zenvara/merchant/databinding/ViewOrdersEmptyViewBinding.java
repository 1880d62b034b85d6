/*
 * Binds the view_orders_empty_view layout, whose root is a FrameLayout with no child views held by
 * the binding. Both inflate overloads end in bind, which only checks the root for null and casts
 * it.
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

public final class ViewOrdersEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewOrdersEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrdersEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrdersEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the view is added
    // by hand below; with true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_orders_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrdersEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOrdersEmptyViewBinding((FrameLayout) rootView);
  }
}
