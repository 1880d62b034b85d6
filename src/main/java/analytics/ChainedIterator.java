package analytics;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainedIterator
    implements Iterator
{
    public final Iterator first;
    public final Iterator second;

    @Override
    public final boolean hasNext()
    {
        if (first.hasNext())
        {
            return true;
        } else
        {
            return second.hasNext();
        }
    }

    @Override
    public final Object next()
    {
        if (first.hasNext())
        {
            return new zzat(((Integer)first.next()).toString());
        }
        // Reached only once first is empty; for example first over [7] and second over ["a"] gives
        // zzat("7"), then zzat("a"), then NoSuchElementException.
        if (second.hasNext())
        {
            return new zzat((String)second.next());
        } else
        {
            throw new NoSuchElementException();
        }
    }

    public ChainedIterator(Iterator first, Iterator second)
    {
        this.first = first;
        this.second = second;
    }
}
