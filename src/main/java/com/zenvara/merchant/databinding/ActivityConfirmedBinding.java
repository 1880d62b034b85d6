/*
 * Holds typed references to the root, button, image and two text views of the activity_confirmed
 * layout. Callers get an instance from inflate, which inflates the layout detached and attaches it
 * only on request, or from bind on a view that is already inflated. Both paths end in bind, which
 * stops with an error as soon as one of the four children is absent.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ActivityConfirmedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button bGotIt;

  @NonNull
  public final ImageView ivDish;

  @NonNull
  public final TextView tvMakeSureReady;

  @NonNull
  public final TextView tvStartPreparing;

  public ActivityConfirmedBinding(@NonNull ConstraintLayout rootView, @NonNull Button bGotIt,
      @NonNull ImageView ivDish, @NonNull TextView tvMakeSureReady,
      @NonNull TextView tvStartPreparing) {
    this.rootView = rootView;
    this.bGotIt = bGotIt;
    this.ivDish = ivDish;
    this.tvMakeSureReady = tvMakeSureReady;
    this.tvStartPreparing = tvStartPreparing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent may be null only when it is
    // false.
    View root = inflater.inflate(R.layout.activity_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view. A layout
    // lacking ivDish reports ivDish even if later views are also absent.
    missingId: {
      id = R.id.bGotIt;
      Button bGotIt = ViewBindings.findChildViewById(rootView, id);
      if (bGotIt == null) {
        break missingId;
      }

      id = R.id.ivDish;
      ImageView ivDish = ViewBindings.findChildViewById(rootView, id);
      if (ivDish == null) {
        break missingId;
      }

      id = R.id.tvMakeSureReady;
      TextView tvMakeSureReady = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureReady == null) {
        break missingId;
      }

      id = R.id.tvStartPreparing;
      TextView tvStartPreparing = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPreparing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityConfirmedBinding((ConstraintLayout) rootView, bGotIt, ivDish,
          tvMakeSureReady, tvStartPreparing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
