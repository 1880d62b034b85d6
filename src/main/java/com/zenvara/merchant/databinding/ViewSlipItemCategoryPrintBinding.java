/*
 * Binds the view_slip_item_category_print layout: a ConstraintLayout root holding a LinearLayout,
 * a title TextView and a line view. inflate creates the tree and passes its root to bind, which
 * looks up each required child by id and builds the binding only when all three are found. The
 * first child not found stops the lookup and produces a NullPointerException naming that id.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ViewSlipItemCategoryPrintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSides;

  @NonNull
  public final TextView tvCatTitle;

  @NonNull
  public final View vLine;

  public ViewSlipItemCategoryPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSides, @NonNull TextView tvCatTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llSides = llSides;
    this.tvCatTitle = tvCatTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlipItemCategoryPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlipItemCategoryPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_slip_item_category_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlipItemCategoryPrintBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so lookup order decides which name the error reports; for example, if both
    // tvCatTitle and vLine are absent, the message names tvCatTitle.
    missingId: {
      id = R.id.llSides;
      LinearLayout llSides = ViewBindings.findChildViewById(rootView, id);
      if (llSides == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewSlipItemCategoryPrintBinding((ConstraintLayout) rootView, llSides, tvCatTitle,
          vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
