// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.DecodeRegisters) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

/** Scratch values of the message decoder. */
public final class DecodeRegisters {
    public int int1;
    public long long1;
    public Object object1;
}
