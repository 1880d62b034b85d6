package text;

/** StringBuilders started with a text. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
