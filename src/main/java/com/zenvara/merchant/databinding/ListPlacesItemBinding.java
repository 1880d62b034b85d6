/*
 * Builds the list_places_item layout into a holder with final fields for an address, a cover image
 * and a title. inflate creates the views and passes the root to bind. bind finds the three
 * children by id and builds the holder, or throws naming the first absent id. The root is a
 * FrameLayout, cast only when the holder is constructed.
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
import com.zenvara.merchant.views.ATextView;

public final class ListPlacesItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ATextView address;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ATextView title;

  public ListPlacesItemBinding(@NonNull FrameLayout rootView, @NonNull ATextView address,
      @NonNull ImageView cover, @NonNull ATextView title) {
    this.rootView = rootView;
    this.address = address;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false. addView is called only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlacesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.address;
      // The generic lookup is cast on assignment. A view with this id that is not an ATextView
      // throws ClassCastException rather than being treated as missing.
      ATextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      ATextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root happens after every lookup succeeds. A missing child is reported first,
      // and a non-FrameLayout root throws ClassCastException only here.
      return new ListPlacesItemBinding((FrameLayout) rootView, address, cover, title);
    }
    // id still holds the failed lookup. If cover were absent, the message would end with the name
    // in the form <package>:id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
