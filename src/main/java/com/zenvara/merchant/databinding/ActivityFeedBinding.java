/*
 * Holds typed references to every view of the activity_feed layout, including four nested bindings
 * for included sub-layouts: the empty state, two order indicators and the canceled view. inflate
 * builds the layout detached, attaches it only on request and hands the root to bind. bind finds
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one missing. Every field is final and set once in the constructor.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final View divider;

  /**
   * Wraps the included empty-state layout; its own views are reached through this nested binding,
   * not as direct fields.
   */
  @NonNull
  public final ViewOrdersEmptyViewBinding emptyView;

  @NonNull
  public final ATextView exitDemo;

  /**
   * Holds the ViewStub as found at bind time. Once the stub is inflated it leaves the hierarchy,
   * but this field still points to the stub, not to the inflated view.
   */
  @NonNull
  public final ViewStub exitDemoHintBtnStub;

  @NonNull
  public final FrameLayout feedbackBtn;

  @NonNull
  public final ATextView historyBtn;

  /**
   * indicatorFeedback and indicatorUnread use one binding type for two separate includes, told
   * apart only by their ids.
   */
  @NonNull
  public final ViewOrdersIndicatorBinding indicatorFeedback;

  @NonNull
  public final ViewOrdersIndicatorBinding indicatorUnread;

  @NonNull
  public final ATextView orders;

  @NonNull
  public final FrameLayout ordersBtn;

  @NonNull
  public final StickyListHeadersListView ordersList;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final TextView restaurantTitle;

  /**
   * Same object as rootView; bind sets both from the bound root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FrameLayout settingsBtn;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ViewCanceledBinding vCanceled;

  public ActivityFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsView, @NonNull View divider,
      @NonNull ViewOrdersEmptyViewBinding emptyView, @NonNull ATextView exitDemo,
      @NonNull ViewStub exitDemoHintBtnStub, @NonNull FrameLayout feedbackBtn,
      @NonNull ATextView historyBtn, @NonNull ViewOrdersIndicatorBinding indicatorFeedback,
      @NonNull ViewOrdersIndicatorBinding indicatorUnread, @NonNull ATextView orders,
      @NonNull FrameLayout ordersBtn, @NonNull StickyListHeadersListView ordersList,
      @NonNull ViewStub progressViewStub, @NonNull TextView restaurantTitle,
      @NonNull RelativeLayout rlRoot, @NonNull FrameLayout settingsBtn,
      @NonNull SwipeRefreshLayout srl, @NonNull ViewCanceledBinding vCanceled) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.exitDemo = exitDemo;
    this.exitDemoHintBtnStub = exitDemoHintBtnStub;
    this.feedbackBtn = feedbackBtn;
    this.historyBtn = historyBtn;
    this.indicatorFeedback = indicatorFeedback;
    this.indicatorUnread = indicatorUnread;
    this.orders = orders;
    this.ordersBtn = ordersBtn;
    this.ordersList = ordersList;
    this.progressViewStub = progressViewStub;
    this.restaurantTitle = restaurantTitle;
    this.rlRoot = rlRoot;
    this.settingsBtn = settingsBtn;
    this.srl = srl;
    this.vCanceled = vCanceled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that bind receives the new root itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written to id before its lookup, so breaking out of the labeled block leaves id
      // set to the first missing view.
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

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so any failure inside it surfaces
      // before the remaining lookups run.
      ViewOrdersEmptyViewBinding binding_emptyView = ViewOrdersEmptyViewBinding.bind(emptyView);

      id = R.id.exit_demo;
      ATextView exitDemo = ViewBindings.findChildViewById(rootView, id);
      if (exitDemo == null) {
        break missingId;
      }

      id = R.id.exit_demo_hint_btn_stub;
      ViewStub exitDemoHintBtnStub = ViewBindings.findChildViewById(rootView, id);
      if (exitDemoHintBtnStub == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      FrameLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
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
      ViewOrdersIndicatorBinding binding_indicatorFeedback = ViewOrdersIndicatorBinding.bind(indicatorFeedback);

      id = R.id.indicator_unread;
      View indicatorUnread = ViewBindings.findChildViewById(rootView, id);
      if (indicatorUnread == null) {
        break missingId;
      }
      ViewOrdersIndicatorBinding binding_indicatorUnread = ViewOrdersIndicatorBinding.bind(indicatorUnread);

      id = R.id.orders;
      ATextView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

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

      id = R.id.restaurant_title;
      TextView restaurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTitle == null) {
        break missingId;
      }

      // No lookup is needed: rlRoot is the root view cast to RelativeLayout, so a root of any
      // other type throws ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.settings_btn;
      FrameLayout settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The last required view. If it alone is absent, the error names vCanceled even though every
      // earlier view was found.
      id = R.id.vCanceled;
      View vCanceled = ViewBindings.findChildViewById(rootView, id);
      if (vCanceled == null) {
        break missingId;
      }
      ViewCanceledBinding binding_vCanceled = ViewCanceledBinding.bind(vCanceled);

      // All nineteen references are passed in declaration order, with the four include roots
      // replaced by their nested bindings.
      return new ActivityFeedBinding((RelativeLayout) rootView, buttonsView, divider,
          binding_emptyView, exitDemo, exitDemoHintBtnStub, feedbackBtn, historyBtn,
          binding_indicatorFeedback, binding_indicatorUnread, orders, ordersBtn, ordersList,
          progressViewStub, restaurantTitle, rlRoot, settingsBtn, srl, binding_vCanceled);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example com.zenvara.merchant:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
