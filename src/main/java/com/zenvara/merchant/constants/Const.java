/*
 * Holds app-wide constants: string keys, order status codes 0 to 4, font style codes 0 to 2, an
 * animation duration and one shared price formatter.
 */
package com.zenvara.merchant.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Const {
    public final static String AUTH = "auth";
    public final static String BASE = "base";

    public static final int VIEW_ANIMATION_DURATION = 100;
    public static final String GCM_TOKEN_SENT = "gcm_token_sent";
    public static final String ADDRESS_INFO = "address_info";
    public static final String MULTIPLE_ADDRESSES = "multiple_addresses";

    public static final int ORDER_NEW = 0;
    public static final int ORDER_PREPARING = 1;
    public static final int ORDER_COMPLETED = 2;
    public static final int ORDER_CANCELED = 3;
    public static final int ORDER_ON_HOLD = 4;

    public final static int FONT_REGULAR = 0;
    public final static int FONT_LIGHT = 1;
    public final static int FONT_BOLD = 2;

    //price format
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("$0.00");

    static {
        // Using US symbols keeps '.' as the decimal point whatever the device locale, so a German
        // device still prints $5.00 and not $5,00.
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        PRICE_FORMAT.setDecimalFormatSymbols(symbols);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontType {
    }

}
