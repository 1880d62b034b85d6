/*
 * Both methods call Display.getSize, so here getRealSize returns the same value as getSize rather
 * than the full physical size.
 */
package com.zenvara.merchant.views;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.view.Display;

/**
 * Honeycomb_MR2 implementation to get size of display.
 */
@TargetApi(13)
public final class DisplayCompatImplHoneycombMR2 extends DisplayCompat.DisplayCompatImpl {

    public void getRealSize(Display display, Point outSize) {
        display.getSize(outSize);
    }

    public void getSize(Display display, Point outSize) {
        display.getSize(outSize);
    }
}
