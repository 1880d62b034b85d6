/*
 * Binds the list_groups_item layout to typed fields: a RelativeLayout root, the avatar ImageViews,
 * avatars_container, several ATextView texts, a nested hint button binding and a ViewStub. inflate
 * creates the tree and hands its root to bind. bind looks up each child in a fixed order and stops
 * at the first id it cannot find, throwing a NullPointerException that names it. Two fields need
 * no lookup of their own: container is the root cast again, and hintButton is a separate binding
 * built from the hint_button child by ViewHintButtonBinding.bind.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ListGroupsItemBinding implements ViewBinding {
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
  public final ATextView changed;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ATextView group;

  /**
   * Holds the ViewHintButtonBinding made from the hint_button child view, not that view itself.
   */
  @NonNull
  public final ViewHintButtonBinding hintButton;

  /**
   * Holds a ViewStub reference that sits in the tree only until the stub is inflated, because a
   * ViewStub removes itself from its parent at that point.
   */
  @NonNull
  public final ViewStub movedViewStub;

  @NonNull
  public final ATextView name;

  @NonNull
  public final ATextView orderParams;

  @NonNull
  public final ATextView time;

  public ListGroupsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatar21, @NonNull ImageView avatar22, @NonNull ImageView avatar31,
      @NonNull ImageView avatar32, @NonNull ImageView avatar33, @NonNull ImageView avatar41,
      @NonNull ImageView avatar42, @NonNull ImageView avatar43, @NonNull ImageView avatar44,
      @NonNull RelativeLayout avatarsContainer, @NonNull ATextView changed,
      @NonNull RelativeLayout container, @NonNull ATextView group,
      @NonNull ViewHintButtonBinding hintButton, @NonNull ViewStub movedViewStub,
      @NonNull ATextView name, @NonNull ATextView orderParams, @NonNull ATextView time) {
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
    this.changed = changed;
    this.container = container;
    this.group = group;
    this.hintButton = hintButton;
    this.movedViewStub = movedViewStub;
    this.name = name;
    this.orderParams = orderParams;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the item root bind expects; addView then
    // attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_groups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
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

      // avatarsContainer is found by its own id, independently of the avatar views; the code does
      // not check that those views are inside it.
      id = R.id.avatars_container;
      RelativeLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      id = R.id.changed;
      ATextView changed = ViewBindings.findChildViewById(rootView, id);
      if (changed == null) {
        break missingId;
      }

      // container is the root view itself, cast to RelativeLayout without a lookup, so it and
      // rootView refer to the same object and this step never breaks to missingId.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.group;
      ATextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hint_button;
      // Looked up as a plain View because the next step wraps it in its own binding rather than
      // storing it directly.
      View hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }
      // The nested bind runs against the hint_button subtree. Any exception it throws leaves this
      // method directly instead of going through the missingId report below.
      ViewHintButtonBinding binding_hintButton = ViewHintButtonBinding.bind(hintButton);

      id = R.id.moved_view_stub;
      // Finds the stub only while it is still uninflated in the tree, so binding a tree whose stub
      // has already been inflated fails at this step.
      ViewStub movedViewStub = ViewBindings.findChildViewById(rootView, id);
      if (movedViewStub == null) {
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

      id = R.id.time;
      ATextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as container.
      return new ListGroupsItemBinding((RelativeLayout) rootView, avatar, avatar21, avatar22,
          avatar31, avatar32, avatar33, avatar41, avatar42, avatar43, avatar44, avatarsContainer,
          changed, container, group, binding_hintButton, movedViewStub, name, orderParams, time);
    }
    // id is whatever the last assignment set before the break; for a tree missing both name and
    // time it is R.id.name, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
