// Stand-in for a library-internal class (text.TextBuilders) that the app's library pieces name in their own
// package; no published artifact holds it.
package text;

/** StringBuilders started with a text. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
