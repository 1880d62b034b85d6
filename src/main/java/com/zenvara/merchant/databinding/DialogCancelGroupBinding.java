/*
 * Gives typed access to a confirmation dialog's hint text, main text and its yes and no buttons,
 * under a RelativeLayout root. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind resolves dialog_hint, dialog_text, no_btn and yes_btn in that order. It
 * either returns the binding or throws for the first ID it cannot find.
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

public final class DialogCancelGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ATextView dialogHint;

  @NonNull
  public final ATextView dialogText;

  @NonNull
  public final AButton noBtn;

  @NonNull
  public final AButton yesBtn;

  public DialogCancelGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ATextView dialogHint, @NonNull ATextView dialogText, @NonNull AButton noBtn,
      @NonNull AButton yesBtn) {
    this.rootView = rootView;
    this.dialogHint = dialogHint;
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
  public static DialogCancelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params without attaching; attaching
    // is done only when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_cancel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below; finding all four views returns from inside
    // the block, so the throw is never reached on success.
    missingId: {
      id = R.id.dialog_hint;
      ATextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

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

      // noBtn and yesBtn share a type, so their order here must match the constructor's or each
      // field would hold the other button without any compile error.
      return new DialogCancelGroupBinding((RelativeLayout) rootView, dialogHint, dialogText, noBtn,
          yesBtn);
    }
    // Only the first missing ID is named; for example, with both buttons absent the message names
    // no_btn, since yes_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
