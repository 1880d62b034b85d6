/*
 * Binds the dialog_yes_no layout: a RelativeLayout root with a message text and two buttons, yes
 * and no. inflate creates the tree and bind resolves the children in the order text, no, yes
 * before building the holder, whose final fields give callers direct access to each view without
 * further lookups.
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

public final class DialogYesNoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ATextView dialogText;

  @NonNull
  public final AButton noBtn;

  @NonNull
  public final AButton yesBtn;

  public DialogYesNoBinding(@NonNull RelativeLayout rootView, @NonNull ATextView dialogText,
      @NonNull AButton noBtn, @NonNull AButton yesBtn) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; the manual
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.dialog_text;
      ATextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.no_btn;
      AButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogYesNoBinding((RelativeLayout) rootView, dialogText, noBtn, yesBtn);
    }
    // Example: if dialog_text and no_btn are found but yes_btn is not, id still holds R.id.yes_btn
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
