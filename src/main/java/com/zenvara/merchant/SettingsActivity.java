/*
 * Settings screen for a merchant account. It binds its views with ButterKnife and fills the
 * address title and email from a cached address_info object; if none is cached, it requests one
 * over the event bus and caches the reply. It also shows printing, unread-support and indicator
 * state. Click handlers open other screens, a browser, a mail chooser or confirmation dialogs;
 * feed, history and feedback replace this screen by finishing it. Bus registration happens in
 * onCreate and is undone in onDestroy, and the @Subscribe methods react to address results,
 * support messages, incoming orders and indicator updates.
 */
package com.zenvara.merchant;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.clean.WatchService;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.model.AAddressInfo;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.ABase;
import com.zenvara.merchant.printng.PrinterSettings;
import com.zenvara.merchant.util.SignalManager;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.ATextView;
import com.zenvara.merchant.views.Snackbar;
import com.zenvara.merchant.views.SnackbarManager;
import com.squareup.otto.Subscribe;

import io.intercom.android.sdk.Intercom;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SettingsActivity extends AllsetActivity {
  /**
   * Koin's inject returns a kotlin Lazy, so SignalManager is resolved when its value is first
   * read, not while the activity is constructed.
   */
  public SettingsActivity() {
    this.signalManager = KoinJavaComponent.<SignalManager>inject(SignalManager.class);
  }
  
  public static final int NONE = 0;
  
  @BindView(R.id.address_title)
  public ATextView addressTitle;
  
  @BindView(R.id.switch_account)
  public FrameLayout switchAccountView;
  
  /**
   * Set from the cache in onCreate or from a successful address reply, and formatted into the
   * support email subject; null until one of those runs.
   */
  public String currentAddressTitle;
  
  @BindView(R.id.email)
  public ATextView email;
  
  @BindView(R.id.indicator)
  public ATextView indicator;
  
  @BindView(R.id.indicator_feedback)
  public ATextView indicatorFeedback;
  
  @BindView(R.id.support_arrow)
  public ImageView supportArrow;
  
  @BindView(R.id.support_unread)
  public ATextView supportUnread;
  
  public final Lazy<SignalManager> signalManager;
  
  @BindView(R.id.logout_divider)
  public View logoutDivider;
  
  @BindView(R.id.menu_updates)
  public ATextView menuUpdates;
  
  @BindView(R.id.version)
  public ATextView version;
  
  @BindView(R.id.tv_printing_status)
  public ATextView tvPrintingStatus;
  
  /**
   * Reads the flag from a fresh PrinterSettings: enabled shows the on string in the first colour,
   * disabled shows off in the second. Both onCreate and onResume call it.
   */
  public final void updatePrintingStatus() {
    tvPrintingStatus.setText(((new PrinterSettings(this)).getPrintingEnabled()) ? R.string.on : R.string.off);
    tvPrintingStatus.setTextColor((Color.parseColor((new PrinterSettings(this)).getPrintingEnabled() ? "#1a252a" : "#778f9b")));
  }
  
  /**
   * The count passed in only picks between arrow and badge, e.g. 3 shows the badge and 0 or less
   * shows the arrow; the badge number itself is read again from the Intercom client.
   */
  public final void updateSupportUnread(int count) {
    if (count > 0) {
      this.supportArrow.setVisibility(View.GONE);
      this.supportUnread.setVisibility(View.VISIBLE);
      this.supportUnread.setText(String.valueOf(Intercom.client().getUnreadConversationCount()));
    } else {
      this.supportUnread.setVisibility(View.GONE);
      this.supportArrow.setVisibility(View.VISIBLE);
    } 
  }
  
  @OnClick({R.id.call_support})
  public void onCallClick() {
    // Prefers the support phone of the object saved under base and falls back to the allset_phone
    // string when nothing is saved there.
    String phone = getApp().hasObject("base") ? getApp().<ABase>restore("base", ABase.class).getSupportPhone() : getString(R.string.allset_phone);
    // The dialog receives the cancel and call labels plus an OrderDialTask holding this activity
    // and the chosen number.
    Dialogs.yesNo(this, getString(R.string.call_support_q, phone), R.string.cancel, R.string.call, new OrderDialTask(this, phone));
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(null);
    setContentView(R.layout.activity_settings);
    // Must run before any bound field below is touched; it fills the @BindView fields and attaches
    // the @OnClick handlers.
    ButterKnife.bind(this);
    Resources resources = getResources();
    U.setStatusBarColor(this, U.getColor(resources, R.color.bombay));
    U.setNavigationBarColor(this, U.getColor(resources, R.color.persimmon));
    // Registration comes before the address request is posted, so its success or failure reply can
    // reach the @Subscribe methods below.
    register(this);
    // A cached address fills the header at once; without one the screen shows loading and requests
    // the address for getApp().addressId.
    AAddressInfo addressInfo = getApp().<AAddressInfo>restore("address_info", AAddressInfo.class);
    if (addressInfo != null) {
      this.addressTitle.setText(addressInfo.title);
      this.email.setText(addressInfo.email);
      this.currentAddressTitle = addressInfo.title;
    } else {
      setLoading(true);
      post(new Networker.GetAddressInfoEvent(getApp().addressId));
    } 
    this.menuUpdates.setText(getString(R.string.menu_updates), TextView.BufferType.SPANNABLE);
    Spannable spannable = (Spannable)this.menuUpdates.getText();
    // Highlight the tail of the text starting at character 28
    spannable.setSpan(new ForegroundColorSpan(U.getColor(resources, R.color.orange)), 28, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // If the package lookup fails, the error is swallowed and the version view keeps its layout
    // visibility.
    try {
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      this.version.setVisibility(View.VISIBLE);
      this.version.setText("Tabletap Merchant " + packageInfo.versionName + " (" + packageInfo.versionCode + ") ");
    } catch (Exception e) {}
    // The switch-account row and its divider are shown only when multiple_addresses is saved and
    // true.
    if (getApp().hasObject("multiple_addresses") && getApp().restore("multiple_addresses", boolean.class).booleanValue())
      U.changeVisibility(View.VISIBLE, switchAccountView, logoutDivider); 
    updateIndicator(this.indicator, getApp().notSeen);
    updateIndicatorFeedback(this.indicatorFeedback);
    updateSupportUnread(Intercom.client().getUnreadConversationCount());
    updatePrintingStatus();
    // SettingsCanceledObserver is subscribed to canceledCount, with this activity passed as owner.
    getApp().canceledCount.observe(this, new SettingsCanceledObserver(this));
  }
  
  @OnClick({R.id.menu_dashboard})
  public void onDashboardClick() {
    AAuth auth = getApp().<AAuth>restore("auth", AAuth.class);
    // The API key goes to the browser as the request's Authorization header, as the app sends it,
    // and stays out of the URL and so out of the browser's history and the server's logs.
    final String url = "https://merchant.app.example/" + auth.addressId + "/menu";
    final Bundle headers = new Bundle();
    headers.putString("Authorization", Networker.getInstance().authHeader);
    try {
      // A missing browser or any other launch error is swallowed.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .putExtra(Browser.EXTRA_HEADERS, headers));
      // Disables the switch animation; it runs only if startActivity did not throw.
      overridePendingTransition(0, 0);
    } catch (Exception e) {}
  }
  
  @Override
  public void onDestroy() {
    // Unregisters before super.onDestroy, pairing the register call in onCreate so the bus stops
    // delivering events to this screen.
    unregister(this);
    super.onDestroy();
  }
  
  @OnClick({R.id.btn_leave_feedback})
  public void onFeedbackBtnClick() {
    // In demo mode the button does nothing.
    if (getApp().isDemo)
      return; 
    Intent intent = new Intent(this, FeedbackActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
    overridePendingTransition(0, 0);
    // Finishing lets the feedback screen replace this one; REORDER_TO_FRONT brings an existing
    // FeedbackActivity forward instead of stacking a new one.
    finish();
  }
  
  @Subscribe
  public void onGetAddressInfoFailure(Networker.GetAddressInfoFailureEvent event) {
    // Clears the loading state set in onCreate; the header fields stay unset.
    setLoading(false);
    Dialogs.warning(this, R.string.smth_wrong);
  }
  
  @Subscribe
  public void onGetAddressInfoSuccess(Networker.GetAddressInfoSuccessEvent event) {
    setLoading(false);
    this.addressTitle.setText(event.response.title);
    this.email.setText(event.response.email);
    this.currentAddressTitle = event.response.title;
    // Caching under address_info lets the next onCreate fill the header without a request.
    getApp().save(event.response, "address_info");
  }
  
  @OnClick({R.id.history_kv})
  public void onHistoryBtnClick() {
    // Same reorder-and-finish pattern as feedback, without the demo check; onOrdersBtnClick does
    // the same for the feed.
    Intent intent = new Intent(this, HistoryActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }
  
  @Subscribe
  public void onIntercomUnread(Internal.IntercomUnread event) {
    // Updates the badge from the event's count, then shows a top snackbar for 3500 ms whose action
    // is a MultiModeHandler built with 0.
    updateSupportUnread(event.count);
    SnackbarManager.show(Snackbar.with(this).type(1).position(Gravity.TOP).duration(3500).backgroundDrawable(R.color.picton_blue_transparent).leftDrawable(R.drawable.chat_white).textColorResource(R.color.white).text(R.string.new_message).actionLabel(R.string.view).actionListener(new MultiModeHandler(0)), this);
  }
  
  @OnClick({R.id.address_title, R.id.settings_title})
  public void onMailClick() {
    try {
      // ACTION_SENDTO with a mailto URI targets email apps; the address is also put in
      // EXTRA_EMAIL, and any exception from building or starting the chooser is swallowed.
      Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.allset_mail), null));
      mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.allset_mail) });
      mailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject, this.currentAddressTitle));
      startActivity(Intent.createChooser(mailIntent, "Send Email to Tabletap with"));
    } catch (Exception e) {} 
  }
  
  @Subscribe
  public void onNotifyComingOrder(Internal.NotifyComingOrder event) {
    SnackbarManager.show(Snackbar.with(this).type(1).position(Gravity.TOP).duration(-1).backgroundDrawable(R.color.picton_blue_transparent).leftDrawable(R.drawable.order_coming).textColorResource(R.color.white).text(event.text).actionLabel(R.string.view).actionListener(new SettingsOrderClickListener(this, event)), this);
  }
  
  @Subscribe
  public void onNotifyNewOrder(Internal.NotifyNewGroup event) {
    // When the app's isForeground flag is set, the new-orders screen opens directly; otherwise a
    // top snackbar offers a SettingsGroupClickListener holding this activity and the event.
    if (getApp().isForeground) {
      startActivity(new Intent(this, NewOrdersActivity.class));
      overridePendingTransition(0, 0);
    } else {
      SnackbarManager.show(Snackbar.with(this).type(1).position(Gravity.TOP).duration(-1).backgroundDrawable(R.color.picton_blue_transparent).leftDrawable(R.drawable.order_new).textColorResource(R.color.white).text(event.text).actionLabel(R.string.view).actionListener(new SettingsGroupClickListener(this, event)), this);
    } 
  }
  
  @OnClick({R.id.feed_kv})
  public void onOrdersBtnClick() {
    Intent intent = new Intent(this, FeedActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }
  
  @OnClick({R.id.printing_options})
  public void onPrintingOptionsClick() {
    if (getApp().isDemo)
      return; 
    // On API S and above, a denied BLUETOOTH_CONNECT stops the navigation: the permission is
    // requested with request code 42 and the method returns.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.BLUETOOTH_CONNECT }, 42);
      return;
    } 
    // This screen is not finished here, so returning resumes it and onResume refreshes the
    // printing status.
    Intent intent = new Intent(this, PrintingOptionsActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    updatePrintingStatus();
  }
  
  @OnClick({R.id.support})
  public void onShowFAQ() {
    // Opens the help page as a new task, with no headers attached and no exception handling around
    // startActivity.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/help/for-restaurants")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    overridePendingTransition(0, 0);
  }
  
  @OnClick({R.id.switch_account})
  public void onSwitchAccountClick() {
    // Stops WatchService before the places list opens; this screen stays in the back stack.
    stopService(new Intent(this, WatchService.class));
    startActivity(new Intent(this, PlacesListActivity.class));
    overridePendingTransition(0, 0);
  }
  
  @OnClick({R.id.watch_demo})
  public void onWatchDemoClick() {
    // Turns on the app-wide demo flag; while it is set, the feedback and printing-options buttons
    // here do nothing.
    getApp().isDemo = true;
    startActivity(new Intent(this, FeedActivity.class));
    overridePendingTransition(0, 0);
  }
  
  @OnClick({R.id.chat})
  public void onChatClick() {
    Intercom.client().displayMessenger();
  }
  
  @OnClick({R.id.logout})
  public void onLogOutClick() {
    // The dialog's confirm action is a DispatchRunnable built with this activity and 0.
    Dialogs.yesNo(this, R.string.logout_q, R.string.cancel, R.string.log_out, new DispatchRunnable(this, 0));
  }
  
  @Subscribe
  public void onUpdateIndicator(Internal.UpdateIndicator event) {
    // Re-renders the order indicator from getApp().notSeen, the same call onCreate makes.
    updateIndicator(this.indicator, getApp().notSeen);
  }
  
  @Subscribe
  public void onUpdateIndicatorFeedback(Internal.UpdateIndicatorFeedback event) {
    updateIndicatorFeedback(this.indicatorFeedback);
  }
}
