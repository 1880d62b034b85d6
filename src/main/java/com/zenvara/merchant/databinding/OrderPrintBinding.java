/*
 * Holds typed references to the views of the order_print layout: a ConstraintLayout root with two
 * groups, two image views, two linear layouts, eleven text views and a divider view. Both inflate
 * overloads end in bind, which confirms that every required child exists before it builds the
 * instance, so an object made by bind never holds a null view. A missing child stops bind with a
 * NullPointerException that names its id. A root that is not a ConstraintLayout fails with a
 * ClassCastException before any child is looked up. All fields are final and set once, so a
 * binding describes one inflated tree for its whole life.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class OrderPrintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root: bind assigns the cast root view here instead of searching for a child, so
   * changing clCheck's properties also changes root.
   */
  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final Group gComment;

  @NonNull
  public final Group gHeader;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llPositions;

  @NonNull
  public final LinearLayout llTaxes;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHavingIssues;

  @NonNull
  public final TextView tvJoining;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final View vDivider;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees each
   * argument was actually found in the tree, so direct callers must supply non-null views
   * themselves.
   */
  public OrderPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheck, @NonNull Group gComment, @NonNull Group gHeader,
      @NonNull ImageView ivAlert, @NonNull ImageView ivInfo, @NonNull LinearLayout llPositions,
      @NonNull LinearLayout llTaxes, @NonNull TextView tvComment,
      @NonNull TextView tvHavingIssues, @NonNull TextView tvJoining, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalValue, @NonNull TextView tvTip, @NonNull TextView tvTipValue,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalValue, @NonNull View vDivider) {
    this.root = rootView;
    this.clCheck = clCheck;
    this.gComment = gComment;
    this.gHeader = gHeader;
    this.ivAlert = ivAlert;
    this.ivInfo = ivInfo;
    this.llPositions = llPositions;
    this.llTaxes = llTaxes;
    this.tvComment = tvComment;
    this.tvHavingIssues = tvHavingIssues;
    this.tvJoining = tvJoining;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTip = tvTip;
    this.tvTipValue = tvTipValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
    // without a cast.
    return root;
  }

  @NonNull
  public static OrderPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build LayoutParams, but attach is always false
    // here; adding is left to the step below, which throws a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPrintBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clCheck = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that after a break it still holds the id that was
      // not found. For example, if only tvTip is absent, every check through tvSubtotalValue
      // passes, id is set to R.id.tvTip, the lookup returns null, and the message names tvTip.
      id = R.id.gComment;
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
        break missingId;
      }

      id = R.id.gHeader;
      Group gHeader = ViewBindings.findChildViewById(rootView, id);
      if (gHeader == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llPositions;
      LinearLayout llPositions = ViewBindings.findChildViewById(rootView, id);
      if (llPositions == null) {
        break missingId;
      }

      id = R.id.llTaxes;
      LinearLayout llTaxes = ViewBindings.findChildViewById(rootView, id);
      if (llTaxes == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvHavingIssues;
      TextView tvHavingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvHavingIssues == null) {
        break missingId;
      }

      id = R.id.tvJoining;
      TextView tvJoining = ViewBindings.findChildViewById(rootView, id);
      if (tvJoining == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipValue;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is passed twice, once as root
      // and once as clCheck.
      return new OrderPrintBinding((ConstraintLayout) rootView, clCheck, gComment, gHeader, ivAlert,
          ivInfo, llPositions, llTaxes, tvComment, tvHavingIssues, tvJoining, tvName, tvOrderNumber,
          tvSubtotal, tvSubtotalValue, tvTip, tvTipValue, tvTotal, tvTotalValue, vDivider);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.zenvara.merchant:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, and it carries the
    // resource name so that the absent view can be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
