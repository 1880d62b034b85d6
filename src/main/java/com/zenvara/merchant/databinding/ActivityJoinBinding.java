/*
 * Holds typed references to the join form's views. Either inflate overload inflates the layout and
 * hands its top view to bind. bind looks up each child by id in a fixed sequence, takes joinView
 * from the root itself and builds the instance. A missing child stops the sequence at the first
 * absent id and throws with that id's resource name, so later ids are never searched. Every field
 * is final and is set once in the constructor.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;

public final class ActivityJoinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AEditText email;

  @NonNull
  public final ATextView howHeard;

  /**
   * This field is never looked up by id: bind sets it to the root view, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout joinView;

  @NonNull
  public final AEditText name;

  @NonNull
  public final AEditText phone;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final AEditText restName;

  @NonNull
  public final AEditText restSite;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AButton sendBtn;

  @NonNull
  public final AEditText specify;

  @NonNull
  public final RelativeLayout specifyView;

  @NonNull
  public final ATextView submit;

  @NonNull
  public final ATextView successMessage;

  @NonNull
  public final ImageView tick;

  /**
   * bind looks up v1 to v7 last and in numeric order, so a layout missing several of them reports
   * the lowest-numbered one.
   */
  @NonNull
  public final ATextView v1;

  @NonNull
  public final ATextView v2;

  @NonNull
  public final ATextView v3;

  @NonNull
  public final ATextView v4;

  @NonNull
  public final ATextView v5;

  @NonNull
  public final ATextView v6;

  @NonNull
  public final ATextView v7;

  /**
   * Many parameters share the AEditText or ATextView type. An argument list in the wrong order
   * still compiles and silently binds one field to another field's view, so the order must match
   * the field list that bind follows.
   */
  public ActivityJoinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull AEditText email, @NonNull ATextView howHeard, @NonNull RelativeLayout joinView,
      @NonNull AEditText name, @NonNull AEditText phone, @NonNull ViewStub progressViewStub,
      @NonNull AEditText restName, @NonNull AEditText restSite, @NonNull ScrollView scroll,
      @NonNull AButton sendBtn, @NonNull AEditText specify, @NonNull RelativeLayout specifyView,
      @NonNull ATextView submit, @NonNull ATextView successMessage, @NonNull ImageView tick,
      @NonNull ATextView v1, @NonNull ATextView v2, @NonNull ATextView v3, @NonNull ATextView v4,
      @NonNull ATextView v5, @NonNull ATextView v6, @NonNull ATextView v7) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.howHeard = howHeard;
    this.joinView = joinView;
    this.name = name;
    this.phone = phone;
    this.progressViewStub = progressViewStub;
    this.restName = restName;
    this.restSite = restSite;
    this.scroll = scroll;
    this.sendBtn = sendBtn;
    this.specify = specify;
    this.specifyView = specifyView;
    this.submit = submit;
    this.successMessage = successMessage;
    this.tick = tick;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same object that joinView holds.
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's top view. The optional attach happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the error
    // code below, with id left on the lookup that failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email;
      AEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.how_heard;
      ATextView howHeard = ViewBindings.findChildViewById(rootView, id);
      if (howHeard == null) {
        break missingId;
      }

      // joinView gets no lookup and no null check. The cast runs between the how_heard and name
      // lookups, so a root that is not a RelativeLayout throws ClassCastException before name is
      // searched.
      RelativeLayout joinView = (RelativeLayout) rootView;

      id = R.id.name;
      AEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.rest_name;
      AEditText restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.rest_site;
      AEditText restSite = ViewBindings.findChildViewById(rootView, id);
      if (restSite == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.specify;
      AEditText specify = ViewBindings.findChildViewById(rootView, id);
      if (specify == null) {
        break missingId;
      }

      id = R.id.specify_view;
      RelativeLayout specifyView = ViewBindings.findChildViewById(rootView, id);
      if (specifyView == null) {
        break missingId;
      }

      id = R.id.submit;
      ATextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.success_message;
      ATextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // From here to v7 each lookup updates id first, so a failure reports that exact view.
      id = R.id.v1;
      ATextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ATextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ATextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ATextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ATextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ATextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      ATextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as joinView, so both fields refer to the
      // same layout.
      return new ActivityJoinBinding((RelativeLayout) rootView, container, email, howHeard,
          joinView, name, phone, progressViewStub, restName, restSite, scroll, sendBtn, specify,
          specifyView, submit, successMessage, tick, v1, v2, v3, v4, v5, v6, v7);
    }
    // This code runs only after a break. For example, with container found and email absent, id
    // still holds R.id.email and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
