/*
 * Connects a JoinActivity to its layout. The constructor looks up each required view by id, stores
 * the typed views in the activity's fields and attaches one listener object to each clickable
 * view, and each listener calls back into the activity. Views that carry listeners are also kept
 * in this object's own fields, so unbind can later detach them. unbind clears the activity's
 * fields and those listeners, and it may run only once per binding. Construction runs on the UI
 * thread after the layout is in place, because a view that cannot be found makes the lookup throw.
 */
package com.zenvara.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;

public class JoinActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  public JoinActivity target;

  /**
   * Views that have click listeners are kept here so unbind can remove those listeners. Views that
   * only fill fields need no such handle.
   */
  public View howHeardView;

  public View submitView;

  public View sendBtnView;

  public View variant1View;

  public View variant2View;

  public View variant3View;

  public View variant4View;

  public View variant5View;

  public View variant6View;

  public View variant7View;

  public View actionBarView;

  public View joinView;

  public View backBtnView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up in the whole window
   * content installed by setContentView.
   */
  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent. The typed lookups also throw if the view
   * has a different class. A layout edit that drops or retypes a view therefore fails here,
   * instead of leaving a null field to fail later.
   */
  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ATextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.restName = Utils.findRequiredViewAsType(source, R.id.rest_name, "field 'restName'", AEditText.class);
    target.restSite = Utils.findRequiredViewAsType(source, R.id.rest_site, "field 'restSite'", AEditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.name, "field 'contactName'", AEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AEditText.class);
    // One lookup fills both the typed activity field and the listener handle, so howHeard and
    // howHeardView are the same view object. The message names both uses, so an error reports each
    // of them.
    view = Utils.findRequiredView(source, R.id.how_heard, "field 'howHeard' and method 'onHowHeardClick'");
    target.howHeard = Utils.castView(view, R.id.how_heard, "field 'howHeard'", ATextView.class);
    howHeardView = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$HowHeardClickListener(target));
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    target.specifyView = Utils.findRequiredViewAsType(source, R.id.specify_view, "field 'specifyView'", RelativeLayout.class);
    target.specify = Utils.findRequiredViewAsType(source, R.id.specify, "field 'specify'", AEditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", ATextView.class);
    submitView = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$SubmitClickListener(target));
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'successMessage'", ATextView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", AButton.class);
    sendBtnView = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$SendBtnClickListener(target));
    // The seven option views v1 to v7 each get their own listener instance. All of them route to
    // onVariantClick, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.v1, "method 'onVariantClick'");
    variant1View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant1ClickListener(target));
    view = Utils.findRequiredView(source, R.id.v2, "method 'onVariantClick'");
    variant2View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant2ClickListener(target));
    view = Utils.findRequiredView(source, R.id.v3, "method 'onVariantClick'");
    variant3View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant3ClickListener(target));
    view = Utils.findRequiredView(source, R.id.v4, "method 'onVariantClick'");
    variant4View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant4ClickListener(target));
    view = Utils.findRequiredView(source, R.id.v5, "method 'onVariantClick'");
    variant5View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant5ClickListener(target));
    view = Utils.findRequiredView(source, R.id.v6, "method 'onVariantClick'");
    variant6View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant6ClickListener(target));
    view = Utils.findRequiredView(source, R.id.v7, "method 'onVariantClick'");
    variant7View = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$Variant7ClickListener(target));
    // The join view and the action bar view both route to onViewClick, through separate listener
    // instances.
    view = Utils.findRequiredView(source, R.id.join_view, "method 'onViewClick'");
    joinView = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$JoinViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.action_bar_view, "method 'onViewClick'");
    actionBarView = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$ActionBarClickListener(target));
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressed'");
    backBtnView = view;
    view.setOnClickListener(new JoinActivity_ViewBinding$BackClickListener(target));
    // The variants array repeats the v1 to v7 lookups. Each lookup is required and never yields
    // null, so the null filter removes nothing, and the array holds seven views in order from v1
    // to v7.
    target.variants = Utils.arrayFilteringNull(Utils.<ATextView>findRequiredViewAsType(source, R.id.v1, "field 'variants'", ATextView.class), Utils.<ATextView>findRequiredViewAsType(source, R.id.v2, "field 'variants'", ATextView.class), Utils.<ATextView>findRequiredViewAsType(source, R.id.v3, "field 'variants'", ATextView.class), Utils.<ATextView>findRequiredViewAsType(source, R.id.v4, "field 'variants'", ATextView.class), Utils.<ATextView>findRequiredViewAsType(source, R.id.v5, "field 'variants'", ATextView.class), Utils.<ATextView>findRequiredViewAsType(source, R.id.v6, "field 'variants'", ATextView.class), Utils.<ATextView>findRequiredViewAsType(source, R.id.v7, "field 'variants'", ATextView.class));
  }

  /**
   * CallSuper means a subclass that overrides unbind must also call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and set to null before anything else is cleared. A repeated
    // call therefore throws instead of clearing fields that are already null.
    JoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding set, so the activity no longer holds the views.
    target.title = null;
    target.scrollView = null;
    target.restName = null;
    target.restSite = null;
    target.contactName = null;
    target.email = null;
    target.phone = null;
    target.howHeard = null;
    target.tick = null;
    target.specifyView = null;
    target.specify = null;
    target.submit = null;
    target.successMessage = null;
    target.sendBtn = null;
    target.variants = null;

    // Removing each listener drops that listener's reference to the activity, so a view that
    // outlives the binding cannot call into it. Each handle is then cleared as well.
    howHeardView.setOnClickListener(null);
    howHeardView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    variant1View.setOnClickListener(null);
    variant1View = null;
    variant2View.setOnClickListener(null);
    variant2View = null;
    variant3View.setOnClickListener(null);
    variant3View = null;
    variant4View.setOnClickListener(null);
    variant4View = null;
    variant5View.setOnClickListener(null);
    variant5View = null;
    variant6View.setOnClickListener(null);
    variant6View = null;
    variant7View.setOnClickListener(null);
    variant7View = null;
    joinView.setOnClickListener(null);
    joinView = null;
    actionBarView.setOnClickListener(null);
    actionBarView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
