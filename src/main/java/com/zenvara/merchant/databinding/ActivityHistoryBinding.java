/*
 * Holds typed references to the history screen's views so callers do not have to look them up by
 * id. Either inflate overload inflates the layout and passes its top view to bind. bind finds each
 * required child by id and wraps the two indicator views and the vCanceled view in their own
 * binding classes before building the instance. If a child is absent, bind stops at the first
 * missing id in lookup order and throws with that id's resource name. Every field is final and is
 * set once in the constructor, so an instance keeps the views bind found.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout feedbackBtn;

  @NonNull
  public final ATextView history;

  @NonNull
  public final ATextView historyBtn;

  /**
   * This is a nested binding, not a raw view: bind builds it from the child found under
   * indicator_feedback.
   */
  @NonNull
  public final ViewOrdersIndicatorBinding indicatorFeedback;

  @NonNull
  public final ViewOrdersIndicatorBinding indicatorUnread;

  @NonNull
  public final FrameLayout ordersBtn;

  @NonNull
  public final StickyListHeadersListView ordersList;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final FrameLayout settingsBtn;

  /**
   * This is a nested binding built from the child found under the vCanceled id.
   */
  @NonNull
  public final ViewCanceledBinding vCanceled;

  /**
   * The parameters are not in field order, and several share a type: two indicator bindings, two
   * ATextView and three FrameLayout. Swapping two arguments of the same type still compiles but
   * binds the wrong view, so callers must keep the order bind uses.
   */
  public ActivityHistoryBinding(@NonNull View divider, @NonNull ViewStub progressViewStub,
      @NonNull FrameLayout feedbackBtn, @NonNull FrameLayout ordersBtn,
      @NonNull FrameLayout settingsBtn, @NonNull LinearLayout buttonsView,
      @NonNull RelativeLayout rootView, @NonNull ViewCanceledBinding vCanceled,
      @NonNull ViewOrdersIndicatorBinding indicatorFeedback,
      @NonNull ViewOrdersIndicatorBinding indicatorUnread, @NonNull ATextView history,
      @NonNull ATextView historyBtn, @NonNull StickyListHeadersListView ordersList) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.divider = divider;
    this.feedbackBtn = feedbackBtn;
    this.history = history;
    this.historyBtn = historyBtn;
    this.indicatorFeedback = indicatorFeedback;
    this.indicatorUnread = indicatorUnread;
    this.ordersBtn = ordersBtn;
    this.ordersList = ordersList;
    this.progressViewStub = progressViewStub;
    this.settingsBtn = settingsBtn;
    this.vCanceled = vCanceled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated without a parent's layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent. When attaching is wanted it is done afterwards, so bind still gets the
    // right view.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the return and falls through to
    // the code below, with id still holding the id that failed.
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

      id = R.id.feedback_btn;
      FrameLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.history;
      ATextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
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
      // The child is wrapped only after its null check, so the nested bind always receives a found
      // view.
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

      id = R.id.orders_list;
      StickyListHeadersListView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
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

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, even
      // when every child was found.
      return new ActivityHistoryBinding(divider, progressViewStub, feedbackBtn, ordersBtn,
          settingsBtn, buttonsView, (RelativeLayout) rootView, binding_vCanceled,
          binding_indicatorFeedback, binding_indicatorUnread, history, historyBtn, ordersList);
    }
    // This code runs only after a break. For example, if orders_list is absent but every earlier
    // id was found, id holds R.id.orders_list and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
