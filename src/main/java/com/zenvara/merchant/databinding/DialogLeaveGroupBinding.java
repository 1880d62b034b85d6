/*
 * Wraps the dialog_leave_group layout in a holder of final view references. inflate builds the
 * view tree from that resource and passes its root to bind, which finds the hint text, the later
 * text and the view-order button and throws if any is absent. Callers then use the fields for the
 * children and getRoot for the LinearLayout root.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.ATextView;

public final class DialogLeaveGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATextView dialogHint;

  @NonNull
  public final ATextView later;

  @NonNull
  public final AButton viewOrderBtn;

  public DialogLeaveGroupBinding(@NonNull LinearLayout rootView, @NonNull ATextView dialogHint,
      @NonNull ATextView later, @NonNull AButton viewOrderBtn) {
    this.rootView = rootView;
    this.dialogHint = dialogHint;
    this.later = later;
    this.viewOrderBtn = viewOrderBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not kept, so the caller attaches
    // and sizes the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root while
    // still returning the root itself, which bind needs; the addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_leave_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.dialog_hint;
      ATextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.later;
      ATextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.view_order_btn;
      AButton viewOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogLeaveGroupBinding((LinearLayout) rootView, dialogHint, later, viewOrderBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
