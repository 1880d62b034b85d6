/*
 * Wires SettingsActivity's layout to its fields and click handlers, in the ButterKnife
 * view-binding style. The constructor looks up each required view, stores it on the activity or
 * keeps it here, and attaches one debounced listener per clickable view, each calling a single
 * SettingsActivity method. unbind must run once, after binding; it clears the activity's fields
 * and detaches every listener attached here.
 */
package com.zenvara.merchant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.ATextView;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  public SettingsActivity target;

  /**
   * Each viewX field keeps a clickable view so that unbind can remove the listener it was given.
   */
  public View viewMenuUpdates;

  public View viewSwitchAccount;

  public View viewWatchDemo;

  public View viewFaq;

  public View viewMail;

  public View viewDashboard;

  public View viewCall;

  public View viewChat;

  public View viewLogout;

  public View viewOrdersBtn;

  public View viewHistoryBtn;

  public View viewFeedbackBtn;

  public View viewPrintingOptions;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing or the view has another type.
    target.tvPrintingStatus = Utils.findRequiredViewAsType(source, R.id.tv_printing_status, "field 'tvPrintingStatus'", ATextView.class);
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'addressTitle'", ATextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", ATextView.class);
    // A view that is both a field and a click target is found once and then cast separately, so
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.menu_updates, "field 'menuUpdates' and method 'onMailClick'");
    target.menuUpdates = Utils.castView(view, R.id.menu_updates, "field 'menuUpdates'", ATextView.class);
    viewMenuUpdates = view;
    // The menu updates view is routed to onMailClick, the same method as the mail view below.
    view.setOnClickListener(new MenuUpdatesClickListener(target));
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ATextView.class);
    target.indicatorFeedback = Utils.findRequiredViewAsType(source, R.id.indicator_feedback, "field 'indicatorFeedback'", ATextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", ATextView.class);
    target.supportArrow = Utils.findRequiredViewAsType(source, R.id.support_arrow, "field 'supportArrow'", ImageView.class);
    target.supportUnread = Utils.findRequiredViewAsType(source, R.id.support_unread, "field 'supportUnread'", ATextView.class);
    view = Utils.findRequiredView(source, R.id.switch_account, "field 'switchAccountView' and method 'onSwitchAccountClick'");
    target.switchAccountView = Utils.castView(view, R.id.switch_account, "field 'switchAccountView'", FrameLayout.class);
    viewSwitchAccount = view;
    view.setOnClickListener(new SwitchAccountClickListener(target));
    // Kept as a plain View, so no cast is needed.
    target.logoutDivider = Utils.findRequiredView(source, R.id.logout_divider, "field 'logoutDivider'");
    // From here on, views only receive listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.watch_demo, "method 'onWatchDemoClick'");
    viewWatchDemo = view;
    view.setOnClickListener(new SettingsWatchDemoClickListener(target));
    view = Utils.findRequiredView(source, R.id.faq, "method 'onShowFAQ'");
    viewFaq = view;
    view.setOnClickListener(new FaqClickListener(target));
    view = Utils.findRequiredView(source, R.id.mail, "method 'onMailClick'");
    viewMail = view;
    view.setOnClickListener(new MailClickListener(target));
    view = Utils.findRequiredView(source, R.id.dashboard, "method 'onDashboardClick'");
    viewDashboard = view;
    view.setOnClickListener(new DashboardClickListener(target));
    view = Utils.findRequiredView(source, R.id.call, "method 'onCallClick'");
    viewCall = view;
    view.setOnClickListener(new CallClickListener(target));
    view = Utils.findRequiredView(source, R.id.chat, "method 'onChatClick'");
    viewChat = view;
    view.setOnClickListener(new ChatClickListener(target));
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogOutClick'");
    viewLogout = view;
    view.setOnClickListener(new LogoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.orders_btn, "method 'onOrdersBtnClick'");
    viewOrdersBtn = view;
    view.setOnClickListener(new OrdersClickListener(target));
    view = Utils.findRequiredView(source, R.id.history_btn, "method 'onHistoryBtnClick'");
    viewHistoryBtn = view;
    view.setOnClickListener(new HistoryClickListener(target));
    view = Utils.findRequiredView(source, R.id.feedback_btn, "method 'onFeedbackBtnClick'");
    viewFeedbackBtn = view;
    view.setOnClickListener(new FeedbackClickListener(target));
    view = Utils.findRequiredView(source, R.id.printing_options, "method 'onPrintingOptionsClick'");
    viewPrintingOptions = view;
    view.setOnClickListener(new PrintingOptionsClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of unbind can still use it.
    SettingsActivity target = this.target;
    // A second call, or a call on a binding whose target is already null, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity's fields from pointing at views once unbinding is done.
    target.tvPrintingStatus = null;
    target.addressTitle = null;
    target.email = null;
    target.menuUpdates = null;
    target.indicator = null;
    target.indicatorFeedback = null;
    target.version = null;
    target.supportArrow = null;
    target.supportUnread = null;
    target.switchAccountView = null;
    target.logoutDivider = null;

    // Removing each listener drops the view's path back to the activity through the listener's
    // activity field.
    viewMenuUpdates.setOnClickListener(null);
    viewMenuUpdates = null;
    viewSwitchAccount.setOnClickListener(null);
    viewSwitchAccount = null;
    viewWatchDemo.setOnClickListener(null);
    viewWatchDemo = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewMail.setOnClickListener(null);
    viewMail = null;
    viewDashboard.setOnClickListener(null);
    viewDashboard = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewOrdersBtn.setOnClickListener(null);
    viewOrdersBtn = null;
    viewHistoryBtn.setOnClickListener(null);
    viewHistoryBtn = null;
    viewFeedbackBtn.setOnClickListener(null);
    viewFeedbackBtn = null;
    viewPrintingOptions.setOnClickListener(null);
    viewPrintingOptions = null;
  }
}
