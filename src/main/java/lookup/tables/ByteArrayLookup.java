/*
 * Static sparse table that maps selected integer keys to byte arrays. It offers two lookups: one
 * takes an int key directly, the other reads a byte as an unsigned value.
 */
package lookup.tables;

import android.util.SparseArray;

public final class ByteArrayLookup {
    /**
     * Keys are appended in ascending order, which matches the fast end-of-array path of
     * SparseArray.append.
     */
    public static final SparseArray<byte[]> byteTable = new SparseArray<byte[]>() {
        {
            append(0, new byte[]{});
            append(1, new byte[]{});
            append(3, new byte[]{});
            append(7, new byte[]{});
            append(15, new byte[]{});
            append(16, new byte[]{});
            append(31, new byte[]{});
            append(49, new byte[]{});
            append(56, new byte[]{});
            append(63, new byte[]{});
            append(121, new byte[]{});
            append(127, new byte[]{});
            append(170, new byte[]{});
            append(238, new byte[]{});
            append(247, new byte[]{});
            append(251, new byte[]{});
            append(253, new byte[]{});
            append(254, new byte[]{});
            append(255, new byte[]{});
        }
    };

    public static byte[] lookupByByte(byte key) {
        // Masking with 0xFF maps a signed byte to 0–255, so (byte) -1 looks up key 255 rather than
        // -1. Keys not in the table return null.
        return byteTable.get(key & 0xFF);
    }

    public static byte[] lookupByInt(int key) {
        return byteTable.get(key);
    }
}
