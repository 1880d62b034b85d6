/*
 * Binds the user-status layout: a RelativeLayout root with a corner image and three ATextView
 * children under the IDs first_time, regular_customer and visits_sometimes. inflate creates the
 * view and passes it to bind, which resolves the four children one after another and throws on the
 * first one absent, reporting its resource name. getRoot returns the same root given to the
 * constructor, so callers can add or show it after binding.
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

public final class ViewUserStatusesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final ATextView firstTime;

  @NonNull
  public final ATextView regularCustomer;

  @NonNull
  public final ATextView visitsSometimes;

  public ViewUserStatusesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView corner,
      @NonNull ATextView firstTime, @NonNull ATextView regularCustomer,
      @NonNull ATextView visitsSometimes) {
    this.rootView = rootView;
    this.corner = corner;
    this.firstTime = firstTime;
    this.regularCustomer = regularCustomer;
    this.visitsSometimes = visitsSometimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, so the layout
    // params from parent still apply in both cases.
    View root = inflater.inflate(R.layout.view_user_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserStatusesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as corner, first_time, regular_customer, visits_sometimes, and id is reassigned
    // before each search, so when several are absent only the first missing one is reported.
    missingId: {
      id = R.id.corner;
      ImageView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.first_time;
      ATextView firstTime = ViewBindings.findChildViewById(rootView, id);
      if (firstTime == null) {
        break missingId;
      }

      id = R.id.regular_customer;
      ATextView regularCustomer = ViewBindings.findChildViewById(rootView, id);
      if (regularCustomer == null) {
        break missingId;
      }

      id = R.id.visits_sometimes;
      ATextView visitsSometimes = ViewBindings.findChildViewById(rootView, id);
      if (visitsSometimes == null) {
        break missingId;
      }

      return new ViewUserStatusesBinding((RelativeLayout) rootView, corner, firstTime,
          regularCustomer, visitsSometimes);
    }
    // getResourceName turns the numeric ID into its resource name for the message; the failure
    // surfaces as a NullPointerException, not as any other exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
