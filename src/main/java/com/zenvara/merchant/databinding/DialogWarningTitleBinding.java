/*
 * Binds the dialog_warning_title layout, which adds a title text to the message text and OK button
 * under a RelativeLayout root. inflate turns the resource into views and delegates to bind, which
 * must find all three children before it builds the holder; getRoot returns that root.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.ATextView;

public final class DialogWarningTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ATextView dialogText;

  @NonNull
  public final ATextView dialogTitle;

  @NonNull
  public final AButton okBtn;

  public DialogWarningTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ATextView dialogText, @NonNull ATextView dialogTitle, @NonNull AButton okBtn) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the root's own layout params from the XML are not applied because
    // there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs the root's layout params; the addView below performs the attach
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningTitleBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.dialog_text;
      ATextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // The title is looked up after the text, so a layout missing both reports dialog_text, and
      // one missing only the title reports dialog_title.
      ATextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; another root type would throw
      // ClassCastException at this cast rather than the missing-view exception.
      return new DialogWarningTitleBinding((RelativeLayout) rootView, dialogText, dialogTitle,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
