/*
 * Binds the view_canceled layout: a ConstraintLayout root with three text views and a background
 * view, exposed as final fields. Inflation goes through bind, which casts the root first and then
 * checks each child in turn. It throws a NullPointerException naming the first absent id.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ViewCanceledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Refers to the root itself, since bind assigns the cast root view here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clCanceled;

  @NonNull
  public final TextView tvCanceledText;

  @NonNull
  public final TextView tvCanceledType;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View vCancelBackground;

  /**
   * No checks are made on these arguments, so a binding created directly holds whatever the caller
   * passes; bind constructs one only after all four child lookups succeed.
   */
  public ViewCanceledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCanceled, @NonNull TextView tvCanceledText,
      @NonNull TextView tvCanceledType, @NonNull TextView tvView, @NonNull View vCancelBackground) {
    this.root = rootView;
    this.clCanceled = clCanceled;
    this.tvCanceledText = tvCanceledText;
    this.tvCanceledType = tvCanceledType;
    this.tvView = tvView;
    this.vCancelBackground = vCancelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can derive layout params. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCanceledBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // child is looked up.
      ConstraintLayout clCanceled = (ConstraintLayout) rootView;

      id = R.id.tvCanceledText;
      TextView tvCanceledText = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledText == null) {
        break missingId;
      }

      id = R.id.tvCanceledType;
      TextView tvCanceledType = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledType == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.vCancelBackground;
      View vCancelBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCancelBackground == null) {
        break missingId;
      }

      return new ViewCanceledBinding((ConstraintLayout) rootView, clCanceled, tvCanceledText,
          tvCanceledType, tvView, vCancelBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
