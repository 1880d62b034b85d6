/*
 * Broadcast receiver that passes each received context and intent, unchanged, to the listener
 * object supplied when it was constructed.
 */
package play.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.listener.zzc;

public final class ListenerBroadcastReceiver extends BroadcastReceiver {
    public final zzc listener;

    public ListenerBroadcastReceiver(zzc listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.zza(context, intent);
    }
}
