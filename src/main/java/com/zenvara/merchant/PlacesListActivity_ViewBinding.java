package com.zenvara.merchant;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Sets PlacesListActivity.placesList from the places_list id under a root view, and unbind clears
 * it. With only an activity given, the root is the window's decor view. A second unbind throws
 * because target is already null.
 */
public class PlacesListActivity_ViewBinding implements Unbinder {
  public PlacesListActivity target;

  @UiThread
  public PlacesListActivity_ViewBinding(PlacesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlacesListActivity_ViewBinding(PlacesListActivity target, View source) {
    this.target = target;

    target.placesList = Utils.findRequiredViewAsType(source, R.id.places_list, "field 'placesList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placesList = null;
  }
}
