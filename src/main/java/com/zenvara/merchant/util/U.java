/*
 * Stateless static helpers that wrap Android framework calls for window bar colors, resource
 * lookup, unit conversion and the soft keyboard. Small formatters turn a phone number, the package
 * version or an order into display text, and a loader reads an asset file into a string. Each
 * method works only on the Context, Activity or Resources passed in.
 */
package com.zenvara.merchant.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zenvara.merchant.R;
import com.zenvara.merchant.model.Order;

import java.io.InputStream;

public class U {

    /**
     * Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS first lets the window paint the bar, so the color
     * applied afterwards takes effect. NewApi is suppressed because these window calls exist only
     * from API 21.
     */
    @SuppressLint("NewApi")
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    @SuppressLint("NewApi")
    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setNavigationBarColor(color);
    }

    @ColorInt
    public static int getColor(Resources resources, @ColorRes int color) {
        // Before API 23 only the theme-less getColor exists; from API 23 on, the overload that
        // takes a Theme is called with null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return resources.getColor(color);
        } else {
            return resources.getColor(color, null);
        }
    }

    public static Drawable getDrawable(Resources resources, @DrawableRes int id) {
        return resources.getDrawable(id, null);
    }

    /**
     * Scales by display density through applyDimension and rounds the result, so 4 dp at density
     * 2.0 gives 8 px. pxToDp below inverts this: 9 px at density 2.0 is 4.5, which rounds to 5 dp.
     */
    public static int dpToPx(int dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int pxToDp(int px, Resources resources) {
        return Math.round(px / resources.getDisplayMetrics().density);
    }

    public static void changeVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns early when nothing has focus, because the window token comes from the focused view.
     * HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Needs some view to have focus, but takes the token from the given EditText and passes no
     * hide flags.
     */
    public static void hideKeyboard(Activity activity, EditText editText) {
        if (activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Inserts separators from the right: a dash before the last 4 characters, then ") " before the
     * last 8 of that result, then " (" before the last 13. Tracing 15551234567: 1555123-4567, then
     * 1555) 123-4567, then 1 (555) 123-4567. Ten digits give a leading space, and fewer than ten
     * make a substring index negative, which throws.
     */
    public static String formatPhoneNumber(String phone) {
        String first = phone.substring(0, phone.length() - 4) + "-" + phone.substring(phone.length() - 4,
                phone.length());
        String second = first.substring(0, first.length() - 8) + ") " + first.substring(first.length() - 8,
                first.length());
        return second.substring(0, second.length() - 13) + " (" + second.substring(second.length() - 13,
                second.length());
    }

    public static String getUserAgent(Context context) {
        // Starts from the JVM http.agent property and appends the app's version name. If the
        // package lookup fails, the bare property is returned.
        String userAgent = System.getProperty("http.agent");
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            userAgent += "; Example Shop Android " + pInfo.versionName;
            return userAgent;
        } catch (PackageManager.NameNotFoundException e) {
            return userAgent;
        }
    }

    /**
     * Dine-in and pickup orders map to fixed strings, and any other order gets the table string
     * formatted with getTableSize().
     */
    public static String getTypeString(Context context, Order order) {
        String typeString;
        if (order.isDineIn()) {
            typeString = context.getString(R.string.params_dinein);
        } else if (order.isPickup()) {
            typeString = context.getString(R.string.params_pickup);
        } else {
            typeString = context.getString(R.string.params_table, order.getTableSize());
        }
        return typeString;
    }

    @Nullable
    public static String loadJsonStringFromAssets(Context context, String json) {
        String jsonString = null;
        try {
            InputStream is = context.getAssets().open(json);

            // Sizes the buffer from available() and reads once. Any exception, including a missing
            // asset, returns null instead of propagating.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer, 0, size);

            is.close();

            jsonString = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            return null;
        }
        return jsonString;
    }

}
