/*
 * Holds three unrelated callbacks and two static helpers: a form-factor probe for library version
 * reporting, a Crashlytics custom-attribute parser, a snackbar action that opens the Intercom
 * messenger, a key builder and a split-install dispatch. No state is shared, so each method can be
 * called on its own.
 */
package com.zenvara.merchant;

import android.content.Context;
import android.os.Build;
import android.util.JsonReader;

import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;
import com.google.android.play.core.internal.zzag;
import com.google.android.play.core.tasks.zzi;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;

public final class DeviceInfoHelper implements ActionClickListener, LibraryVersionComponent.VersionExtractor,
		CrashlyticsReportJsonTransform.ObjectParser {

	@Override//VersionExtractor.extract
	public String extract(Object param) {
		// param must be a Context; any other type throws ClassCastException.
		Context context = (Context) param;
		int i = Build.VERSION.SDK_INT;
		// Features are tested in a fixed order, so a device reporting both television and watch
		// yields "tv". Automotive is checked only on API 23 and up, and embedded only on 26 and
		// up.
		if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
			return "tv";
		} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
			return "watch";
		} else if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
			return "auto";
		} else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
			return "embedded";
		} else {
			// When no feature matches, the result is an empty string.
			return "";
		}
	}

	@Override//CrashlyticsReportJsonTransform.ObjectParser.parse
	public Object parse(JsonReader reader) throws IOException {
		return CrashlyticsReportJsonTransform.parseCustomAttribute(reader);
	}

	@Override//ActionClickListener.onActionClicked
	public void onActionClicked(Snackbar snackbar) {
		Intercom.Companion.client().displayMessenger();
	}

	/**
	 * Plain concatenation with no separator, so ("pkg", 12, 'x') gives "pkg12x".
	 */
	public static String buildKey(String packageName, int versionCode, char abi) {
		return packageName + versionCode + abi;
	}

	/**
	 * Passes the module name and arguments to the service's zzd, then returns a new zzi that the
	 * call does not affect.
	 */
	public static zzi dispatchAndCreateTask(zzag splitInstallService, String moduleName, Object[] arguments) {
		splitInstallService.zzd(moduleName, arguments);
		return new zzi();
	}
}
