/*
 * Feeds a sticky-header list of order groups: getHeaderId decides which rows share a header,
 * getHeaderView labels that header, and getView fills each row. Rows and headers are recycled
 * through holders stored as view tags, so every bind must reset whatever a previous group changed:
 * avatar layout visibility, the moved overlay, the background pulse and the badge text. Colours
 * are resolved once in the constructor and reused on each bind. A row's look comes from the group
 * status, its checked flag and then the primary order's own status, applied in that order so later
 * rules win.
 */
package com.zenvara.merchant.adapters;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zenvara.merchant.constants.Const;
import com.zenvara.merchant.AllsetActivity;
import com.zenvara.merchant.R;
import com.zenvara.merchant.ext.IntKt;
import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.util.DateUtil;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.ATextView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.Calendar;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class GroupsListAdapter extends ArrayAdapter<AGroup> implements StickyListHeadersAdapter {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Instance of minutes format
     */
    public DecimalFormat minutesFormat = new DecimalFormat("#0");
    /**
     * Resolved once from resources in the constructor and reused for every row, so a colour change
     * at runtime needs a new adapter.
     */
    public int whiteColor;
    public int scorpionColor;
    public int slateGrayColor;
    public int hitGrayColor;
    public int salmonColor;
    public int shamrockColor;
    public int seaGreenColor;

    /**
     * When set, avatars load from getPicture rather than getPictureUrl, and the hint button is
     * managed: shown with a glow for the group with id 1, hidden for the others.
     */
    public boolean hintEnabled;

    public GroupsListAdapter(AllsetActivity activity, boolean hintEnabled) {
        // The layout resource passed to ArrayAdapter is never used, since both view methods
        // inflate their own layouts.
        super(activity, -1);
        // add, remove and clear no longer refresh the list on their own; callers must call
        // notifyDataSetChanged after changing the items.
        setNotifyOnChange(false);
        this.hintEnabled = hintEnabled;
        Resources res = activity.getResources();
        whiteColor = U.getColor(res, R.color.white);
        scorpionColor = U.getColor(res, R.color.scorpion);
        slateGrayColor = U.getColor(res, R.color.slate_gray);
        hitGrayColor = U.getColor(res, R.color.hit_gray);
        salmonColor = U.getColor(res, R.color.salmon);
        shamrockColor = U.getColor(res, R.color.shamrock);
        seaGreenColor = U.getColor(res, R.color.sea_green);
    }

    @Override
    public long getHeaderId(int position) {
        AGroup group = getItem(position);
        // Preparing groups are split by the day of year of their visit, and every other group
        // shares a header with its status. For example, two preparing groups visiting on the same
        // day fall under one header, while all new groups fall under another.
        if (group.status == Const.ORDER_PREPARING) return group.primaryOrder.getVisitAt().get(Calendar.DAY_OF_YEAR);
        return group.status;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView != null) {
            // A recycled header carries its holder as the view tag set below.
            holder = (HeaderViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_groups_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        }
        AGroup group = getItem(position);
        Context context = getContext();
        // Only ORDER_NEW gets the to-confirm label; every other status, canceled included, is
        // labelled preparing.
        final String header = group.status == Const.ORDER_NEW
                ? context.getString(R.string.new_to_confirm_c)
                : context.getString(R.string.preparing_c);
        holder.header.setText(header);
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Context context = getContext();
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_groups_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AGroup group = getItem(position);
        // A pulse started for the row's previous group stops.
        if (holder.pulse != null) holder.pulse.cancel();
        // The badge is shown for flagged groups or those with extra orders; the on-hold rule at
        // the end may force it visible anyway.
        holder.groupBadge.setVisibility(group.isGroup || group.orders != null ? View.VISIBLE : View.GONE);

        if (group.orders != null) {
            // The avatar layout depends on how many extra orders the group has beside its primary
            // one. One extra gives the two-tile layout, two give three tiles, and three or more
            // give four tiles showing the primary and the first three extras. Each branch hides
            // the other layouts' views because the row may have shown a different count before.
            switch (group.orders.size()) {
                case 1:
                    U.changeVisibility(View.GONE, holder.avatar,
                            holder.avatar3[0], holder.avatar3[1], holder.avatar3[2],
                            holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);
                    U.changeVisibility(View.VISIBLE, holder.avatar2[0], holder.avatar2[1]);
                    // In the two- and three-tile layouts, the primary's tile is sized
                    // groups_list_user_2_pic_size by groups_list_user_pic_size, while the other
                    // tiles use groups_list_user_2_pic_size both ways.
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
                    U.changeVisibility(View.GONE, holder.avatar,
                            holder.avatar2[0], holder.avatar2[1],
                            holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);
                    U.changeVisibility(View.VISIBLE, holder.avatar3[0], holder.avatar3[1], holder.avatar3[2]);
                    Picasso.get()
                            .load(group.primaryOrder.getUser().getPictureUrl())
                            .centerCrop()
                            .resizeDimen(R.dimen.groups_list_user_2_pic_size, R.dimen.groups_list_user_pic_size)
                            .into(holder.avatar3[0]);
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
                default:
                    U.changeVisibility(View.GONE, holder.avatar,
                            holder.avatar2[0], holder.avatar2[1],
                            holder.avatar3[0], holder.avatar3[1], holder.avatar3[2]);
                    U.changeVisibility(View.VISIBLE, holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);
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
        } else {
            // Without extra orders, only the single avatar is visible.
            U.changeVisibility(View.GONE,
                    holder.avatar2[0], holder.avatar2[1],
                    holder.avatar3[0], holder.avatar3[1], holder.avatar3[2],
                    holder.avatar4[0], holder.avatar4[1], holder.avatar4[2], holder.avatar4[3]);
            holder.avatar.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(hintEnabled ? group.primaryOrder.getUser().getPicture() : group.primaryOrder.getUser().getPictureUrl())
                    .centerCrop()
                    .resizeDimen(R.dimen.groups_list_user_pic_size, R.dimen.groups_list_user_pic_size)
                    .into(holder.avatar);
        }
        // A checked, canceled group shows only the moved overlay and returns early, skipping the
        // text, colour and hint bindings. The stub is inflated on first use. Once inflated it is
        // no longer found by id, so later binds of the same row reshow the stored view instead.
        if (group.status == Const.ORDER_CANCELED && group.isChecked) {
            ViewStub stub = convertView.findViewById(R.id.moved_view_stub);
            if (stub != null) holder.movedView = stub.inflate();
            else holder.movedView.setVisibility(View.VISIBLE);
            return convertView;
        }
        holder.name.setText(group.primaryOrder.getUser().getName());
        String orderParams;
        // A dine-in order with table size 0 reads as a counter order, other dine-in orders show
        // the uid with the table size, and all other orders read as pickup.
        if (group.primaryOrder.isDineIn()) {
            int tableSize = group.primaryOrder.getTableSize();
            if (tableSize == 0) {
                orderParams = context.getString(R.string.params_counter_uid, group.primaryOrder.getUid());
            } else {
                orderParams = context.getString(R.string.params_dinein_table_uid, group.primaryOrder.getUid(), tableSize);
            }
        } else {
            orderParams = context.getString(R.string.params_pickup_uid, group.primaryOrder.getUid());
        }
        holder.params.setText(orderParams);
        // This sent-time text is replaced by the minutes-left text when the checked or preparing
        // styling below applies.
        holder.changed.setText(DateUtil.getRelativeTimeSpanString(
                context, group.primaryOrder.getSentAt().getTimeInMillis(), System.currentTimeMillis(),
                59000L, 262144));
        // Hides an overlay left in this recycled row by an earlier checked, canceled group.
        if (holder.movedView != null) holder.movedView.setVisibility(View.GONE);
        // Checked and preparing rows get the light styling and a countdown to the visit time in
        // place of the sent time.
        if (group.isChecked || group.status == Const.ORDER_PREPARING) {
            holder.groupBadge.setTextColor(whiteColor);
            holder.groupBadge.setBackgroundResource(R.drawable.rectangle_orange);
            holder.container.setBackgroundResource(R.color.alabaster);
            holder.name.setTextColor(scorpionColor);
            holder.params.setTextColor(slateGrayColor);
            holder.changed.setTextColor(hitGrayColor);
            // With hints on, the hint button is hidden here for any group but id 1; group 1 keeps
            // whatever state the row had.
            if (hintEnabled && group.id != 1) {
                holder.hintBtn.clearAnimation();
                holder.hintBtn.setVisibility(View.GONE);
            }
            long currentTime = System.currentTimeMillis();
            long toTime = group.primaryOrder.getVisitAt().getTimeInMillis();
            String minutes;
            // Once the visit time has passed, the row reads due now.
            if (currentTime > toTime) {
                minutes = context.getString(R.string.due_now);
            } else {
                // The remaining milliseconds become whole seconds before conversion; a result of 0
                // is raised to 1, so a visit still ahead never reads as zero minutes.
                int left = IntKt.secondsToMinutes((int) ((toTime - currentTime) / 1000));
                if (left == 0) left = 1;
                String minutesStr = minutesFormat.format(left);
                // The plural form follows the same count, so 1 and 5 can pick different words.
                String variant = context.getResources().getQuantityString(R.plurals.mins, left);
                minutes = context.getString(R.string.mins_left, minutesStr, variant);
            }
            holder.changed.setText(minutes);
            holder.changed.setTextColor(salmonColor);
        } else {
            holder.groupBadge.setTextColor(salmonColor);
            holder.groupBadge.setBackgroundResource(R.drawable.rectangle_white);
            // New groups get the shamrock background, and they pulse once the request has gone
            // unconfirmed for over a minute and the order is not on hold.
            if (group.status == Const.ORDER_NEW) {
                holder.container.setBackgroundResource(R.color.shamrock);
                long sentAt = group.primaryOrder.getSentAt().getTimeInMillis();
                // This is checked only at bind time. Sent 65 s ago gives 65000 > 60000 and a
                // pulse, while sent 45 s ago gives none until the row is bound again.
                boolean isNewRequestNotConfirmed = System.currentTimeMillis() - sentAt > 60L * 1000L;
                if (isNewRequestNotConfirmed && group.primaryOrder.getStatus() != Const.ORDER_ON_HOLD) {
                    // The pulse swings between shamrock and sea green for 500 ms each way,
                    // reversing until the next bind cancels it through holder.pulse.
                    ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), shamrockColor, seaGreenColor);
                    anim.setRepeatMode(ValueAnimator.REVERSE);
                    anim.setDuration(500L);
                    anim.setRepeatCount(ValueAnimator.INFINITE);
                    anim.addUpdateListener(new BackgroundColorAnimator(new ColorDrawable(shamrockColor), holder.container));
                    anim.start();
                    holder.pulse = anim;
                }
            }
            // Canceled groups override any earlier background with bittersweet.
            if (group.status == Const.ORDER_CANCELED) holder.container.setBackgroundResource(R.color.bittersweet);
            // With hints on, only the group with id 1 shows the glowing hint button; every other
            // row clears the animation and hides it.
            if (hintEnabled && group.id == 1) {
                holder.hintBtn.setVisibility(View.VISIBLE);
                holder.hintBtn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.glow));
            } else if (hintEnabled) {
                holder.hintBtn.clearAnimation();
                holder.hintBtn.setVisibility(View.GONE);
            }
            holder.name.setTextColor(whiteColor);
            holder.params.setTextColor(whiteColor);
            holder.changed.setTextColor(whiteColor);
        }
        // The visit time follows the primary order's own status, which can differ from the group
        // status used above.
        if (group.primaryOrder.getStatus() == Const.ORDER_PREPARING) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(group.primaryOrder.getVisitTime());
        } else {
            holder.time.setVisibility(View.GONE);
        }
        // On hold is applied last, so it overrides both branches above: the badge is forced
        // visible with its on-hold text and the row takes the light styling.
        if (group.primaryOrder.getStatus() == Const.ORDER_ON_HOLD) {
            holder.groupBadge.setVisibility(View.VISIBLE);
            holder.groupBadge.setText(R.string.on_hold_caps);
            holder.groupBadge.setTextColor(whiteColor);
            holder.groupBadge.setBackgroundResource(R.drawable.rectangle_orange);
            holder.container.setBackgroundResource(R.color.alabaster);
            holder.name.setTextColor(scorpionColor);
            holder.params.setTextColor(slateGrayColor);
            holder.changed.setTextColor(hitGrayColor);
        } else {
            // Other rows clear the badge text so none carries over from a recycled on-hold row.
            holder.groupBadge.setText(null);
        }
        return convertView;
    }

    /**
     * Row views are filled by Butter Knife. The avatar arrays hold exactly 2, 3 and 4 views, which
     * the fixed indexes in getView rely on.
     */
    public static final class ViewHolder {

        @BindView(R.id.container) public RelativeLayout container;
        @BindView(R.id.hint_button) public View hintBtn;
        @BindView(R.id.avatar) public ImageView avatar;
        @BindView(R.id.name) public ATextView name;
        @BindView(R.id.order_params) public ATextView params;
        @BindView(R.id.group) public ATextView groupBadge;
        @BindView(R.id.changed) public ATextView changed;
        @BindView(R.id.time) public ATextView time;
        @BindViews({R.id.avatar_2_1, R.id.avatar_2_2}) public ImageView[] avatar2;
        @BindViews({R.id.avatar_3_1, R.id.avatar_3_2, R.id.avatar_3_3}) public ImageView[] avatar3;
        @BindViews({R.id.avatar_4_1, R.id.avatar_4_2, R.id.avatar_4_3, R.id.avatar_4_4}) public ImageView[] avatar4;

        /**
         * Null until the moved stub is inflated for a checked, canceled group; after that it is
         * kept for later binds of this row.
         */
        public View movedView;

        /** The background pulse of a new row, cancelled when the row is bound again. */
        public ValueAnimator pulse;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the single text view of a section header.
     */
    public static final class HeaderViewHolder {

        @BindView(R.id.header) public ATextView header;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
