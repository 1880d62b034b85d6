/*
 * Adapter that feeds a sticky-header list with history items: each row shows the avatars, name,
 * order details, status and time of an item's group, and each header shows the day of the item's
 * date. The sticky header list calls getHeaderId to decide where a day's section ends,
 * getHeaderView to draw that header and getView to draw rows. Both views reuse recycled views
 * through holder objects kept in the view tag, so each visible element must be set on every call,
 * not only when the view is inflated.
 */
package com.zenvara.merchant.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zenvara.merchant.constants.Const;
import com.zenvara.merchant.R;
import com.zenvara.merchant.ext.ResourcesKt;
import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.model.AHistory;
import com.zenvara.merchant.util.DateUtil;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.ATextView;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class HistoryListAdapter extends ArrayAdapter<AHistory.Item> implements StickyListHeadersAdapter {

  public int canceledColor;
  public int servedColor;

  public HistoryListAdapter(Context context) {
    // The resource id -1 is not used because getView inflates its own layout. Change notification
    // is off, so callers must call notifyDataSetChanged after changing items for the list to
    // refresh.
    super(context, -1);
    setNotifyOnChange(false);
    Resources res = context.getResources();
    // The status colors are resolved once here so getView does not look them up for every row.
    canceledColor = ResourcesKt.color(res, R.color.red);
    servedColor = ResourcesKt.color(res, R.color.mountain_meadow);
  }

  /**
   * Returns the day label for the section that position belongs to; a recycled view's tag holds
   * the HeaderViewHolder set when that view was first inflated below.
   */
  @Override public final View getHeaderView(int position, View view, ViewGroup parent) {

    HeaderViewHolder holder;
    Context context = getContext();
    if (view != null) {
      holder = (HeaderViewHolder) view.getTag();
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.list_groups_header, parent, false);
      holder = new HeaderViewHolder(view);
      view.setTag(holder);
    }

    AHistory.Item item = getItem(position);
    // The item's date is passed as milliseconds, and the label is upper-cased with Locale.US so
    // its casing does not depend on the device language.
    holder.header.setText(DateUtil.getDay(context, item.date.getTimeInMillis(), true).toUpperCase(Locale.US));

    return view;
  }

  @NonNull @Override
  public final View getView(int position, View view, @NonNull ViewGroup parent) {

    ViewHolder holder;
    Context context = getContext();
    if (view != null) {
      holder = (ViewHolder) view.getTag();
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.list_history_item, parent, false);
      holder = new ViewHolder(view);
      view.setTag(holder);
    }

    AGroup group = getItem(position).group;

    // The badge shows for flagged groups and for any group that has an orders list, even an empty
    // one; it is hidden only when the group is not flagged and orders is null.
    holder.groupBadge.setVisibility(group.isGroup ? View.VISIBLE : (group.orders != null ? View.VISIBLE : View.GONE));

    // With no orders list only the single avatar is shown, and every multi-avatar view is hidden
    // explicitly because a recycled row may have been showing one.
    if (group.orders == null) {

      U.changeVisibility(View.GONE,
          holder.avatar2[0], holder.avatar2[1],
          holder.avatar3[0], holder.avatar3[1], holder.avatar3[2],
          holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);

      holder.avatar.setVisibility(View.VISIBLE);
      Picasso.get()
          .load(group.primaryOrder.getUser().getPictureUrl())
          .centerCrop()
          .resizeDimen(R.dimen.groups_list_user_pic_size, R.dimen.groups_list_user_pic_size)
          .into(holder.avatar);

    } else {

      // The primary order's picture comes first, so a group shows one more picture than
      // orders.size(): size 1 uses the two-slot set, 2 the three-slot set and 3 the four-slot set.
      // Other sizes, including 0, match no case and change no avatar view.
      switch (group.orders.size()) {

        case 1:

          U.changeVisibility(View.GONE,
              holder.avatar,
              holder.avatar3[0], holder.avatar3[1], holder.avatar3[2],
              holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);

          U.changeVisibility(View.VISIBLE, holder.avatar2[0], holder.avatar2[1]);

          // Both half-width images are loaded with groups_list_user_2_pic_size as width and the
          // full groups_list_user_pic_size as height.
          Picasso.get()
              .load(group.primaryOrder.getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_pic_size)
              .into(holder.avatar2[0]);

          Picasso.get()
              .load(group.orders.get(0).getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_pic_size)
              .into(holder.avatar2[1]);

          break;

        case 2:

          U.changeVisibility(View.GONE,
              holder.avatar,
              holder.avatar2[0], holder.avatar2[1],
              holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);

          U.changeVisibility(View.VISIBLE, holder.avatar3[0], holder.avatar3[1], holder.avatar3[2]);

          Picasso.get()
              .load(group.primaryOrder.getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_pic_size)
              .into(holder.avatar3[0]);

          // In the three-slot layout the first image keeps full height, while the other two are
          // loaded at the small size in both dimensions.
          Picasso.get()
              .load(group.orders.get(0).getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_2_pic_size)
              .into(holder.avatar3[1]);

          Picasso.get()
              .load(group.orders.get(1).getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_2_pic_size)
              .into(holder.avatar3[2]);
          break;

        case 3:

          U.changeVisibility(View.GONE,
              holder.avatar,
              holder.avatar2[0], holder.avatar2[1],
              holder.avatar3[0], holder.avatar3[1], holder.avatar3[2]);

          U.changeVisibility(View.VISIBLE, holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);

          // With four slots, every image is loaded at the small size in both dimensions.
          Picasso.get()
              .load(group.primaryOrder.getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_2_pic_size)
              .into(holder.avatar4[0]);

          Picasso.get()
              .load(group.orders.get(0).getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_2_pic_size)
              .into(holder.avatar4[1]);

          Picasso.get()
              .load(group.orders.get(1).getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_2_pic_size)
              .into(holder.avatar4[2]);

          Picasso.get()
              .load(group.orders.get(2).getUser().getPictureUrl())
              .centerCrop()
              .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_2_pic_size)
              .into(holder.avatar4[3]);
          break;
      }

    }

    holder.name.setText(group.primaryOrder.getUser().getNameShort());

    String params;
    // A dine-in order with a table size of 0 uses the counter text, otherwise the table size is
    // shown with the uid; any order that is not dine-in uses the pickup text.
    if (group.primaryOrder.isDineIn()) {
      params = (group.primaryOrder.getTableSize() == 0
          ? context.getString(R.string.params_counter_uid, group.primaryOrder.getUid())
          : context.getString(R.string.params_dinein_table_uid, group.primaryOrder.getUid(), group.primaryOrder.getTableSize()));
    } else {
      params = context.getString(R.string.params_pickup_uid, group.primaryOrder.getUid());
    }
    holder.params.setText(params);

    // Status 2 is shown as served, 3 as canceled; 0 and 1 hide the label
    switch (group.primaryOrder.getStatus()) {

      // Each handled case sets the label's visibility, and the shown cases also set its text and
      // color, so the previous row's label state is replaced.
      case 0:
      case 1:
        holder.status.setVisibility(View.GONE);
        break;
      case 2:
        holder.status.setVisibility(View.VISIBLE);
        holder.status.setText(R.string.served_c);
        holder.status.setTextColor(servedColor);
        break;
      case 3:
        holder.status.setVisibility(View.VISIBLE);
        holder.status.setText(R.string.canceled_c);
        holder.status.setTextColor(canceledColor);
        break;
    }

    String time;
    // A canceled order shows the time it was canceled; any other status shows its visit time.
    if (group.primaryOrder.getStatus() == Const.ORDER_CANCELED) {
      time = group.primaryOrder.getCanceledTime();
    } else {
      time = group.primaryOrder.getVisitTime();
    }

    holder.time.setText(time);

    return view;
  }

  /**
   * The header id is the year and the day of the year, e.g. 2026001 for 1 January 2026. Items share
   * a header only while neighbouring items fall on the same day.
   */
  @Override public final long getHeaderId(int position) {
    Calendar date = getItem(position).date;
    // Day of year is at most 366, so multiplying the year by 1000 keeps ids from different years
    // apart, e.g. 31 December 2025 gives 2025365 and 1 January 2026 gives 2026001.
    return date.get(Calendar.YEAR) * 1000L + date.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Holds the row's views, bound by ButterKnife; the avatar arrays are the alternative layouts for
   * two, three and four pictures.
   */
  public static final class ViewHolder {

    @BindView(R.id.avatar) public ImageView avatar;

    @BindViews({
        R.id.avatar_2_1,
        R.id.avatar_2_2
    }) public ImageView[] avatar2;

    @BindViews({
        R.id.avatar_3_1,
        R.id.avatar_3_2,
        R.id.avatar_3_3
    }) public ImageView[] avatar3;

    @BindViews({
        R.id.avatar_4_1,
        R.id.avatar_4_2,
        R.id.avatar_4_3,
        R.id.avatar_4_4
    }) public ImageView[] avatar4;

    @BindView(R.id.group) public ATextView groupBadge;
    @BindView(R.id.name) public ATextView name;
    @BindView(R.id.order_params) public ATextView params;
    @BindView(R.id.status) public ATextView status;
    @BindView(R.id.time) public ATextView time;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Holds the text view of a day header, bound from the inflated header layout.
   */
  public static final class HeaderViewHolder {

    @BindView(R.id.header) public ATextView header;

    public HeaderViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
