/*
 * Binds the fragment_invite_order layout, a RelativeLayout root with nineteen required descendants
 * covering totals, tip, status, comment, support contact, a user area and the containers for
 * positions and taxes. inflate builds the tree from the resource and bind resolves each child in
 * alphabetical order of its resource name before building the holder. Callers fill text and
 * containers through the public final fields and show the tree through getRoot.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class FragmentInviteOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView alertImg;

  @NonNull
  public final ATextView comment;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final RelativeLayout commentView;

  @NonNull
  public final ATextView contactSupport;

  @NonNull
  public final LinearLayout contactSupportView;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final ATextView joining;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ATextView name;

  /**
   * Held as a ScrollView, so callers can drive scrolling through this reference, for example with
   * scrollTo or fullScroll.
   */
  @NonNull
  public final ScrollView orderScroll;

  @NonNull
  public final ATextView paidValue;

  /**
   * Typed as LinearLayout so callers can add rows with addView and clear them with removeAllViews.
   */
  @NonNull
  public final LinearLayout positionsContainer;

  @NonNull
  public final ATextView status;

  @NonNull
  public final ATextView subtotalValue;

  @NonNull
  public final LinearLayout taxesContainer;

  @NonNull
  public final ATextView tip;

  @NonNull
  public final ATextView tipVal;

  /**
   * A FrameLayout, so any children added to it stack on top of each other.
   */
  @NonNull
  public final FrameLayout userView;

  /**
   * Stores the views without checks, so the non-null guarantee rests on bind resolving each one
   * first.
   */
  public FragmentInviteOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertImg, @NonNull ATextView comment, @NonNull ImageView commentImg,
      @NonNull RelativeLayout commentView, @NonNull ATextView contactSupport,
      @NonNull LinearLayout contactSupportView, @NonNull ImageView infoBtn,
      @NonNull ATextView joining, @NonNull LinearLayout mainContainer, @NonNull ATextView name,
      @NonNull ScrollView orderScroll, @NonNull ATextView paidValue,
      @NonNull LinearLayout positionsContainer, @NonNull ATextView status,
      @NonNull ATextView subtotalValue, @NonNull LinearLayout taxesContainer,
      @NonNull ATextView tip, @NonNull ATextView tipVal, @NonNull FrameLayout userView) {
    this.rootView = rootView;
    this.alertImg = alertImg;
    this.comment = comment;
    this.commentImg = commentImg;
    this.commentView = commentView;
    this.contactSupport = contactSupport;
    this.contactSupportView = contactSupportView;
    this.infoBtn = infoBtn;
    this.joining = joining;
    this.mainContainer = mainContainer;
    this.name = name;
    this.orderScroll = orderScroll;
    this.paidValue = paidValue;
    this.positionsContainer = positionsContainer;
    this.status = status;
    this.subtotalValue = subtotalValue;
    this.taxesContainer = taxesContainer;
    this.tip = tip;
    this.tipVal = tipVal;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor, the top of the tree for callers
    // to attach or display.
    return rootView;
  }

  @NonNull
  public static FragmentInviteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the XML root's layout params are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root, which bind needs to cast;
    // parent only supplies layout params, and the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteOrderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below,
    // skipping the constructor call.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so later children are never
      // queried once one is absent.
      id = R.id.alert_img;
      ImageView alertImg = ViewBindings.findChildViewById(rootView, id);
      if (alertImg == null) {
        break missingId;
      }

      id = R.id.comment;
      ATextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_view;
      RelativeLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.contact_support;
      ATextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.contact_support_view;
      // contact_support_view is checked right after contact_support, so a layout missing only the
      // outer view reports contact_support_view.
      LinearLayout contactSupportView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportView == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.joining;
      ATextView joining = ViewBindings.findChildViewById(rootView, id);
      if (joining == null) {
        break missingId;
      }

      id = R.id.main_container;
      // Containers are resolved like leaf views, so a layout that renames or drops one of them
      // fails here rather than when rows are added.
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.name;
      ATextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_scroll;
      ScrollView orderScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderScroll == null) {
        break missingId;
      }

      id = R.id.paid_value;
      ATextView paidValue = ViewBindings.findChildViewById(rootView, id);
      if (paidValue == null) {
        break missingId;
      }

      id = R.id.positions_container;
      LinearLayout positionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionsContainer == null) {
        break missingId;
      }

      id = R.id.status;
      ATextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      ATextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.taxes_container;
      LinearLayout taxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesContainer == null) {
        break missingId;
      }

      id = R.id.tip;
      ATextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_val;
      ATextView tipVal = ViewBindings.findChildViewById(rootView, id);
      if (tipVal == null) {
        break missingId;
      }

      id = R.id.user_view;
      FrameLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Only reached after all nineteen lookups succeed; the cast requires the inflated root to be
      // a RelativeLayout.
      return new FragmentInviteOrderBinding((RelativeLayout) rootView, alertImg, comment,
          commentImg, commentView, contactSupport, contactSupportView, infoBtn, joining,
          mainContainer, name, orderScroll, paidValue, positionsContainer, status, subtotalValue,
          taxesContainer, tip, tipVal, userView);
    }
    // Example: with alert_img through order_scroll present but paid_value missing, id is
    // R.id.paid_value, the eleven earlier lookups have succeeded, and the message reads Missing
    // required view with ID: followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
