/*
 * Sparse map from two integer keys to single byte values.
 */
package lookup.tables;

import android.util.SparseArray;

public final class ByteGlyphMap extends SparseArray<Byte> {
    public ByteGlyphMap() {
        append(24, (byte) 48);
        append(32, (byte) 49);
    }
}
