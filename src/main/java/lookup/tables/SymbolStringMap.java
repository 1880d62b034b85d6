/*
 * Sparse map holding 43 string entries under keys 32, 36, 37, 43, 45 through 57 and 65 through 90;
 * get on any other key returns null.
 */
package lookup.tables;

import android.util.SparseArray;

public final class SymbolStringMap extends SparseArray<String> {
    public SymbolStringMap() {
        // put, unlike append, binary-searches on every insert and overwrites a duplicate key. With
        // these ascending, distinct keys the resulting table is the same either way.
        put(32, "");
        put(36, "");
        put(37, "");
        put(43, "");
        put(45, "");
        put(46, "");
        put(47, "");
        put(48, "");
        put(49, "");
        put(50, "");
        put(51, "");
        put(52, "");
        put(53, "");
        put(54, "");
        put(55, "");
        put(56, "");
        put(57, "");
        put(65, "");
        put(66, "");
        put(67, "");
        put(68, "");
        put(69, "");
        put(70, "");
        put(71, "");
        put(72, "");
        put(73, "");
        put(74, "");
        put(75, "");
        put(76, "");
        put(77, "");
        put(78, "");
        put(79, "");
        put(80, "");
        put(81, "");
        put(82, "");
        put(83, "");
        put(84, "");
        put(85, "");
        put(86, "");
        put(87, "");
        put(88, "");
        put(89, "");
        put(90, "");
    }
}
