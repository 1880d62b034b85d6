/*
 * Connects a ProfileActivity to its layout, as ButterKnife.bind does for it. The constructor looks
 * up each bound view by id, casts it into the activity's fields, and attaches the click forwarders
 * for status, done, dim view, call and close. Clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. Unbinding works once and clears both sides.
 */
package com.zenvara.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind call throw.
   */
  public ProfileActivity target;
  public View status;
  public View done;
  public View dimView;
  public View call;
  public View close_btn;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field or method, when an id is missing from the layout;
    // castView throws when a view has the wrong type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ATextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onStatusClick'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", ATextView.class);
    status = view;
    view.setOnClickListener(new ProfileActivity_ViewBinding$StatusClick(target));
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ATextView.class);
    target.favsContainer = Utils.findRequiredViewAsType(source, R.id.favs_container, "field 'favsContainer'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", AEditText.class);
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onDoneClick'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", ATextView.class);
    done = view;
    view.setOnClickListener(new ProfileActivity_ViewBinding$DoneClick(target));
    view = Utils.findRequiredView(source, R.id.dim_view, "field 'dimView' and method 'onDimViewClick'");
    target.dimView = view;
    dimView = view;
    view.setOnClickListener(new ProfileActivity_ViewBinding$DimViewClick(target));
    // Call and close have no field in the activity, only a click forwarder. Close is tied to
    // onBackPressed, so it shares that method's loading check.
    view = Utils.findRequiredView(source, R.id.call, "method 'onCallClick'");
    call = view;
    view.setOnClickListener(new ProfileActivity_ViewBinding$CallClick(target));
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onBackPressed'");
    close_btn = view;
    view.setOnClickListener(new ProfileActivity_ViewBinding$BackClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.status = null;
    target.phone = null;
    target.favsContainer = null;
    target.comment = null;
    target.done = null;
    target.dimView = null;

    // Listeners are removed so the views stop referencing the forwarders, and through them the
    // activity.
    status.setOnClickListener(null);
    status = null;
    done.setOnClickListener(null);
    done = null;
    dimView.setOnClickListener(null);
    dimView = null;
    call.setOnClickListener(null);
    call = null;
    close_btn.setOnClickListener(null);
    close_btn = null;
  }
}
