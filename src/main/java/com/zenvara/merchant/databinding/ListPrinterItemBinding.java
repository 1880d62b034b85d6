/*
 * Builds the list_printer_item layout into a holder with two ATextView fields, tvPrinterId and
 * tvPrinterStatus. Its lookups and fields match the empty-item binding, but it inflates its own
 * layout resource. inflate passes the new root to bind, which resolves both ids before
 * constructing the holder over a FrameLayout.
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

public final class ListPrinterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ATextView tvPrinterId;

  @NonNull
  public final ATextView tvPrinterStatus;

  public ListPrinterItemBinding(@NonNull FrameLayout rootView, @NonNull ATextView tvPrinterId,
      @NonNull ATextView tvPrinterStatus) {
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
  public static ListPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attach is false. Attaching happens through
    // addView only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.list_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrinterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup result is cast on assignment. A view with this id of another type throws
      // ClassCastException instead of being reported missing.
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

      // Both children are resolved before the root is cast. A root that is not a FrameLayout fails
      // only at this step.
      return new ListPrinterItemBinding((FrameLayout) rootView, tvPrinterId, tvPrinterStatus);
    }
    // Only the first failing id is reported. If tvPrinterStatus alone were missing, the message
    // would end with <package>:id/tvPrinterStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
