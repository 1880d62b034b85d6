/*
 * Binds the view_checkout_line layout, a FrameLayout root holding two ATextView children named
 * name and value. bind looks up name and then value, and throws a NullPointerException naming the
 * first one missing. The root is cast only after both children are found.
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
import com.zenvara.merchant.views.ATextView;

public final class ViewCheckoutLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ATextView name;

  @NonNull
  public final ATextView value;

  /**
   * Stores both views without checks; bind is the path that ensures they exist.
   */
  public ViewCheckoutLineBinding(@NonNull FrameLayout rootView, @NonNull ATextView name,
      @NonNull ATextView value) {
    this.root = rootView;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCheckoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater, while attaching happens separately through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_checkout_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutLineBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.name;
      ATextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      ATextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type surfaces as a ClassCastException
      // only once both children have been found.
      return new ViewCheckoutLineBinding((FrameLayout) rootView, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
