/*
 * Binds the view_orders_indicator layout, whose root view is itself an ATextView. inflate hands
 * the inflated root to bind, which wraps it, and the caller reaches the text view through either
 * field.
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

public final class ViewOrdersIndicatorBinding implements ViewBinding {
  @NonNull
  public final ATextView rootView;

  @NonNull
  public final ATextView indicator;

  public ViewOrdersIndicatorBinding(@NonNull ATextView rootView, @NonNull ATextView indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ATextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrdersIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrdersIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by addView after inflation and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_orders_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrdersIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // indicator and rootView are the same object, so setting text through either field changes the
    // one view.
    ATextView indicator = (ATextView) rootView;

    return new ViewOrdersIndicatorBinding((ATextView) rootView, indicator);
  }
}
