/*
 * Fills every view field of a groups-list row holder from the inflated row, and unbind later nulls
 * them all. Each lookup is required, so a layout without one of these ids fails at binding rather
 * than on first use. The avatar fields become fixed-size arrays that getView indexes directly.
 */
package com.zenvara.merchant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class GroupsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GroupsListAdapter.ViewHolder holder;

  @UiThread
  public GroupsListAdapter$ViewHolder_ViewBinding(GroupsListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // hintBtn is bound as a plain View, so no type check is made on it.
    holder.hintBtn = Utils.findRequiredView(source, R.id.hint_button, "field 'hintBtn'");
    holder.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ATextView.class);
    holder.params = Utils.findRequiredViewAsType(source, R.id.order_params, "field 'params'", ATextView.class);
    holder.groupBadge = Utils.findRequiredViewAsType(source, R.id.group, "field 'groupBadge'", ATextView.class);
    holder.changed = Utils.findRequiredViewAsType(source, R.id.changed, "field 'changed'", ATextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ATextView.class);
    // Every element is a required non-null view, so the filtered arrays keep lengths 2, 3 and 4,
    // matching the avatar2, avatar3 and avatar4 layouts.
    holder.avatar2 = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.avatar_2_1, "field 'avatar2'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.avatar_2_2, "field 'avatar2'", ImageView.class)
    );
    holder.avatar3 = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.avatar_3_1, "field 'avatar3'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.avatar_3_2, "field 'avatar3'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.avatar_3_3, "field 'avatar3'", ImageView.class)
    );
    holder.avatar4 = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.avatar_4_1, "field 'avatar4'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.avatar_4_2, "field 'avatar4'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.avatar_4_3, "field 'avatar4'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.avatar_4_4, "field 'avatar4'", ImageView.class)
    );
  }

  @Override
  public void unbind() {
    GroupsListAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call fail at the check
    // above.
    this.holder = null;

    // Nulling the fields releases the row's views from the holder.
    holder.container = null;
    holder.hintBtn = null;
    holder.avatar = null;
    holder.name = null;
    holder.params = null;
    holder.groupBadge = null;
    holder.changed = null;
    holder.time = null;
    holder.avatar2 = null;
    holder.avatar3 = null;
    holder.avatar4 = null;
  }
}
