/*
 * Binds the view_snackbar_template layout by inflating it straight into a caller-given parent,
 * which then serves as the binding's root. Two ATextViews and a divider view are looked up under
 * that parent, so the binding wraps a view the caller already owns rather than a newly created
 * root.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ViewSnackbarTemplateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ATextView sbAction;

  @NonNull
  public final View sbDivider;

  @NonNull
  public final ATextView sbText;

  public ViewSnackbarTemplateBinding(@NonNull View rootView, @NonNull ATextView sbAction,
      @NonNull View sbDivider, @NonNull ATextView sbText) {
    this.rootView = rootView;
    this.sbAction = sbAction;
    this.sbDivider = sbDivider;
    this.sbText = sbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since @NonNull alone does not stop a null parent and inflation must
    // attach into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the layout's views to parent, so bind
    // receives parent instead of a new root.
    inflater.inflate(R.layout.view_snackbar_template, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSnackbarTemplateBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    missingId: {
      id = R.id.sb__action;
      ATextView sbAction = ViewBindings.findChildViewById(rootView, id);
      if (sbAction == null) {
        break missingId;
      }

      id = R.id.sb__divider;
      View sbDivider = ViewBindings.findChildViewById(rootView, id);
      if (sbDivider == null) {
        break missingId;
      }

      id = R.id.sb__text;
      ATextView sbText = ViewBindings.findChildViewById(rootView, id);
      if (sbText == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any parent type works as root.
      return new ViewSnackbarTemplateBinding(rootView, sbAction, sbDivider, sbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
