/*
 * Wraps the view_hint_button_gray layout as an untyped View root; bind only rejects null and never
 * looks up children.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvara.merchant.R;

public final class ViewHintButtonGrayBinding implements ViewBinding {
  @NonNull
  public final View root;

  public ViewHintButtonGrayBinding(@NonNull View rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHintButtonGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintButtonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The addView branch below does that, and it throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_hint_button_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintButtonGrayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View is wrapped as given, since the root type is plain View and no cast is
    // needed.
    return new ViewHintButtonGrayBinding(rootView);
  }
}
