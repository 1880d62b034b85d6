package analytics;

import com.google.android.gms.internal.measurement.zzae;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator
    implements Iterator
{

    public final zzae array;
    public int index;

    @Override
    public final Object next()
    {
        // zzc() is read again on every call, so a change in the array's size during iteration
        // takes effect at once.
        if (index >= array.zzc())
        {
            throw new NoSuchElementException("Out of bounds index: " + index);
        } else
        {
            return array.zze(index++);
        }
    }

    @Override
    public final boolean hasNext()
    {
        return index < array.zzc();
    }

    public IndexedIterator(zzae array)
    {
        this.array = array;
        index = 0;
    }
}
