/*
 * Static display-size helpers that always forward to one shared JBMR1 implementation.
 */
package com.zenvara.merchant.views;

import android.graphics.Point;
import android.view.Display;

import com.zenvara.merchant.AllsetActivity;

public final class DisplayCompat {
    public static final DisplayCompatImplJBMR1 IMPL = new DisplayCompatImplJBMR1();

    public static void getSize(Display display, Point outSize) {
        IMPL.getSize(display, outSize);
    }

    public static void getRealSize(Display display, Point outSize) {
        IMPL.getRealSize(display, outSize);
    }

    public static int getWidthFromPercentage(AllsetActivity activity, Float percentage) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        getRealSize(display, outSize);
        // percentage is a fraction: 0.5 with a real width of 1080px gives 540, and the cast
        // truncates. A null Float throws a NullPointerException when it is unboxed.
        return (int) (percentage * outSize.x);
    }

    public abstract static class DisplayCompatImpl {
    }
}
