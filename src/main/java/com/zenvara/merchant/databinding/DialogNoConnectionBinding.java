/*
 * Binds the dialog_no_connection layout: inflate creates the view tree and passes its root to
 * bind, which resolves seven required children in a fixed order and stores them with the
 * ConstraintLayout root in final fields. The close and try-again buttons, the three text views,
 * the icon and the center guideline are then reached directly through those fields, and getRoot
 * returns the root view to show.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;

public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AButton closeBtn;

  @NonNull
  public final TextView connectNetwork;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView noConnection;

  @NonNull
  public final AButton tryAgainBtn;

  public DialogNoConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull AButton closeBtn,
      @NonNull TextView connectNetwork, @NonNull Guideline guidelineCenter, @NonNull ImageView icon,
      @NonNull TextView important, @NonNull TextView noConnection, @NonNull AButton tryAgainBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.connectNetwork = connectNetwork;
    this.guidelineCenter = guidelineCenter;
    this.icon = icon;
    this.important = important;
    this.noConnection = noConnection;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped, so the caller supplies them when
    // adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root for that container
    // and return the layout's own root; the explicit addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      AButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.connect_network;
      TextView connectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (connectNetwork == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // The guideline is required just like the visible views, so a layout lacking it throws even
      // when every other child is present.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.important;
      TextView important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.no_connection;
      TextView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      AButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogNoConnectionBinding((ConstraintLayout) rootView, closeBtn, connectNetwork,
          guidelineCenter, icon, important, noConnection, tryAgainBtn);
    }
    // Example: if close_btn and connect_network exist but guideline_center does not, id is
    // R.id.guideline_center, getResourceName turns it into its package:type/entry name, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
