/*
 * getRealSize reads the full display size, including system decorations, while getSize reads the
 * usable size.
 */
package com.zenvara.merchant.views;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.view.Display;

/**
 * JB_MR1 implementation to get size of display.
 */
@TargetApi(17)
public final class DisplayCompatImplJBMR1 extends DisplayCompat.DisplayCompatImpl {

    public void getRealSize(Display display, Point outSize) {
        display.getRealSize(outSize);
    }

    public void getSize(Display display, Point outSize) {
        display.getSize(outSize);
    }
}
