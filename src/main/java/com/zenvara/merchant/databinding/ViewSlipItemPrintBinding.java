/*
 * Binds the view_slip_item_print layout, a ConstraintLayout row with one LinearLayout and three
 * text views. inflate builds the tree and calls bind, which resolves the four children in the
 * order llCategories, tvItemCount, tvItemPrice, tvItemTitle. A binding is created only when all
 * four are present; otherwise bind throws a NullPointerException naming the first one not found.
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

public final class ViewSlipItemPrintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  public ViewSlipItemPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCategories, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.llCategories = llCategories;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlipItemPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlipItemPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_slip_item_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlipItemPrintBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Lookups stop at the first null and leave id on that view, so with tvItemPrice and
    // tvItemTitle both absent the error names tvItemPrice. Lookup results are cast at assignment,
    // so a child of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.llCategories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout.
      return new ViewSlipItemPrintBinding((ConstraintLayout) rootView, llCategories, tvItemCount,
          tvItemPrice, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
