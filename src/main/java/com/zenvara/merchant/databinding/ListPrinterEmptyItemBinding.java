/*
 * Builds the list_printer_empty_item layout into a holder exposing two ATextView fields,
 * tvPrinterId and tvPrinterStatus. The inflate overloads create the views and pass the root to
 * bind. bind resolves both ids in order and builds the holder over a FrameLayout root.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ListPrinterEmptyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ATextView tvPrinterId;

  @NonNull
  public final ATextView tvPrinterStatus;

  public ListPrinterEmptyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ATextView tvPrinterId, @NonNull ATextView tvPrinterStatus) {
    this.rootView = rootView;
    this.tvPrinterId = tvPrinterId;
    this.tvPrinterStatus = tvPrinterStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrinterEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrinterEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params. The explicit addView runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_printer_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrinterEmptyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // tvPrinterId is checked first. When both children are missing, only its id reaches the
      // message.
      id = R.id.tvPrinterId;
      ATextView tvPrinterId = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterId == null) {
        break missingId;
      }

      id = R.id.tvPrinterStatus;
      ATextView tvPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterStatus == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups. A wrong root type surfaces here as
      // ClassCastException, not as a missing-view error.
      return new ListPrinterEmptyItemBinding((FrameLayout) rootView, tvPrinterId, tvPrinterStatus);
    }
    // The resource name of the failed id, for example one of the form
    // <package>:id/tvPrinterStatus, is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
