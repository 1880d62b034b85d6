/*
 * Binds the places list layout into one object of typed, non-null view references. inflate builds
 * the tree from R.layout.activity_places_list and hands the root to bind. bind looks up each
 * required child by id and either returns the binding or throws, naming the first id it could not
 * find.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ActivityPlacesListBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts whatever view it is given to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ListView placesList;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final ATextView restaurants;

  public ActivityPlacesListBinding(@NonNull RelativeLayout root, @NonNull View divider,
      @NonNull ListView placesList, @NonNull ViewStub progressViewStub,
      @NonNull ATextView restaurants) {
    this.root = root;
    this.divider = divider;
    this.placesList = placesList;
    this.progressViewStub = progressViewStub;
    this.restaurants = restaurants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here even when attaching is requested, so the parent only supplies
    // layout parameters and addView does the attaching. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.places_list;
      ListView placesList = ViewBindings.findChildViewById(rootView, id);
      if (placesList == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.restaurants;
      ATextView restaurants = ViewBindings.findChildViewById(rootView, id);
      if (restaurants == null) {
        break missingId;
      }

      return new ActivityPlacesListBinding((RelativeLayout) rootView, divider, placesList,
          progressViewStub, restaurants);
    }
    // This line is reached only by a break, so id holds the lookup that failed. For example, if
    // places_list is absent, divider has already passed and the message names places_list's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
