/*
 * Binds the list_history_item layout, rooted in a RelativeLayout, to ten avatar ImageViews, the
 * avatars_container layout and five ATextView fields. inflate builds the tree detached, attaches
 * it to the parent only on request, and passes the root to bind. bind runs the sixteen lookups in
 * a fixed sequence. The first null leaves the labeled block with id still set to that lookup, and
 * the method throws a NullPointerException carrying the id's resource name. Every field except the
 * root comes from a lookup, and there are no nested bindings or stubs.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ListHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar21;

  @NonNull
  public final ImageView avatar22;

  @NonNull
  public final ImageView avatar31;

  @NonNull
  public final ImageView avatar32;

  @NonNull
  public final ImageView avatar33;

  @NonNull
  public final ImageView avatar41;

  @NonNull
  public final ImageView avatar42;

  @NonNull
  public final ImageView avatar43;

  @NonNull
  public final ImageView avatar44;

  @NonNull
  public final RelativeLayout avatarsContainer;

  @NonNull
  public final ATextView group;

  @NonNull
  public final ATextView name;

  @NonNull
  public final ATextView orderParams;

  @NonNull
  public final ATextView status;

  @NonNull
  public final ATextView time;

  /**
   * Assigns the seventeen arguments without validation. The order matches bind's call: the avatar
   * views come first, then avatarsContainer, then the texts.
   */
  public ListHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatar21, @NonNull ImageView avatar22, @NonNull ImageView avatar31,
      @NonNull ImageView avatar32, @NonNull ImageView avatar33, @NonNull ImageView avatar41,
      @NonNull ImageView avatar42, @NonNull ImageView avatar43, @NonNull ImageView avatar44,
      @NonNull RelativeLayout avatarsContainer, @NonNull ATextView group, @NonNull ATextView name,
      @NonNull ATextView orderParams, @NonNull ATextView status, @NonNull ATextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar21 = avatar21;
    this.avatar22 = avatar22;
    this.avatar31 = avatar31;
    this.avatar32 = avatar32;
    this.avatar33 = avatar33;
    this.avatar41 = avatar41;
    this.avatar42 = avatar42;
    this.avatar43 = avatar43;
    this.avatar44 = avatar44;
    this.avatarsContainer = avatarsContainer;
    this.group = group;
    this.name = name;
    this.orderParams = orderParams;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. A parent passed here
    // only shapes layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup returns the view already cast to its declared type, so a view of a different
      // class under the id throws ClassCastException instead of reaching the missing-id report.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_2_1;
      ImageView avatar21 = ViewBindings.findChildViewById(rootView, id);
      if (avatar21 == null) {
        break missingId;
      }

      id = R.id.avatar_2_2;
      ImageView avatar22 = ViewBindings.findChildViewById(rootView, id);
      if (avatar22 == null) {
        break missingId;
      }

      id = R.id.avatar_3_1;
      ImageView avatar31 = ViewBindings.findChildViewById(rootView, id);
      if (avatar31 == null) {
        break missingId;
      }

      id = R.id.avatar_3_2;
      ImageView avatar32 = ViewBindings.findChildViewById(rootView, id);
      if (avatar32 == null) {
        break missingId;
      }

      id = R.id.avatar_3_3;
      ImageView avatar33 = ViewBindings.findChildViewById(rootView, id);
      if (avatar33 == null) {
        break missingId;
      }

      id = R.id.avatar_4_1;
      ImageView avatar41 = ViewBindings.findChildViewById(rootView, id);
      if (avatar41 == null) {
        break missingId;
      }

      id = R.id.avatar_4_2;
      ImageView avatar42 = ViewBindings.findChildViewById(rootView, id);
      if (avatar42 == null) {
        break missingId;
      }

      id = R.id.avatar_4_3;
      ImageView avatar43 = ViewBindings.findChildViewById(rootView, id);
      if (avatar43 == null) {
        break missingId;
      }

      id = R.id.avatar_4_4;
      ImageView avatar44 = ViewBindings.findChildViewById(rootView, id);
      if (avatar44 == null) {
        break missingId;
      }

      id = R.id.avatars_container;
      // Found by its own id, like the avatars, so the binding does not rely on the avatars being
      // its children.
      RelativeLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      id = R.id.group;
      ATextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name;
      ATextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_params;
      ATextView orderParams = ViewBindings.findChildViewById(rootView, id);
      if (orderParams == null) {
        break missingId;
      }

      id = R.id.status;
      ATextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      ATextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ListHistoryItemBinding((RelativeLayout) rootView, avatar, avatar21, avatar22,
          avatar31, avatar32, avatar33, avatar41, avatar42, avatar43, avatar44, avatarsContainer,
          group, name, orderParams, status, time);
    }
    // Only a break reaches this line. If status is the only missing view, every earlier lookup
    // succeeded and id equals R.id.status, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
