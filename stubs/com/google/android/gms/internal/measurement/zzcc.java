// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzcc): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The measurement service's calls. */
public interface zzcc {
    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void getCurrentScreenName(zzbz receiver) throws RemoteException;

    void getCurrentScreenClass(zzbz receiver) throws RemoteException;

    void getUserProperties(String origin, String propertyName, boolean includeInternal, zzbz receiver) throws RemoteException;
}
