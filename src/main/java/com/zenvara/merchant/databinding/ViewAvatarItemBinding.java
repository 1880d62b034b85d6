/*
 * Binds the view_avatar_item layout, whose FrameLayout root holds two image views and two plain
 * views, and exposes them as final fields. Both inflate overloads end in bind, which checks the
 * four children in declaration order and only then casts the root. A missing child is therefore
 * reported by name before any ClassCastException from a root that is not a FrameLayout.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ViewAvatarItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vCanceledShade;

  @NonNull
  public final View vNewShade;

  /**
   * Keeps the views exactly as passed; only bind checks that they were found.
   */
  public ViewAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivImage, @NonNull View vCanceledShade, @NonNull View vNewShade) {
    this.root = rootView;
    this.ivClock = ivClock;
    this.ivImage = ivImage;
    this.vCanceledShade = vCanceledShade;
    this.vNewShade = vNewShade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the explicit addView below, not through the inflater, so
    // a true value with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // After a failed lookup, id still holds that lookup's id. For example, if vCanceledShade is
      // absent, ivClock and ivImage pass and the thrown message names vCanceledShade.
      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vCanceledShade;
      View vCanceledShade = ViewBindings.findChildViewById(rootView, id);
      if (vCanceledShade == null) {
        break missingId;
      }

      id = R.id.vNewShade;
      View vNewShade = ViewBindings.findChildViewById(rootView, id);
      if (vNewShade == null) {
        break missingId;
      }

      return new ViewAvatarItemBinding((FrameLayout) rootView, ivClock, ivImage, vCanceledShade,
          vNewShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
