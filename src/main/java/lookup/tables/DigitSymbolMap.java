/*
 * Sparse map with one string entry for each key from 48 to 57; get on other keys yields null.
 */
package lookup.tables;

import android.util.SparseArray;

public final class DigitSymbolMap extends SparseArray<String> {
    public DigitSymbolMap() {
        append(48, "");
        append(49, "");
        append(50, "");
        append(51, "");
        append(52, "");
        append(53, "");
        append(54, "");
        append(55, "");
        append(56, "");
        append(57, "");
    }
}
