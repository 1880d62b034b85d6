/*
 * Binds the list_feedback_item layout, rooted in a RelativeLayout, to two ImageView fields and two
 * ATextView fields. inflate builds the tree and passes its root to bind. bind looks the four
 * children up in a fixed order and either constructs the binding or throws a NullPointerException
 * with the resource name of the first missing id. Field names follow the ids in camel case, so
 * feedback_emoji becomes feedbackEmoji and order_params becomes orderParams.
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

public final class ListFeedbackItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView feedbackEmoji;

  @NonNull
  public final ATextView name;

  @NonNull
  public final ATextView orderParams;

  public ListFeedbackItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView feedbackEmoji, @NonNull ATextView name,
      @NonNull ATextView orderParams) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.feedbackEmoji = feedbackEmoji;
    this.name = name;
    this.orderParams = orderParams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView so that inflate returns
    // the item root, not the parent.
    View root = inflater.inflate(R.layout.list_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.feedback_emoji;
      ImageView feedbackEmoji = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmoji == null) {
        break missingId;
      }

      id = R.id.name;
      // The generic lookup returns the view cast to ATextView, so a view of another class under
      // this id throws ClassCastException rather than reaching the missingId report.
      ATextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_params;
      ATextView orderParams = ViewBindings.findChildViewById(rootView, id);
      if (orderParams == null) {
        break missingId;
      }

      return new ListFeedbackItemBinding((RelativeLayout) rootView, avatar, feedbackEmoji, name,
          orderParams);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
