// Stand-in for the Pushy SDK (me.pushy.sdk.Pushy): the push service can't be reached here. The token is made
// on this device and kept until unregister; pushes arrive as broadcasts that the host sends.
package me.pushy.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import me.pushy.sdk.util.exceptions.PushyException;

public final class Pushy {
    private static final String PREFS = "pushy";
    private static final String TOKEN = "token";

    private Pushy() {
    }

    /** The device token: made once on this install, the same on every later call. */
    public static String register(Context context) throws PushyException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            if (!prefs.edit().putString(TOKEN, token).commit()) {
                throw new PushyException("Could not save the device token");
            }
        }
        return token;
    }

    public static void unregister(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(TOKEN).commit();
    }

    public static boolean isRegistered(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(TOKEN);
    }
}
