// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.MessageInfo) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import com.google.android.gms.internal.measurement.zzlm;

/** What a message schema is built from. */
public interface MessageInfo {
    zzlm getDefaultInstance();

    boolean isMessageSetWireFormat();

    int getSyntax();
}
