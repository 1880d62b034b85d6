/*
 * Builds the list_order_item layout into a holder for a comment Group, an alert icon, a
 * LinearLayout of sides, a spacer and six text views. Both inflate overloads end in bind, which
 * resolves the ten children in declaration order and stops at the first absent one. Unlike the
 * issue bindings, no container alias is kept. The root ConstraintLayout is cast only when the
 * holder is built. Callers may also pass an already inflated root to bind.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ListOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper resolved by id like the other children. It is a separate view
   * from the ones it may reference.
   */
  @NonNull
  public final Group gComment;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout llSides;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentIssue;

  @NonNull
  public final TextView tvPositionIssue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  public ListOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group gComment,
      @NonNull ImageView ivAlert, @NonNull LinearLayout llSides, @NonNull Space sBottom,
      @NonNull TextView tvComment, @NonNull TextView tvCommentIssue,
      @NonNull TextView tvPositionIssue, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gComment = gComment;
    this.ivAlert = ivAlert;
    this.llSides = llSides;
    this.sBottom = sBottom;
    this.tvComment = tvComment;
    this.tvCommentIssue = tvCommentIssue;
    this.tvPositionIssue = tvPositionIssue;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view joins the parent through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // No cast of the root happens before these lookups. A missing child is therefore reported
      // even when the root has the wrong type, and the type is checked only at the constructor
      // call.
      id = R.id.gComment;
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.llSides;
      // The implicit cast on assignment means a view with this id that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout llSides = ViewBindings.findChildViewById(rootView, id);
      if (llSides == null) {
        break missingId;
      }

      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentIssue;
      TextView tvCommentIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIssue == null) {
        break missingId;
      }

      id = R.id.tvPositionIssue;
      TextView tvPositionIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionIssue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all ten children are found. A root of
      // another type fails at this point with ClassCastException.
      return new ListOrderItemBinding((ConstraintLayout) rootView, gComment, ivAlert, llSides,
          sBottom, tvComment, tvCommentIssue, tvPositionIssue, tvPrice, tvQuantity, tvTitle);
    }
    // Lookups run from gComment to tvTitle, and id records the one that broke out. If gComment and
    // tvTitle were both absent, only gComment would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
