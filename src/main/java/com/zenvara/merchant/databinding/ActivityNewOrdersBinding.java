/*
 * Holds typed references to the new-orders screen's views, whose root is a ConstraintLayout.
 * Either inflate overload inflates the layout and passes its top view to bind. bind finds each
 * child by id, wraps the vCanceled child in its own binding, and throws with the resource name of
 * the first missing id.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ActivityNewOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button bViewOrder;

  /**
   * A Guideline is a View in the hierarchy, so bind finds it by id like the other children, and a
   * missing one fails the same way.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vBackground;

  /**
   * This is a nested binding built from the child found under the vCanceled id, not the raw view.
   */
  @NonNull
  public final ViewCanceledBinding vCanceled;

  public ActivityNewOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Button bViewOrder,
      @NonNull Guideline glCenter, @NonNull TextView tvQuantity, @NonNull TextView tvText,
      @NonNull View vBackground, @NonNull ViewCanceledBinding vCanceled) {
    this.rootView = rootView;
    this.bViewOrder = bViewOrder;
    this.glCenter = glCenter;
    this.tvQuantity = tvQuantity;
    this.tvText = tvText;
    this.vBackground = vBackground;
    this.vCanceled = vCanceled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so lookups after it never run.
    missingId: {
      id = R.id.bViewOrder;
      Button bViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (bViewOrder == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vCanceled;
      View vCanceled = ViewBindings.findChildViewById(rootView, id);
      if (vCanceled == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it always receives a found view.
      ViewCanceledBinding binding_vCanceled = ViewCanceledBinding.bind(vCanceled);

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even when every child was found.
      return new ActivityNewOrdersBinding((ConstraintLayout) rootView, bViewOrder, glCenter,
          tvQuantity, tvText, vBackground, binding_vCanceled);
    }
    // This code runs only after a break. For example, if bViewOrder, glCenter and tvQuantity are
    // found but tvText is not, the message names tvText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
