/*
 * Gives typed access to the settings screen's views, two of which are included sub-layouts wrapped
 * in their own binding classes. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up 28 child IDs in a fixed order and either builds the binding or
 * throws for the first ID it cannot find. Callers then reach every view of one inflated tree
 * through a single object whose fields never change.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind requires it to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ATextView addressTitle;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final FrameLayout call;

  @NonNull
  public final FrameLayout chat;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout dashboard;

  @NonNull
  public final View divider;

  @NonNull
  public final ATextView email;

  @NonNull
  public final FrameLayout faq;

  @NonNull
  public final FrameLayout feedbackBtn;

  @NonNull
  public final ATextView historyBtn;

  /**
   * Holds the binding of an included layout rather than a plain view, so the views inside that
   * layout are reached through this object's own fields instead of through IDs on the root.
   */
  @NonNull
  public final ViewOrdersIndicatorBinding indicatorFeedback;

  @NonNull
  public final FrameLayout logout;

  @NonNull
  public final View logoutDivider;

  @NonNull
  public final FrameLayout mail;

  @NonNull
  public final ATextView menuUpdates;

  @NonNull
  public final FrameLayout ordersBtn;

  @NonNull
  public final FrameLayout printingOptions;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final ATextView settingsBtn;

  @NonNull
  public final ImageView supportArrow;

  @NonNull
  public final ATextView supportUnread;

  @NonNull
  public final FrameLayout switchAccount;

  @NonNull
  public final ATextView title;

  @NonNull
  public final ATextView tvPrintingStatus;

  /**
   * Like indicatorFeedback, this wraps an included layout in its own binding, built from the view
   * found under the vCanceled ID.
   */
  @NonNull
  public final ViewCanceledBinding vCanceled;

  @NonNull
  public final ATextView version;

  @NonNull
  public final FrameLayout watchDemo;

  /**
   * The constructor does no lookups or checks of its own; in this class only bind calls it, and
   * only after every lookup has succeeded.
   */
  public ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ATextView addressTitle, @NonNull LinearLayout buttonsView,
      @NonNull FrameLayout call, @NonNull FrameLayout chat, @NonNull ImageView closeBtn,
      @NonNull FrameLayout dashboard, @NonNull View divider, @NonNull ATextView email,
      @NonNull FrameLayout faq, @NonNull FrameLayout feedbackBtn,
      @NonNull ATextView historyBtn, @NonNull ViewOrdersIndicatorBinding indicatorFeedback,
      @NonNull FrameLayout logout, @NonNull View logoutDivider, @NonNull FrameLayout mail,
      @NonNull ATextView menuUpdates, @NonNull FrameLayout ordersBtn,
      @NonNull FrameLayout printingOptions, @NonNull ViewStub progressViewStub,
      @NonNull ATextView settingsBtn, @NonNull ImageView supportArrow,
      @NonNull ATextView supportUnread, @NonNull FrameLayout switchAccount, @NonNull ATextView title,
      @NonNull ATextView tvPrintingStatus, @NonNull ViewCanceledBinding vCanceled,
      @NonNull ATextView version, @NonNull FrameLayout watchDemo) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.buttonsView = buttonsView;
    this.call = call;
    this.chat = chat;
    this.closeBtn = closeBtn;
    this.dashboard = dashboard;
    this.divider = divider;
    this.email = email;
    this.faq = faq;
    this.feedbackBtn = feedbackBtn;
    this.historyBtn = historyBtn;
    this.indicatorFeedback = indicatorFeedback;
    this.logout = logout;
    this.logoutDivider = logoutDivider;
    this.mail = mail;
    this.menuUpdates = menuUpdates;
    this.ordersBtn = ordersBtn;
    this.printingOptions = printingOptions;
    this.progressViewStub = progressViewStub;
    this.settingsBtn = settingsBtn;
    this.supportArrow = supportArrow;
    this.supportUnread = supportUnread;
    this.switchAccount = switchAccount;
    this.title = title;
    this.tvPrintingStatus = tvPrintingStatus;
    this.vCanceled = vCanceled;
    this.version = version;
    this.watchDemo = watchDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the root gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can make layout params that fit it; attaching happens
    // separately below, so bind always runs on the same detached-or-attached root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw at its end; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.address_title;
      ATextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.buttons_view;
      LinearLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.call;
      FrameLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      FrameLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dashboard;
      FrameLayout dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      ATextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.faq;
      FrameLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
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
      // The include is first found as a plain View by its ID; a null here means the include itself
      // is missing, and that case is reported like any other view.
      View indicatorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFeedback == null) {
        break missingId;
      }
      // Handing the found view to the included layout's own bind lets that binding resolve the
      // views inside the include.
      ViewOrdersIndicatorBinding binding_indicatorFeedback = ViewOrdersIndicatorBinding.bind(indicatorFeedback);

      id = R.id.logout;
      FrameLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_divider;
      View logoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoutDivider == null) {
        break missingId;
      }

      id = R.id.mail;
      FrameLayout mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.menu_updates;
      ATextView menuUpdates = ViewBindings.findChildViewById(rootView, id);
      if (menuUpdates == null) {
        break missingId;
      }

      id = R.id.orders_btn;
      FrameLayout ordersBtn = ViewBindings.findChildViewById(rootView, id);
      if (ordersBtn == null) {
        break missingId;
      }

      id = R.id.printing_options;
      FrameLayout printingOptions = ViewBindings.findChildViewById(rootView, id);
      if (printingOptions == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ATextView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.support_arrow;
      ImageView supportArrow = ViewBindings.findChildViewById(rootView, id);
      if (supportArrow == null) {
        break missingId;
      }

      id = R.id.support_unread;
      ATextView supportUnread = ViewBindings.findChildViewById(rootView, id);
      if (supportUnread == null) {
        break missingId;
      }

      id = R.id.switch_account;
      FrameLayout switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.title;
      ATextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_printing_status;
      ATextView tvPrintingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintingStatus == null) {
        break missingId;
      }

      id = R.id.vCanceled;
      View vCanceled = ViewBindings.findChildViewById(rootView, id);
      if (vCanceled == null) {
        break missingId;
      }
      // Same two-step pattern as indicatorFeedback: find the included root by ID, then build its
      // binding from it.
      ViewCanceledBinding binding_vCanceled = ViewCanceledBinding.bind(vCanceled);

      id = R.id.version;
      ATextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.watch_demo;
      FrameLayout watchDemo = ViewBindings.findChildViewById(rootView, id);
      if (watchDemo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the FrameLayout buttons or the ATextView labels, so swapping two would still compile
      // but bind the wrong views. The cast fails with ClassCastException if the root is not a
      // RelativeLayout, and that happens only after all lookups have passed.
      return new ActivitySettingsBinding((RelativeLayout) rootView, addressTitle, buttonsView, call,
          chat, closeBtn, dashboard, divider, email, faq, feedbackBtn, historyBtn,
          binding_indicatorFeedback, logout, logoutDivider, mail, menuUpdates, ordersBtn,
          printingOptions, progressViewStub, settingsBtn, supportArrow, supportUnread,
          switchAccount, title, tvPrintingStatus, binding_vCanceled, version, watchDemo);
    }
    // id is the last ID tried, so only the first missing view is reported; for example, if logout
    // is absent, lookups from address_title through indicator_feedback have succeeded, the message
    // names logout, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
