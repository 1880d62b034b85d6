/*
 * Fills the cover, title and address fields of a places-list row holder from the row's view,
 * looking each one up by id under the given source. unbind clears those three fields, and a second
 * unbind throws because target is already null.
 */
package com.zenvara.merchant;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvara.merchant.views.ATextView;

/**
 * Only a constructor with an explicit source view exists here, because a row holder has no window
 * of its own to search.
 */
public final class PlacesListActivity$PlacesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlacesListActivity.PlacesListAdapter.ViewHolder target;

  @UiThread
  public PlacesListActivity$PlacesListAdapter$ViewHolder_ViewBinding(
      PlacesListActivity.PlacesListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ATextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ATextView.class);
  }

  @Override
  public void unbind() {
    PlacesListActivity.PlacesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.address = null;
  }
}
