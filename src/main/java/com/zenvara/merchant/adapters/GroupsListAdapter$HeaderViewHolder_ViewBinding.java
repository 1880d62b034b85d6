/*
 * Binds the header view of a groups-list header holder: the constructor looks up R.id.header in
 * the inflated view and stores it in the holder, and unbind clears both that field and the holder
 * reference.
 */
package com.zenvara.merchant.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class GroupsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public GroupsListAdapter.HeaderViewHolder holder;

  @UiThread
  public GroupsListAdapter$HeaderViewHolder_ViewBinding(GroupsListAdapter.HeaderViewHolder holder,
      View source) {
    this.holder = holder;

    holder.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ATextView.class);
  }

  @Override
  public void unbind() {
    GroupsListAdapter.HeaderViewHolder holder = this.holder;
    // A second unbind throws, since the holder reference is already cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.header = null;
  }
}
