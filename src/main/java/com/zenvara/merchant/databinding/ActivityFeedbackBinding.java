/*
 * Binds the feedback screen's layout to typed references so callers reach its views without
 * looking each one up by id. Both inflate overloads build the tree from R.layout.activity_feedback
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. bind finds each
 * required descendant, wraps the three included sub-layouts in their own binding objects, and only
 * then builds the instance. If any one of the twelve views bind looks up is absent, bind throws,
 * so no instance ever has a null field.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout, and what getRoot returns. The layout's top
   * element must therefore be a RelativeLayout, or bind fails with a ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final View divider;

  @NonNull
  public final ATextView feedback;

  @NonNull
  public final FrameLayout feedbackBtn;

  @NonNull
  public final StickyListHeadersListView feedbackList;

  @NonNull
  public final ATextView historyBtn;

  /**
   * A nested binding rather than a view: the included indicator layout's inner views are reached
   * through it. indicatorUnread holds a second, separate instance of the same binding type, built
   * from another include.
   */
  @NonNull
  public final ViewOrdersIndicatorBinding indicatorFeedback;

  @NonNull
  public final ViewOrdersIndicatorBinding indicatorUnread;

  @NonNull
  public final FrameLayout ordersBtn;

  /**
   * Holds the stub as found at bind time. ViewStub.inflate replaces the stub in its parent with
   * the inflated layout, so after that call this field no longer refers to a view on screen.
   */
  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final FrameLayout settingsBtn;

  @NonNull
  public final ViewCanceledBinding vCanceled;

  /**
   * Parameter order differs from field order, so arguments must follow this signature. bind passes
   * them in exactly this order. Swapping two same-typed arguments, such as the three FrameLayouts
   * or the two ATextViews, would still compile but leave fields pointing at the wrong views.
   */
  public ActivityFeedbackBinding(@NonNull View divider, @NonNull ViewStub progressViewStub,
      @NonNull FrameLayout feedbackBtn, @NonNull FrameLayout ordersBtn,
      @NonNull FrameLayout settingsBtn, @NonNull LinearLayout buttonsView,
      @NonNull RelativeLayout rootView, @NonNull ViewCanceledBinding vCanceled,
      @NonNull ViewOrdersIndicatorBinding indicatorFeedback,
      @NonNull ViewOrdersIndicatorBinding indicatorUnread, @NonNull ATextView feedback,
      @NonNull ATextView historyBtn, @NonNull StickyListHeadersListView feedbackList) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.divider = divider;
    this.feedback = feedback;
    this.feedbackBtn = feedbackBtn;
    this.feedbackList = feedbackList;
    this.historyBtn = historyBtn;
    this.indicatorFeedback = indicatorFeedback;
    this.indicatorUnread = indicatorUnread;
    this.ordersBtn = ordersBtn;
    this.progressViewStub = progressViewStub;
    this.settingsBtn = settingsBtn;
    this.vCanceled = vCanceled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only so the inflater can build
    // layout params for the root. Attaching happens separately below because inflating with
    // attachToRoot true would return the parent, not the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not rootView itself, with ViewBindings.findChildViewById, in
   * a fixed order. The first id not found decides the error message.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.buttons_view;
      LinearLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback;
      ATextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      FrameLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      StickyListHeadersListView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ATextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.indicator_feedback;
      View indicatorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFeedback == null) {
        break missingId;
      }
      // The include is wrapped in its own binding as soon as its view is found, before any later
      // id is checked.
      ViewOrdersIndicatorBinding binding_indicatorFeedback = ViewOrdersIndicatorBinding.bind(indicatorFeedback);

      id = R.id.indicator_unread;
      View indicatorUnread = ViewBindings.findChildViewById(rootView, id);
      if (indicatorUnread == null) {
        break missingId;
      }
      ViewOrdersIndicatorBinding binding_indicatorUnread = ViewOrdersIndicatorBinding.bind(indicatorUnread);

      id = R.id.orders_btn;
      FrameLayout ordersBtn = ViewBindings.findChildViewById(rootView, id);
      if (ordersBtn == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      FrameLayout settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.vCanceled;
      View vCanceled = ViewBindings.findChildViewById(rootView, id);
      if (vCanceled == null) {
        break missingId;
      }
      ViewCanceledBinding binding_vCanceled = ViewCanceledBinding.bind(vCanceled);

      // Reached only when every lookup succeeded, so the RelativeLayout cast of rootView happens
      // last.
      return new ActivityFeedbackBinding(divider, progressViewStub, feedbackBtn, ordersBtn,
          settingsBtn, buttonsView, (RelativeLayout) rootView, binding_vCanceled,
          binding_indicatorFeedback, binding_indicatorUnread, feedback, historyBtn, feedbackList);
    }
    // Reached only through a break, with id holding the first missing view. For example, with
    // buttons_view present but divider absent, id is R.id.divider, and the message ends with that
    // id's full package:type/entry resource name, ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
