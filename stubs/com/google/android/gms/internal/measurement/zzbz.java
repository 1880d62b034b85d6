// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzbz): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Receives one result bundle from the measurement service. */
public class zzbz {
    private Bundle result;
    private boolean received;

    public synchronized void zze(Bundle bundle) {
        result = bundle;
        received = true;
        notifyAll();
    }

    public synchronized boolean isReceived() {
        return received;
    }

    public synchronized Bundle getResult() {
        return result;
    }
}
