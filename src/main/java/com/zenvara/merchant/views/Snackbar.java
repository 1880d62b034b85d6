/*
 * A banner view built in code: with and the chained setters fill in text, colors, icon, action,
 * gravity and duration. SnackbarManager.show then adds it to the activity's content view and posts
 * dismissTask when the duration is positive. dismiss, whether run by that task or called directly,
 * takes the view out and reports back to SnackbarManager so it stops treating the banner as
 * current.
 */
package com.zenvara.merchant.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zenvara.merchant.R;
import com.zenvara.merchant.ViewClickHandler;
import com.zenvara.merchant.listeners.ActionClickListener;

/**
 * The in-app banner: a text with an icon and an action, shown over the screen by SnackbarManager.
 * A duration of -1 keeps it until its action is tapped or it is dismissed.
 */
public class Snackbar extends LinearLayout {
    public ActionClickListener actionClickListener;
    /**
     * Set by the first dismiss and not cleared by this class, so later calls, including a pending
     * dismissTask, return at once.
     */
    public boolean isDismissing;
    public boolean actionClicked;
    public boolean allowMultipleActionClicks;
    public boolean dismissOnActionClicked = true;
    public int type;
    /**
     * SnackbarManager.show passes this as the layout gravity of the banner inside the content
     * frame.
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * In milliseconds; SnackbarManager schedules the timed dismiss only for a value above zero, so
     * 0 behaves like -1.
     */
    public long duration = 3500;

    private final TextView textView;
    private final TextView actionView;

    public Snackbar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Inflating with this as root adds the template's views as children of this layout, which
        // is why the two text views can be found right after.
        LayoutInflater.from(context).inflate(R.layout.view_snackbar_template, this);
        textView = findViewById(R.id.sb__text);
        actionView = findViewById(R.id.sb__action);
        actionView.setOnClickListener(new ViewClickHandler(this, 1));
    }

    public static Snackbar with(Context context) {
        return new Snackbar(context);
    }

    public Snackbar type(int type) {
        this.type = type;
        return this;
    }

    public Snackbar position(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Snackbar duration(long duration) {
        this.duration = duration;
        return this;
    }

    public Snackbar backgroundDrawable(@ColorRes int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public Snackbar leftDrawable(@DrawableRes int drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        return this;
    }

    public Snackbar textColorResource(@ColorRes int color) {
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public Snackbar text(String text) {
        textView.setText(text);
        return this;
    }

    public Snackbar text(@StringRes int text) {
        textView.setText(text);
        return this;
    }

    public Snackbar actionLabel(@StringRes int label) {
        actionView.setText(label);
        return this;
    }

    public Snackbar actionListener(ActionClickListener listener) {
        actionClickListener = listener;
        return this;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** Takes the banner off the screen. */
    public void dismiss() {
        if (isDismissing) return;
        isDismissing = true;
        // Drops the pending timed dismiss so it cannot run later for a banner that is already
        // gone.
        removeCallbacks(dismissTask);
        ViewGroup parent = (ViewGroup) getParent();
        // The parent is null when the banner was never added or has already been removed.
        if (parent != null) parent.removeView(this);
        // SnackbarManager clears its reference only if it still points at this banner.
        SnackbarManager.dismissed(this);
    }

    /**
     * One stored Runnable, so removeCallbacks in dismiss matches the instance SnackbarManager
     * posted; a fresh method reference would not match.
     */
    final Runnable dismissTask = this::dismiss;
}
