/*
 * Binds the header text view of a sticky list header holder from an inflated view, and clears that
 * reference on unbind. A second unbind throws because the target has already been cleared.
 */
package com.zenvara.merchant.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class HistoryListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public HistoryListAdapter.HeaderViewHolder target;

  @UiThread
  public HistoryListAdapter$HeaderViewHolder_ViewBinding(HistoryListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The required lookup fails if the layout has no R.id.header view or that view is not an
    // ATextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ATextView.class);
  }

  @Override
  public void unbind() {
    HistoryListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
