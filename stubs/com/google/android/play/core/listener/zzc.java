// Stand-in for Play Core internals (com.google.android.play.core.listener.zzc): minified classes that no published version holds.
package com.google.android.play.core.listener;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Receives the state-update broadcasts of a Play Core service. */
public class zzc {
    public final List<Intent> updates = new ArrayList<>();

    public void zza(Context context, Intent intent) {
        updates.add(intent);
    }
}
