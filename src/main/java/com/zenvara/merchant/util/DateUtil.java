/*
 * Formats timestamps for display through fixed US-locale patterns shared as static formatters.
 * getDay prefers localized today, yesterday or tomorrow labels, and otherwise falls back to a
 * month-day pattern. getRelativeTimeSpanString reports a count of minutes or hours ago only for
 * times within the last hour, and a short clock time for anything else. Both label methods read
 * their strings from app resources through the given Context.
 */
package com.zenvara.merchant.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.zenvara.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Each shared formatter uses Locale.US, so month names and the AM/PM marker stay in English
     * whatever the device locale is.
     */
    public static final SimpleDateFormat ORDER_SDF = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US);

    /**
     * The Z pattern letter writes a numeric UTC offset such as +0530 after the seconds.
     */
    public static final SimpleDateFormat ORDER_SDF_ZONED = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public static final SimpleDateFormat ORDER_SHORT_SDF = new SimpleDateFormat("h:mm a", Locale.US);

    public static final SimpleDateFormat HISTORY_SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static final SimpleDateFormat DAY_MONTH_SDF = new SimpleDateFormat("EEE, MMM d", Locale.US);

    public static final SimpleDateFormat MONTH_DAY_SDF = new SimpleDateFormat("MMM d", Locale.US);

    public static final SimpleDateFormat MONTH_DAY_FULL_SDF = new SimpleDateFormat("MMM d, yyyy", Locale.US);

    public static String getDay(Context context, long date) {
        return getDay(context, date, false);
    }

    /**
     * Moving the timestamp by one day and asking whether that is today detects the neighbouring
     * days. If date plus a day is today, date was yesterday; if date minus a day is today, date is
     * tomorrow. Other dates use the MMM d pattern, or MMM d, yyyy when withYear is true.
     */
    public static String getDay(Context context, long date, boolean withYear) {

        if (DateUtils.isToday(date)) {
            return context.getString(R.string.today);
        } else if (DateUtils.isToday(date + DateUtils.DAY_IN_MILLIS)) {
            return context.getString(R.string.yesterday);
        } else if (DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS)) {
            return context.getString(R.string.tomorrow);
        }

        SimpleDateFormat simpleDateFormat;
        if (withYear) {
            simpleDateFormat = MONTH_DAY_FULL_SDF;
        } else {
            simpleDateFormat = MONTH_DAY_SDF;
        }

        return simpleDateFormat.format(new Date(date));
    }

    public static CharSequence getRelativeTimeSpanString(final Context context, final long time,
                                                         final long now, final long minResolution,
                                                         int flags) {
        Resources r = context.getResources();
        boolean abbrevRelative = (flags & (DateUtils.FORMAT_ABBREV_RELATIVE | DateUtils.FORMAT_ABBREV_ALL)) != 0;

        // A time later than now makes past false, so it skips the relative branch and is printed
        // as a clock time.
        boolean past = (now >= time);
        long diff = now - time;
        long absDiff = Math.abs(diff);

        // Only times within the past hour are shown relatively; everything else is a short clock time
        if (diff < DateUtils.HOUR_IN_MILLIS && past) {
            // Under a minute, and only if the caller allows resolution finer than a minute, the
            // result is the now string.
            if (absDiff < DateUtils.MINUTE_IN_MILLIS && minResolution < DateUtils.MINUTE_IN_MILLIS) {
                return context.getString(R.string.now);
            }
            long count;
            int resId;
            // Example: a 150-second gap gives count 150000 / 60000 = 2 and the minutes-ago plural
            // with quantity 2. The abbreviation flags choose between the short and long plural.
            if (absDiff < DateUtils.HOUR_IN_MILLIS && minResolution < DateUtils.HOUR_IN_MILLIS) {
                count = absDiff / DateUtils.MINUTE_IN_MILLIS;
                resId = abbrevRelative ? R.plurals.abbrev_num_minutes_ago : R.plurals.num_minutes_ago;
            } else {
                // This branch is reached inside the past-hour block only when minResolution is at
                // least an hour. A resolution of a day or more returns a formatted date instead of
                // a count.
                if (absDiff >= DateUtils.DAY_IN_MILLIS || minResolution >= DateUtils.DAY_IN_MILLIS) {
                    return DateUtils.formatDateRange(null, time, time, flags);
                }
                count = absDiff / DateUtils.HOUR_IN_MILLIS;
                resId = abbrevRelative ? R.plurals.abbrev_num_hours_ago : R.plurals.num_hours_ago;
            }
            // The plural resource picks the wording for count, and String.format inserts the
            // number. The int cast for the quantity holds because count is below 60 in this block.
            return String.format(r.getQuantityString(resId, (int) count), count);
        }
        return ORDER_SHORT_SDF.format(new Date(time));
    }
}
