/*
 * Fills the history row holder's fields with the views found in an inflated row, and sets them all
 * to null in unbind. The numbered avatar ids are gathered into three arrays of two, three and four
 * image views. The adapter switches between these as alternative avatar layouts for groups of
 * different sizes. Unbind may run only once; the target reference is cleared first, so a repeated
 * call throws.
 */
package com.zenvara.merchant.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HistoryListAdapter.ViewHolder target;

  @UiThread
  public HistoryListAdapter$ViewHolder_ViewBinding(HistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ATextView.class);
    target.params = Utils.findRequiredViewAsType(source, R.id.order_params, "field 'params'", ATextView.class);
    target.groupBadge = Utils.findRequiredViewAsType(source, R.id.group, "field 'groupBadge'", ATextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ATextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ATextView.class);
    // arrayFilteringNull drops null entries, but every view here comes from a required lookup that
    // fails on a missing id, so the arrays hold all two, three and four elements that getView
    // indexes directly.
    target.avatar2 = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.avatar_2_1, "field 'avatar2'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.avatar_2_2, "field 'avatar2'", ImageView.class)
        );
    target.avatar3 = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.avatar_3_1, "field 'avatar3'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.avatar_3_2, "field 'avatar3'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.avatar_3_3, "field 'avatar3'", ImageView.class)
        );
    target.avatar4 = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.avatar_4_1, "field 'avatar4'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.avatar_4_2, "field 'avatar4'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.avatar_4_3, "field 'avatar4'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.avatar_4_4, "field 'avatar4'", ImageView.class)
        );
  }

  @Override
  public void unbind() {
    HistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a second unbind fail at the check above instead
    // of touching an already released holder.
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.params = null;
    target.groupBadge = null;
    target.status = null;
    target.time = null;
    target.avatar2 = null;
    target.avatar3 = null;
    target.avatar4 = null;
  }
}
