/*
 * Shows the user's places, as AAuth items, in a ListView sorted with PlacesComparator. onCreate
 * uses a list left in the app's memory cache when it is non-empty; otherwise it shows loading and
 * posts a GetAddressesEvent. The success handler renders the response. The failure handler shows a
 * dialog, and a TryAgain event repeats the request. The nested adapter builds each row, reusing
 * holders through view tags and loading cover images with Picasso.
 */
package com.zenvara.merchant;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.comparators.PlacesComparator;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.dialogs.NoConnectionDialog;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.ATextView;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class PlacesListActivity extends AllsetActivity {

  /**
   * Key of the app memory-cache entry that holds the places list. onCreate reads this entry and
   * then clears it.
   */
  public static final String PLACES = "places";

  @BindView(R.id.places_list) public ListView placesList;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setBackgroundDrawable(null);

    setContentView(R.layout.activity_places_list);

    // Must follow setContentView, so that placesList can be found in the inflated layout.
    ButterKnife.bind(this);

    Resources res = getResources();
    U.setStatusBarColor(this, res.getColor(R.color.bombay));
    U.setNavigationBarColor(this, res.getColor(R.color.persimmon));

    register(this);

    getApp().unconfirmedChecker.stop();

    // Use places cached in memory once; otherwise load them from the server
    boolean getAddresses = true;

    // The cached list is used only when it is non-null and non-empty. The entry is cleared in
    // every case. For example, a cached empty list is discarded and a server request is still
    // made.
    if (getApp().hasInMemory(PLACES)) {
      ArrayList<AAuth> addresses = (ArrayList<AAuth>) getApp().getFromMemory(PLACES);

      if (addresses != null && !addresses.isEmpty()) {
        getAddresses = false;

        showPlaces(addresses);
      }

      getApp().saveToMemory(null, PLACES);
    }

    if (getAddresses) {
      setLoading(true);

      post(new Networker.GetAddressesEvent());
    }
  }

  /**
   * showPlaces ignores a null or empty response, so in that case loading just ends and the list
   * stays as it was.
   */
  @Subscribe public void onGetAddressesSuccessEvent(Networker.GetAddressesSuccessEvent event) {
    setLoading(false);

    showPlaces(event.response);
  }

  public final void showPlaces(ArrayList<AAuth> places) {
    if (places != null && !places.isEmpty()) {
      // Sorts the caller's list in place. A new adapter replaces any earlier one on each call.
      Collections.sort(places, PlacesComparator.INSTANCE);

      PlacesListAdapter adapter = new PlacesListAdapter(this);

      // Adding items does not notify the adapter because notify-on-change is off. That is fine
      // here, because the adapter is attached only after it is filled.
      for (int i = 0; i < places.size(); i++) {
        adapter.add(places.get(i));
      }

      placesList.setAdapter(adapter);
      placesList.setOnItemClickListener(new PlacesItemClickListener(this));
    }
  }


  @Subscribe public void onGetAddressesFailureEvent(Networker.GetAddressesFailureEvent event) {
    setLoading(false);

    // An errorCode of 0 shows the no-connection dialog. Any other code shows a generic warning. An
    // exception thrown while showing the dialog is ignored, so in that case only loading is turned
    // off.
    if (event.errorCode == 0) {
      try {
        NoConnectionDialog dialog = new NoConnectionDialog();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
      } catch (Exception ignored) {
      }
    } else {
      Dialogs.warning(this, R.string.smth_wrong);
    }
  }

  @Subscribe public void onTryAgain(Internal.TryAgain event) {
    setLoading(true);

    post(new Networker.GetAddressesEvent());
  }

  @Override public void onBackPressed() {
    super.onBackPressed();

    // Passing zero for both animations turns off the transition when this screen closes.
    overridePendingTransition(0, 0);
  }

  public static class PlacesListAdapter extends ArrayAdapter<AAuth> {
    public PlacesListAdapter(Context context) {
      // Passes -1 as the layout resource because getView inflates list_places_item itself.
      super(context, -1);

      setNotifyOnChange(false);

      Resources res = context.getResources();

      // The screen width and row height are read once, and every cover image is resized to them
      // before center-cropping.
      screenWidth = res.getDisplayMetrics().widthPixels;
      itemHeight = res.getDimensionPixelSize(R.dimen.places_list_item_height);
    }

    public int screenWidth;
    public int itemHeight;

    @Override @NonNull public View getView(int position, View convertView, @NonNull ViewGroup parent) {
      Context context = getContext();

      ViewHolder holder;

      // A recycled row already holds the ViewHolder set on it as its tag when it was first
      // inflated.
      if (convertView != null) {
        holder = (ViewHolder) convertView.getTag();
      } else {
        convertView = LayoutInflater.from(context).inflate(R.layout.list_places_item, parent, false);

        holder = new ViewHolder(convertView);

        convertView.setTag(holder);
      }

      AAuth place = getItem(position);

      // The image address is a fixed host prefix followed by place.cover, so the cover value is
      // appended with no separator added.
      Picasso.get()
          .load("https://img.merchant-app.example" + place.cover)
          .resize(screenWidth, itemHeight)
          .centerCrop()
          .into(holder.cover);

      holder.title.setText(place.title);

      holder.address.setText(place.address);

      return convertView;
    }

    public static final class ViewHolder {
      @BindView(R.id.cover) public ImageView cover;
      @BindView(R.id.title) public ATextView title;
      @BindView(R.id.address) public ATextView address;

      public ViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }
  }

}
