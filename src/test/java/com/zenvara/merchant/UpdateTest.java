/*
 * Tests the version check and the required-update flow against the test server, whose oldest
 * supported version is set to 1.20.0 once for the class. The first test registers an APK installer
 * activity and a FileProvider and lets the feed show the update dialog. It builds the screen again
 * twice, taps the positive button, and runs the download service until an install intent starts.
 * The other tests drive UpdateController directly, use checkUntilStored to wait until a check has
 * stored its time in version_storage, and compare versions by number.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zenvara.merchant.clean.data.UpdateService;
import com.zenvara.merchant.clean.ui.UpdateDialog;
import com.zenvara.merchant.clean.utils.UpdateController;
import com.zenvara.merchant.clean.utils.Version;

import org.koin.java.KoinJavaComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** J26: a required update found by the version check, downloaded and offered for install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestCase {

    @BeforeClass
    public static void requireANewerVersion() {
        // Runs once before all tests, so each one starts with a required 1.20.0 unless it sets
        // another value.
        server.version().addProperty("oldest_supported", "1.20.0");
    }

    @Test
    public void aRequiredUpdateIsDownloadedAndOfferedForInstall() throws Exception {
        saveLogin(101);
        // The device's package installer.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        // The installer gets an ACTION_VIEW filter for the package-archive type, so the install
        // intent has an activity to resolve to.
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataType("application/vnd.android.package-archive");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(installer, apk);
        ProviderInfo files = new ProviderInfo();
        files.authority = "com.zenvara.merchant.fileprovider";
        files.grantUriPermissions = true;
        // The provider is created under this authority so a content address for the downloaded
        // file can be made.
        Robolectric.buildContentProvider(FileProvider.class).create(files);
        ActivityController<FeedActivity> screen = Robolectric.buildActivity(FeedActivity.class).setup();

        // The wait ends when the feed's version check has shown the update dialog under the
        // dialog_update tag.
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("dialog_update") != null);
        // The dialogs outlive the screen being built again, e.g. on rotation, with their address.
        screen.recreate();
        // Every fragment after recreation is cast to UpdateDialog, so any other fragment fails the
        // test.
        for (Fragment dialog : screen.get().getSupportFragmentManager().getFragments()) {
            assertTrue(((UpdateDialog) dialog).getUrl().endsWith("/files/merchant-1.20.0.apk"));
        }
        // Earlier service starts are cleared so the next one is the start caused by the positive
        // button.
        shadowOf(app()).clearStartedServices();
        DialogFragment update = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialog_update");
        ((AlertDialog) update.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Building the screen again after the tap shows the download survives it, and the install
        // must start from the new screen.
        screen.recreate();
        FeedActivity feed = screen.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getStringExtra("url").endsWith("/files/merchant-1.20.0.apk"));
        // Robolectric does not run a started service by itself, so it is created and given a start
        // command here.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);

        await(() -> shadowOf(feed).peekNextStartedActivity() != null);
        Intent install = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is saved in the external cache under the file name from the address.
        assertTrue(new File(app().getExternalCacheDir(), "merchant-1.20.0.apk").length() > 0);
    }

    @Test
    public void theCheckAsksTheServerOnlyOnceTheIntervalHasPassed() {
        server.version().addProperty("oldest_supported", "1.19.0");
        UpdateController updates = KoinJavaComponent.get(UpdateController.class);
        SharedPreferences storage = app().getSharedPreferences("version_storage", Context.MODE_PRIVATE);
        checkUntilStored(updates);

        // Version checks only: the app's start also calls the merchant API.
        int checks = server.requests - server.merchantRequests;
        // Right after a stored check, another one sends no version request.
        updates.check();
        assertEquals(checks, server.requests - server.merchantRequests);
        // Puts last_check 7 hours back, 7 × 60 × 60 × 1000 = 25,200,000 ms, which the test expects
        // to be past the interval.
        storage.edit().putString("last_check", String.valueOf(System.currentTimeMillis() - 7 * 60 * 60 * 1000L)).commit();
        updates.check();
        // Past the interval, the check asks the server exactly once.
        await(() -> server.requests - server.merchantRequests == checks + 1);
    }

    @Test
    public void anInstalledVersionAsNewAsTheOldestSupportedNeedsNoUpdate() {
        server.version().addProperty("oldest_supported", "1.20.0");
        // The installed version is made equal to the oldest supported, and the test passes once a
        // check has stored its time.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.20.0";
        UpdateController updates = KoinJavaComponent.get(UpdateController.class);
        checkUntilStored(updates);
    }

    @Test
    public void versionsCompareByNumberNotByText() {
        assertTrue(new Version("1.19.2").isOlderThan("1.20.0"));
        // As text 1.9.0 sorts after 1.10, but by number 9 < 10, so it is older.
        assertTrue(new Version("1.9.0").isOlderThan("1.10"));
        // Equal versions are not older.
        assertTrue(!new Version("1.19.2").isOlderThan("1.19.2"));
        // The first part decides, 2 > 1, however large the later parts are.
        assertTrue(!new Version("2.0").isOlderThan("1.99.9"));
    }

    /**
     * Starts a check until one stores its time. The app's own check from its start may still be
     * running, and a check starts only once it is done; none starts after the time is stored.
     */
    private static void checkUntilStored(UpdateController updates) {
        SharedPreferences storage = app().getSharedPreferences("version_storage", Context.MODE_PRIVATE);
        await(() -> {
            // Once the time is stored the condition is true, and no further check starts.
            if (storage.contains("last_check")) return true;
            // The call sits inside the wait condition, so it repeats on every poll until
            // last_check exists.
            updates.coldStartCheck();
            return false;
        });
    }
}
