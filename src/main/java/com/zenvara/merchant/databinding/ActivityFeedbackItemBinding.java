/*
 * Binds one feedback entry's detail layout, covering order lines, totals, tip, status and the
 * customer's comment area, to typed fields. Both inflate overloads inflate
 * R.layout.activity_feedback_item and pass its root to bind. bind checks thirty-two descendants by
 * id, in alphabetical order of field name, and wraps the included loader layout in its own
 * binding. It constructs the instance only when all are present. A missing id ends the search at
 * once and throws with that id's resource name. All fields are final and set once in the
 * constructor.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityFeedbackItemBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout, and returned by getRoot. A layout whose top
   * element is another type passes every lookup and then fails on the cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final FlowLayout flFeedbackItems;

  /**
   * A ConstraintLayout Group is a helper view rather than drawn content. Setting its visibility
   * applies to every view it references in the layout, so those views can be shown or hidden
   * together through this one field.
   */
  @NonNull
  public final Group gComment;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentImg;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPositions;

  @NonNull
  public final LinearLayout llTaxes;

  @NonNull
  public final RelativeLayout rlFeedbackCommentView;

  @NonNull
  public final RelativeLayout rlOrderView;

  @NonNull
  public final ScrollView svOrder;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvFeedbackComment;

  @NonNull
  public final TextView tvHavingIssues;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvStatus;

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
  public final TextView tvWhatImprove;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerFeedback;

  /**
   * A nested binding, not a view: the included loader layout's own views are reached through it.
   */
  @NonNull
  public final ViewProgressBinding vLoader;

  /**
   * Parameters follow the field order, root first, then the rest alphabetically. bind passes them
   * in this order. There are fourteen TextView parameters and five ImageView parameters, so two
   * same-typed arguments swapped by mistake would still compile and leave fields pointing at the
   * wrong views.
   */
  public ActivityFeedbackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMainContainer, @NonNull FlowLayout flFeedbackItems,
      @NonNull Group gComment, @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull ImageView ivCommentImg, @NonNull ImageView ivEmoji, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPositions,
      @NonNull LinearLayout llTaxes, @NonNull RelativeLayout rlFeedbackCommentView,
      @NonNull RelativeLayout rlOrderView, @NonNull ScrollView svOrder, @NonNull TextView tvComment,
      @NonNull TextView tvContactSupport, @NonNull TextView tvFeedbackComment,
      @NonNull TextView tvHavingIssues, @NonNull TextView tvName, @NonNull TextView tvParams,
      @NonNull TextView tvStatus, @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalValue,
      @NonNull TextView tvTip, @NonNull TextView tvTipValue, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue, @NonNull TextView tvWhatImprove, @NonNull View vBack,
      @NonNull View vDivider, @NonNull View vDividerFeedback, @NonNull ViewProgressBinding vLoader) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.flFeedbackItems = flFeedbackItems;
    this.gComment = gComment;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.ivCommentImg = ivCommentImg;
    this.ivEmoji = ivEmoji;
    this.ivInfo = ivInfo;
    this.llFeedback = llFeedback;
    this.llPositions = llPositions;
    this.llTaxes = llTaxes;
    this.rlFeedbackCommentView = rlFeedbackCommentView;
    this.rlOrderView = rlOrderView;
    this.svOrder = svOrder;
    this.tvComment = tvComment;
    this.tvContactSupport = tvContactSupport;
    this.tvFeedbackComment = tvFeedbackComment;
    this.tvHavingIssues = tvHavingIssues;
    this.tvName = tvName;
    this.tvParams = tvParams;
    this.tvStatus = tvStatus;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTip = tvTip;
    this.tvTipValue = tvTipValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvWhatImprove = tvWhatImprove;
    this.vBack = vBack;
    this.vDivider = vDivider;
    this.vDividerFeedback = vDividerFeedback;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only lets the inflater build fitting layout
    // params for the root. Passing true would make inflate return the parent instead of the
    // layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_feedback_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry these ids, not only one built by inflate here.
   * findChildViewById searches rootView's children and their subtrees, so an id matching rootView
   * itself does not count.
   */
  @NonNull
  public static ActivityFeedbackItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.clMainContainer;
      ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMainContainer == null) {
        break missingId;
      }

      id = R.id.flFeedbackItems;
      FlowLayout flFeedbackItems = ViewBindings.findChildViewById(rootView, id);
      if (flFeedbackItems == null) {
        break missingId;
      }

      id = R.id.gComment;
      // The Group is found like any other view because it sits in the hierarchy with its own id.
      // The views it references are not checked here; only the ones with their own lookup below
      // are.
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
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

      id = R.id.ivCommentImg;
      ImageView ivCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImg == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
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

      id = R.id.rlFeedbackCommentView;
      RelativeLayout rlFeedbackCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackCommentView == null) {
        break missingId;
      }

      id = R.id.rlOrderView;
      RelativeLayout rlOrderView = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderView == null) {
        break missingId;
      }

      id = R.id.svOrder;
      // Each lookup only checks presence and type by assignment. Where the views sit relative to
      // one another, such as inside this ScrollView, is not verified.
      ScrollView svOrder = ViewBindings.findChildViewById(rootView, id);
      if (svOrder == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvFeedbackComment;
      TextView tvFeedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackComment == null) {
        break missingId;
      }

      id = R.id.tvHavingIssues;
      TextView tvHavingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvHavingIssues == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvWhatImprove;
      TextView tvWhatImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatImprove == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDividerFeedback;
      View vDividerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFeedback == null) {
        break missingId;
      }

      id = R.id.vLoader;
      // This is the last lookup, so reaching it means all thirty-one earlier views were found.
      View vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }
      // The loader include is wrapped in its own binding only after its view is found, just before
      // the instance is built.
      ViewProgressBinding binding_vLoader = ViewProgressBinding.bind(vLoader);

      // Reached only when all thirty-two lookups passed. The RelativeLayout cast of rootView is
      // the final step that can fail.
      return new ActivityFeedbackItemBinding((RelativeLayout) rootView, clMainContainer,
          flFeedbackItems, gComment, ivAlert, ivClose, ivCommentImg, ivEmoji, ivInfo, llFeedback,
          llPositions, llTaxes, rlFeedbackCommentView, rlOrderView, svOrder, tvComment,
          tvContactSupport, tvFeedbackComment, tvHavingIssues, tvName, tvParams, tvStatus,
          tvSubtotal, tvSubtotalValue, tvTip, tvTipValue, tvTotal, tvTotalValue, tvWhatImprove,
          vBack, vDivider, vDividerFeedback, binding_vLoader);
    }
    // Reached only by a break, with id set to the first absent view in lookup order. For example,
    // if gComment and tvTip are both missing, the search stops at gComment because it is checked
    // first, and the message ends with its full package:type/entry resource name, ending in
    // id/gComment. tvTip is never reported until gComment exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
