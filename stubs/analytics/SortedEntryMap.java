// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.SortedEntryMap) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map kept sorted by key: the first maxArraySize entries in a list, the rest in an overflow
 * map. Once immutable, it refuses changes.
 */
public class SortedEntryMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    public List<Map.Entry<K, V>> entries = new ArrayList<>();
    public Map<K, V> overflow = Collections.emptyMap();
    private boolean immutable;

    public SortedEntryMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public int getArrayEntryCount() {
        return entries.size();
    }

    public V putEntry(K key, V value) {
        if (immutable) throw new UnsupportedOperationException();
        int low = 0, high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp == 0) return entries.get(mid).setValue(value);
            if (cmp < 0) high = mid - 1; else low = mid + 1;
        }
        if (low >= maxArraySize) return overflowMap().put(key, value);
        if (entries.size() == maxArraySize) {
            Map.Entry<K, V> last = entries.remove(maxArraySize - 1);
            overflowMap().put(last.getKey(), last.getValue());
        }
        entries.add(low, new SimpleEntry<>(key, value));
        return null;
    }

    private SortedMap<K, V> overflowMap() {
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) overflow = new TreeMap<>();
        return (SortedMap<K, V>) overflow;
    }

    @Override
    public V put(K key, V value) {
        return putEntry(key, value);
    }

    public void makeImmutable() {
        if (!immutable) {
            overflow = overflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflow);
            immutable = true;
        }
    }

    public boolean isImmutable() {
        return immutable;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> all = new LinkedHashSet<>(entries);
        all.addAll(overflow.entrySet());
        return Collections.unmodifiableSet(all);
    }
}
