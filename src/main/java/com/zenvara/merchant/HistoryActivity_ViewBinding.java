/*
 * Connects a HistoryActivity to its inflated layout. The constructor finds each required view by
 * id, assigns the list and indicator fields on the activity, and installs click listeners that
 * call the activity's handler methods. The clickable views are kept in fields so that unbind can
 * detach their listeners. unbind clears everything once and throws if called again.
 */
package com.zenvara.merchant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.ATextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; non-null means the bindings are live.
   */
  public HistoryActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  public View viewFeedbackBtn;

  public View viewHistory;

  public View viewHistoryBtn;

  public View viewSettingsBtn;

  public View viewOrdersBtn;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Binds against the window's decor view, so each id is looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.ordersList = Utils.findRequiredViewAsType(source, R.id.orders_list, "field 'ordersList'", StickyListHeadersListView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ATextView.class);
    target.indicatorFeedback = Utils.findRequiredViewAsType(source, R.id.indicator_feedback, "field 'indicatorFeedback'", ATextView.class);
    target.indicatorUnread = Utils.findRequiredViewAsType(source, R.id.indicator_unread, "field 'indicatorUnread'", ATextView.class);
    view = Utils.findRequiredView(source, R.id.orders_btn, "method 'onOrdersBtnClick'");
    viewOrdersBtn = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdersBtnClick();
      }
    });
    // The history title and the history tab button both scroll the list to the top.
    view = Utils.findRequiredView(source, R.id.history, "method 'onScrollToTopClick'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollToTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_btn, "method 'onScrollToTopClick'");
    viewHistoryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollToTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_btn, "method 'onFeedbackBtnClick'");
    viewFeedbackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_btn, "method 'onSettingsBtnClick'");
    viewSettingsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second call throws instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersList = null;
    target.indicator = null;
    target.indicatorFeedback = null;
    target.indicatorUnread = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    viewOrdersBtn.setOnClickListener(null);
    viewOrdersBtn = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewHistoryBtn.setOnClickListener(null);
    viewHistoryBtn = null;
    viewFeedbackBtn.setOnClickListener(null);
    viewFeedbackBtn = null;
    viewSettingsBtn.setOnClickListener(null);
    viewSettingsBtn = null;
  }
}
