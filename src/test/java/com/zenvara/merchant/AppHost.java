/*
 * Drives the app the way a launch would: it builds the launcher activity, follows the screens that
 * finish and start another, lets the main looper run for a fixed time, then prints the visible
 * texts to standard output and renders the window into a PNG file.
 */
package com.zenvara.merchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host that starts the app (README): the stand-in server on this machine, then the manifest's
 * launcher activity in Robolectric, following the screens it opens; it prints the texts the
 * screen shows and writes a screenshot, on a phone-sized display. -Dapp.place=<address id> first
 * saves that seed place's login; -Dapp.screenshot=<file> picks the PNG (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost extends AppTestCase {

    @Test
    public void start() throws Exception {
        String place = System.getProperty("app.place");
        if (place != null) {
            saveLogin(Integer.parseInt(place));
        }
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = null;
        // At most five screens are followed, so screens that keep starting each other still end
        // the loop; a splash screen that finishes and starts the feed gives two passes, and the
        // feed, not finishing, leaves intent null.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
        long end = System.currentTimeMillis() + 3000;
        // With no condition to wait for, the looper runs for a fixed three seconds in 50 ms steps
        // so server answers can reach the screen.
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // createBitmap rejects a zero width or height, so a window never laid out still gets a 1
        // by 1 bitmap; the xhdpi display of 360 by 640 dp is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("app.screenshot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) return;
        // Buttons and edit fields are TextViews too, so their labels and contents are printed as
        // well; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
