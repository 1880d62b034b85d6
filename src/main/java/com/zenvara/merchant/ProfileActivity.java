/*
 * Shows one user's profile (picture, name, status, phone, favourites and a comment) and lets the
 * merchant change the status and the comment. In demo mode the user is parsed from a bundled JSON
 * asset and no requests are sent. Otherwise onCreate posts a get-user request on the event bus,
 * and the profile is bound when the success event arrives. Status and comment edits are posted as
 * update events carrying the same user, address and order ids, and each request sets the loading
 * flag that its success or failure subscriber clears. Bus events about new or coming orders and
 * unread chat messages appear as top snackbars.
 */
package com.zenvara.merchant;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.constants.Const;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.listeners.AAnimatorListener;
import com.zenvara.merchant.model.AUserExtended;
import com.zenvara.merchant.util.ATextWatcher;
import com.zenvara.merchant.util.RoundedTransformation;
import com.zenvara.merchant.util.SignalManager;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;
import com.zenvara.merchant.views.Snackbar;
import com.zenvara.merchant.views.SnackbarManager;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ProfileActivity extends AllsetActivity {

    /**
     * Intent extra key read into userId.
     */
    public static final String ID = "id";
    /**
     * Intent extra key read into orderId.
     */
    public static final String ORDER_ID = "order_id";

    @BindView(R.id.profile_pic)
    public ImageView pic;
    @BindView(R.id.name)
    public ATextView name;
    @BindView(R.id.status)
    public ATextView status;
    @BindView(R.id.phone)
    public ATextView phone;
    @BindView(R.id.favs_container)
    public LinearLayout favsContainer;
    @BindView(R.id.comment)
    public AEditText comment;
    @BindView(R.id.done)
    public ATextView done;
    @BindView(R.id.dim_view)
    public View dimView;

    /**
     * Set while the status popup is open and reset to null when a dim-view tap dismisses it, so
     * onDimViewClick only acts on an open popup.
     */
    public PopupWindow statusPopup;
    public int userId;
    public int orderId;

    /**
     * Null until the profile loads, either from the demo asset or from the get-user reply;
     * onStatusClick and onDoneClick check it before use, and onDoneClick writes the edited comment
     * into it.
     */
    public AUserExtended user;

    public final Lazy<SignalManager> signalManager = KoinJavaComponent.inject(SignalManager.class);

    @Override
    @OnClick(R.id.close_btn)
    public final void onBackPressed() {
        // Back, and the close button bound to this method, do nothing while the loading flag is
        // set, so the screen cannot close before a reply arrives.
        if (isLoading()) {
            return;
        }

        super.onBackPressed();
        // Zero resources turn off the exit transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the window background so only the layout is drawn behind the content.
        getWindow().setBackgroundDrawable(null);

        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);

        final Resources resources = getResources();
        int darkestOrangeColor = U.getColor(resources, R.color.bombay);
        int darkOrangeColor = U.getColor(resources, R.color.persimmon);

        int orangeColor = U.getColor(resources, R.color.orange);
        int grayColor = U.getColor(resources, R.color.hit_gray);
        U.setStatusBarColor(this, darkestOrangeColor);
        U.setNavigationBarColor(this, darkOrangeColor);

        // Registers on the bus before any request is posted, so the reply events handled below
        // reach this activity.
        register(this);

        final Intent intent = getIntent();
        // A missing extra reads as -1, and that value is still sent as the id in every request.
        userId = intent.getIntExtra(ID, -1);
        orderId = intent.getIntExtra(ORDER_ID, -1);

        comment.getEditText().setOnFocusChangeListener(new CommentFocusListener(this, grayColor, orangeColor));

        comment.setTextWatcher(new ATextWatcher() {
            @Override
            public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Non-empty text turns the done button orange and sets the normal face. Empty text
                // turns it gray and returns to italic, the face used for the hint. For example,
                // deleting the last character gives length 0 and takes the gray branch.
                if (s.length() > 0) {
                    done.setTextColor(orangeColor);
                    comment.setFont(Const.FONT_LIGHT, Typeface.NORMAL);
                } else {
                    done.setTextColor(grayColor);
                    comment.setFont(Const.FONT_LIGHT, Typeface.ITALIC);
                }
            }
        });

        comment.setEditorActionListener(new CommentEditorActionListener(this));

        // Demo mode builds the profile locally: the close button gets a glowing hint, the user is
        // parsed from the demo_user asset with the app's Gson, and the user is bound at once
        // without any request.
        if (getApp().isDemo) {
            final ViewStub closeHintBtnStub = (ViewStub) findViewById(R.id.close_hint_btn_stub);
            final View closeHintBtn = closeHintBtnStub.inflate();

            final Animation glowAnimation = AnimationUtils.loadAnimation(this, R.anim.glow);
            closeHintBtn.startAnimation(glowAnimation);

            user = getApp().gson.fromJson(U.loadJsonStringFromAssets(this, "demo_user"), AUserExtended.class);
            bindUserDetails();
        } else {
            // Loading stays on until onGetUserSuccess or onGetUserFailure clears it, and while it
            // is on, Back presses are held back.
            setLoading(true);
            post(new Networker.GetUserEvent(userId, getApp().addressId, orderId));
        }

        getApp().canceledCount.observe(this, new ProfileActivityCanceledObserver(this));
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the bus before teardown so no later event reaches destroyed views.
        unregister(this);
        // Cancels a profile picture that is still loading, so Picasso does not deliver it into
        // this destroyed activity's view.
        Picasso.get().cancelRequest(pic);

        super.onDestroy();
    }

    @Subscribe
    public final void onNotifyNewOrder(final Internal.NotifyNewGroup event) {
        // While the app is in the foreground the new-orders screen opens straight away. Otherwise
        // a top snackbar shows the event's text, and its View action handler receives the event.
        if (getApp().isForeground) {
            startActivity(new Intent(this, NewOrdersActivity.class));
            overridePendingTransition(0, 0);
        } else {
            SnackbarManager.show(
                    Snackbar.with(this)
                            .type(1)
                            .position(Gravity.TOP)
                            .duration(-1)
                            .backgroundDrawable(R.color.picton_blue_transparent)
                            .leftDrawable(R.drawable.order_new)
                            .textColorResource(R.color.white)
                            .text(event.text)
                            .actionLabel(R.string.view)
                            .actionListener(new DroppedEventsReporter(this, event)),
                    this);
        }
    }

    @Subscribe
    public void onIntercomUnread(final Internal.IntercomUnread event) {
        // Unlike the order snackbars, this one has a fixed 3500 duration and a fixed new-message
        // text.
        SnackbarManager.show(
                Snackbar.with(this)
                        .type(1)
                        .position(Gravity.TOP)
                        .duration(3500)
                        .backgroundDrawable(R.color.picton_blue_transparent)
                        .leftDrawable(R.drawable.chat_white)
                        .textColorResource(R.color.white)
                        .text(R.string.new_message)
                        .actionLabel(R.string.view)
                        .actionListener(new MultiModeHandler(0)),
                this);
    }


    @Subscribe
    public final void onNotifyComingOrder(final Internal.NotifyComingOrder event) {
        // Shown whether or not the app is in the foreground, unlike onNotifyNewOrder; the action
        // handler receives the event.
        SnackbarManager.show(
                Snackbar.with(this)
                        .type(1)
                        .position(Gravity.TOP)
                        .duration(-1)
                        .backgroundDrawable(R.color.picton_blue_transparent)
                        .leftDrawable(R.drawable.order_coming)
                        .textColorResource(R.color.white)
                        .text(event.text)
                        .actionLabel(R.string.view)
                        .actionListener(new PersistedEventLoader(this, event)),
                this);
    }

    @Subscribe
    public final void onGetUserSuccess(final Networker.GetUserSuccessEvent event) {
        setLoading(false);

        // From here on, onStatusClick and onDoneClick see a loaded user.
        user = event.response;

        bindUserDetails();
    }

    @Subscribe
    public final void onGetUserFailure(final Networker.GetUserFailureEvent event) {
        // The profile stays empty after a failed load, so user stays null and status taps do
        // nothing; only a warning dialog is shown.
        setLoading(false);
        Dialogs.warning(this, R.string.smth_wrong);
    }

    /**
     * Comment and status updates only clear the loading flag on success, because the screen
     * already shows the edited values.
     */
    @Subscribe
    public final void onUpdateUserCommentSuccess(final Networker.UpdateUserCommentSuccessEvent event) {
        setLoading(false);
    }

    @Subscribe
    public final void onUpdateUserCommentFailure(final Networker.UpdateUserCommentFailureEvent event) {
        // The local user keeps the edited comment, because onDoneClick wrote it before posting.
        setLoading(false);
        Dialogs.warning(this, R.string.smth_wrong);
    }

    @Subscribe
    public final void onUpdateUserStatusSuccess(final Networker.UpdateUserStatusSuccessEvent event) {
        setLoading(false);
    }

    @Subscribe
    public final void onUpdateUserStatusFailure(final Networker.UpdateUserStatusFailureEvent event) {
        // Failure only warns; nothing on screen is rolled back here.
        setLoading(false);
        Dialogs.warning(this, R.string.smth_wrong);
    }

    @OnClick(R.id.call)
    public final void onCallClick() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.phone));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.dim_view)
    public final void onDimViewClick() {
        // Taps on the dim view only count while the status popup is open. The popup reference is
        // dropped so that a later tap does nothing.
        if (statusPopup != null && statusPopup.isShowing()) {
            statusPopup.dismiss();
            statusPopup = null;

            // Fades the dim layer out and sets it to GONE only when the fade ends, so it stops
            // catching touches once it is invisible.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dimView, "alpha", 0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new AAnimatorListener() {
                @Override
                public final void onAnimationEnd(final Animator animation) {
                    dimView.setVisibility(View.GONE);
                }
            });
            animator.start();

            // Outside demo mode, the user's current status is sent each time the popup closes this
            // way, one request per close.
            if (!getApp().isDemo) {
                post(new Networker.UpdateUserStatusEvent(userId, getApp().addressId, orderId, user.status));
                setLoading(true);
            }
        }
    }

    @OnClick(R.id.done)
    public final void onDoneClick() {
        // Hides the keyboard, then picks italic for an empty comment (matching the hint style) and
        // the normal face otherwise.
        U.hideKeyboard(this, comment.getEditText());
        comment.setFont(Const.FONT_LIGHT, comment.isEmpty() ? Typeface.ITALIC : Typeface.NORMAL);

        // The done button fades out and is removed from layout when the fade ends; clearing focus
        // afterwards ends editing.
        ObjectAnimator animator = ObjectAnimator.ofFloat(done, "alpha", 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AAnimatorListener() {
            @Override
            public final void onAnimationEnd(final Animator animation) {
                done.setVisibility(View.GONE);
            }
        });
        animator.start();
        comment.clearFocus();

        // The local user, once loaded, gets the new comment before the request, so a failed update
        // still leaves the edited text on screen.
        if (user != null) user.comment = comment.getText();

        // Demo mode keeps the edit local. Otherwise the full comment text is sent, and loading is
        // held until the update reply arrives.
        if (!getApp().isDemo) {
            post(new Networker.UpdateUserCommentEvent(userId, getApp().addressId, orderId, comment.getText()));
            setLoading(true);
        }
    }

    @OnClick(R.id.status)
    public final void onStatusClick(final View v) {
        // The statuses need the loaded user.
        if (user == null) return;
        // Each tap builds a new popup from the statuses layout. It is as wide as the screen, as
        // tall as status_popup_height, and dropped below the tapped status view.
        final View statusContainer = View.inflate(this, R.layout.view_user_statuses, null);

        final Resources resources = getResources();

        statusPopup = new PopupWindow(resources.getDisplayMetrics().widthPixels,
                resources.getDimensionPixelSize(R.dimen.status_popup_height));
        statusPopup.setContentView(statusContainer);
        statusPopup.showAsDropDown(v);

        // Moves the corner marker to the tapped view's right edge in x.
        statusContainer.findViewById(R.id.corner).setX(v.getRight());

        final View firstTime = statusContainer.findViewById(R.id.first_time);
        final View visitsSometimes = statusContainer.findViewById(R.id.visits_sometimes);
        final View regularCustomer = statusContainer.findViewById(R.id.regular_customer);

        // The checks are independent, so exactly one row gets the tick when the status is one of
        // the three known values, and any other value leaves all rows unticked.
        if (user.status.equals("new")) {
            ((ATextView) firstTime).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
        }
        if (user.status.equals("visits sometimes")) {
            ((ATextView) visitsSometimes).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
        }
        if (user.status.equals("regular")) {
            ((ATextView) regularCustomer).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
        }

        firstTime.setOnClickListener(new ViewClickDispatcher(this, 0));
        visitsSometimes.setOnClickListener(new ViewClickHandler(this, 0));
        regularCustomer.setOnClickListener(new DialogClickHandler(this, 0));

        // The dim layer is made visible first and then faded to full opacity behind the popup;
        // tapping it runs onDimViewClick.
        dimView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(dimView, "alpha", 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Fills the views from user, which must already be set; it is called once per load, from
     * onCreate in demo mode or from onGetUserSuccess.
     */
    public final void bindUserDetails() {
        final Resources resources = getResources();
        final Context context = this;

        // In demo mode the picture value is loaded as given; otherwise it is appended to a fixed
        // image-host path. The image is resized to a square of profile_pic_size, centre-cropped,
        // and rounded using that same size.
        Picasso.get()
                .load(getApp().isDemo ? user.picture : "https://img.photos.example/media/" + user.picture)
                .resizeDimen(R.dimen.profile_pic_size, R.dimen.profile_pic_size)
                .centerCrop()
                .transform(new RoundedTransformation(resources.getDimensionPixelSize(R.dimen.profile_pic_size)))
                .into(pic);

        // Joins the names with a space and trims, so a missing part leaves no stray space. An
        // empty first name with last name "Lee" gives " Lee", which trims to "Lee"; "Ann" with no
        // last name gives "Ann".
        String fullName = "";
        if (!TextUtils.isEmpty(user.first_name)) {
            fullName = user.first_name;
        }

        if (!TextUtils.isEmpty(user.last_name)) {
            fullName = (fullName + " " + user.last_name).trim();
        }

        name.setText(fullName);

        updateStatusLabel();

        // The phone label keeps its layout text when the user has no phone.
        if (user.phone != null && !TextUtils.isEmpty(user.phone)) {
            phone.setText(U.formatPhoneNumber(user.phone));
        }

        // Each favourite becomes its own styled text view. margin is U.dpToPx of 1, so every view
        // gets 18 margins on the left and only the first gets 13 on top; with margin 3 that is 54
        // and 39 pixels.
        int favCount = user.favourites.length;
        int margin = U.dpToPx(1, resources);
        for (int i = 0; i < favCount; i++) {
            final ATextView favButton = new ATextView(context, null, R.style.FavouritesText);
            favButton.setText(user.favourites[i]);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin * 18, i == 0 ? margin * 13 : 0, 0, 0);
            favsContainer.addView(favButton, params);
        }

        // The hint is formatted with the first name, even when that name is empty.
        comment.setHint(getString(R.string.comment_hint, user.first_name));

        // A saved comment is shown in the normal face; with none, the hint shows in italic, which
        // is the same rule the text watcher applies while typing.
        if (!TextUtils.isEmpty(user.comment)) {
            comment.setText(user.comment);
            comment.setFont(Const.FONT_LIGHT, Typeface.NORMAL);
        } else {
            comment.setFont(Const.FONT_LIGHT, Typeface.ITALIC);
        }
    }

    /**
     * Maps the three known status strings to their labels. The checks are independent, and any
     * other value leaves the label unchanged.
     */
    public final void updateStatusLabel() {
        if (user.status.equals("new")) {
            status.setText(R.string.first_time);
        }
        if (user.status.equals("visits sometimes")) {
            status.setText(R.string.visits_sometimes);
        }
        if (user.status.equals("regular")) {
            status.setText(R.string.regular_guest);
        }
    }
}
