/*
 * Turns the activity_order layout into one object whose final fields hold its views, so callers
 * read typed fields instead of searching by id. Control runs from either inflate overload into
 * bind, which looks up each required descendant of the root, wraps the two included sub-layouts in
 * their own binding objects, and only then calls the constructor. No state is shared between
 * instances; each bind call builds a fresh holder over whatever view tree it is given. A lookup
 * that returns null stops the sequence and throws with the resource name of that id, so a partly
 * filled holder is never returned.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other field is an extra
 * reference into the same view tree, so holding this object keeps all of those views reachable for
 * as long as the binding is kept.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * The root of the inflated layout, typed as ConstraintLayout because bind casts the view it
   * receives to that type; a root of any other type fails in bind with a ClassCastException, never
   * here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bMoreOptions;

  @NonNull
  public final ImageButton bReadyDecr;

  @NonNull
  public final ImageButton bReadyIncr;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final ConstraintLayout clReadyInContainer;

  @NonNull
  public final ConstraintLayout clStatusContainer;

  /**
   * A ConstraintLayout Group draws nothing of its own; it applies its visibility to the views it
   * references, so changing this one field can show or hide several views at once.
   */
  @NonNull
  public final Group gComment;

  /**
   * Guidelines are zero-size positioning helpers that other views are constrained to; they are
   * never drawn, yet bind still requires each of them to be present.
   */
  @NonNull
  public final Guideline glHeaderRight;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glLeftInner;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glRightInner;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivIssueWithItemArrow;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llPositions;

  @NonNull
  public final LinearLayout llTaxes;

  /**
   * NestedScrollView scrolls a single child and takes part in nested scrolling with its
   * descendants.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space sBottom;

  @NonNull
  public final TextView tvCallAllset;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentIssue;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvHavingIssues;

  @NonNull
  public final TextView tvIssueWithItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPlaced;

  @NonNull
  public final TextView tvReadyInTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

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
  public final View vBack;

  @NonNull
  public final View vButtonShade;

  /**
   * Typed as a nested binding rather than a View: bind finds the included layout's root by id and
   * wraps it with ViewCanceledBinding.bind, so that sub-layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewCanceledBinding vCanceled;

  @NonNull
  public final View vDialogDivider2;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vHeaderBack;

  /**
   * Built the same way as vCanceled, from the view found under R.id.vLoader wrapped by
   * ViewProgressBinding.bind.
   */
  @NonNull
  public final ViewProgressBinding vLoader;

  public ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull Button bMoreOptions, @NonNull ImageButton bReadyDecr,
      @NonNull ImageButton bReadyIncr, @NonNull ConstraintLayout clDialog,
      @NonNull ConstraintLayout clDialogContainer, @NonNull ConstraintLayout clReadyInContainer,
      @NonNull ConstraintLayout clStatusContainer, @NonNull Group gComment,
      @NonNull Guideline glHeaderRight, @NonNull Guideline glLeft, @NonNull Guideline glLeftInner,
      @NonNull Guideline glRight, @NonNull Guideline glRightInner, @NonNull ImageView ivAlert,
      @NonNull ImageView ivClose, @NonNull ImageView ivInfo,
      @NonNull ImageView ivIssueWithItemArrow, @NonNull ImageView ivPrint,
      @NonNull LinearLayout llPositions, @NonNull LinearLayout llTaxes,
      @NonNull NestedScrollView nsvContent, @NonNull Space sBottom, @NonNull TextView tvCallAllset,
      @NonNull TextView tvComment, @NonNull TextView tvCommentIssue,
      @NonNull TextView tvContactSupport, @NonNull TextView tvDue, @NonNull TextView tvHavingIssues,
      @NonNull TextView tvIssueWithItem, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull TextView tvPlaced, @NonNull TextView tvReadyInTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusTitle, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalValue, @NonNull TextView tvTip, @NonNull TextView tvTipValue,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalValue, @NonNull View vBack,
      @NonNull View vButtonShade, @NonNull ViewCanceledBinding vCanceled,
      @NonNull View vDialogDivider2, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4, @NonNull View vHeaderBack,
      @NonNull ViewProgressBinding vLoader) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bMoreOptions = bMoreOptions;
    this.bReadyDecr = bReadyDecr;
    this.bReadyIncr = bReadyIncr;
    this.clDialog = clDialog;
    this.clDialogContainer = clDialogContainer;
    this.clReadyInContainer = clReadyInContainer;
    this.clStatusContainer = clStatusContainer;
    this.gComment = gComment;
    this.glHeaderRight = glHeaderRight;
    this.glLeft = glLeft;
    this.glLeftInner = glLeftInner;
    this.glRight = glRight;
    this.glRightInner = glRightInner;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivIssueWithItemArrow = ivIssueWithItemArrow;
    this.ivPrint = ivPrint;
    this.llPositions = llPositions;
    this.llTaxes = llTaxes;
    this.nsvContent = nsvContent;
    this.sBottom = sBottom;
    this.tvCallAllset = tvCallAllset;
    this.tvComment = tvComment;
    this.tvCommentIssue = tvCommentIssue;
    this.tvContactSupport = tvContactSupport;
    this.tvDue = tvDue;
    this.tvHavingIssues = tvHavingIssues;
    this.tvIssueWithItem = tvIssueWithItem;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPlaced = tvPlaced;
    this.tvReadyInTitle = tvReadyInTitle;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTip = tvTip;
    this.tvTipValue = tvTipValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.vBack = vBack;
    this.vButtonShade = vButtonShade;
    this.vCanceled = vCanceled;
    this.vDialogDivider2 = vDialogDivider2;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vHeaderBack = vHeaderBack;
    this.vLoader = vLoader;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, not a new view; it is the view
   * to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to generate layout parameters from, so the
   * root's layout_width and layout_height attributes are not turned into LayoutParams until the
   * view is later added somewhere.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated view is added to it
   * with parent.addView.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent is still passed so its
    // generateLayoutParams shapes the root's LayoutParams, but inflate then returns the new layout
    // root itself instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Adding the view after inflation gives the same end result as attachToRoot true while root
    // keeps pointing at the inflated layout. Example: inflate(inflater, container, true) appends
    // the new ConstraintLayout as container's last child and still returns a binding over that
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if bind throws, the view has already been added
    // to the parent and stays there.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id below, such as a tree
   * already inflated from activity_order; ids are searched only among its descendants, so views
   * elsewhere in the window are not found.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labelled block gives one shared exit: any break jumps past the return to the throw below
    // with id still holding the lookup that failed, and the only way out of the block without an
    // exception is the return at its end.
    missingId: {
      id = R.id.bAccept;
      // findChildViewById is generic and its result type is inferred from the variable, so a view
      // that exists under this id but is not a Button fails with a ClassCastException at this
      // assignment instead of producing null.
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure, so only one missing id is
      // ever reported; if both bAccept and bMoreOptions were absent, the message names bAccept and
      // bMoreOptions is never checked.
      id = R.id.bMoreOptions;
      Button bMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (bMoreOptions == null) {
        break missingId;
      }

      id = R.id.bReadyDecr;
      ImageButton bReadyDecr = ViewBindings.findChildViewById(rootView, id);
      if (bReadyDecr == null) {
        break missingId;
      }

      id = R.id.bReadyIncr;
      ImageButton bReadyIncr = ViewBindings.findChildViewById(rootView, id);
      if (bReadyIncr == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.clDialogContainer;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.clReadyInContainer;
      ConstraintLayout clReadyInContainer = ViewBindings.findChildViewById(rootView, id);
      if (clReadyInContainer == null) {
        break missingId;
      }

      id = R.id.clStatusContainer;
      ConstraintLayout clStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStatusContainer == null) {
        break missingId;
      }

      id = R.id.gComment;
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
        break missingId;
      }

      id = R.id.glHeaderRight;
      Guideline glHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (glHeaderRight == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glLeftInner;
      Guideline glLeftInner = ViewBindings.findChildViewById(rootView, id);
      if (glLeftInner == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.glRightInner;
      Guideline glRightInner = ViewBindings.findChildViewById(rootView, id);
      if (glRightInner == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivIssueWithItemArrow;
      ImageView ivIssueWithItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueWithItemArrow == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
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

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tvCallAllset;
      TextView tvCallAllset = ViewBindings.findChildViewById(rootView, id);
      if (tvCallAllset == null) {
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

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvHavingIssues;
      TextView tvHavingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvHavingIssues == null) {
        break missingId;
      }

      id = R.id.tvIssueWithItem;
      TextView tvIssueWithItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueWithItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPlaced;
      TextView tvPlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaced == null) {
        break missingId;
      }

      id = R.id.tvReadyInTitle;
      TextView tvReadyInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyInTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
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

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vButtonShade;
      View vButtonShade = ViewBindings.findChildViewById(rootView, id);
      if (vButtonShade == null) {
        break missingId;
      }

      // Found as a plain View because this id marks the root of an included layout; its typed
      // children are resolved by the nested binding on the next step.
      id = R.id.vCanceled;
      View vCanceled = ViewBindings.findChildViewById(rootView, id);
      if (vCanceled == null) {
        break missingId;
      }
      // Anything thrown inside the nested bind cannot use this block's break; it propagates
      // straight out of this method instead of reaching the missingId message below.
      ViewCanceledBinding binding_vCanceled = ViewCanceledBinding.bind(vCanceled);

      id = R.id.vDialogDivider2;
      View vDialogDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.vHeaderBack;
      View vHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBack == null) {
        break missingId;
      }

      // Same pattern as vCanceled: the included layout's root must be present here before its own
      // binding is built from it.
      id = R.id.vLoader;
      View vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }
      ViewProgressBinding binding_vLoader = ViewProgressBinding.bind(vLoader);

      // No earlier step checks the root's type, so even when every lookup succeeds this cast
      // throws ClassCastException if rootView is not a ConstraintLayout. Arguments follow the
      // constructor's parameter order, with the two nested bindings passed in place of their raw
      // views.
      return new ActivityOrderBinding((ConstraintLayout) rootView, bAccept, bMoreOptions,
          bReadyDecr, bReadyIncr, clDialog, clDialogContainer, clReadyInContainer, clStatusContainer,
          gComment, glHeaderRight, glLeft, glLeftInner, glRight, glRightInner, ivAlert, ivClose,
          ivInfo, ivIssueWithItemArrow, ivPrint, llPositions, llTaxes, nsvContent, sBottom,
          tvCallAllset, tvComment, tvCommentIssue, tvContactSupport, tvDue, tvHavingIssues,
          tvIssueWithItem, tvName, tvOrderType, tvPlaced, tvReadyInTitle, tvStatus, tvStatusDesc,
          tvStatusTitle, tvSubtotal, tvSubtotalValue, tvTip, tvTipValue, tvTotal, tvTotalValue,
          vBack, vButtonShade, binding_vCanceled, vDialogDivider2, vDivider1, vDivider2, vDivider3,
          vDivider4, vHeaderBack, binding_vLoader);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so a missing bAccept is reported as Missing required view with ID: followed by
    // <package>:id/bAccept rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind receive it without a throws
    // clause; nothing is returned, and no binding object exists for the partial tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
