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
            throw new NoSuchElementException((new StringBuilder(45)).append("Out of bounds index: ").append(index).toString());
        } else
        {
            zzae zzae1 = array;
            int i = index;
            index = i + 1;
            return zzae1.zze(i);
        }
    }

    @Override
    public final boolean hasNext()
    {
        return index < array.zzc();
    }

    public IndexedIterator(zzae zzae1)
    {
        array = zzae1;
        index = 0;
    }
}
