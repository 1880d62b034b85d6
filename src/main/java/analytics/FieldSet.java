package analytics;

import com.google.android.gms.internal.measurement.zzje;
import com.google.android.gms.internal.measurement.zzjv;
import com.google.android.gms.internal.measurement.zzkf;
import com.google.android.gms.internal.measurement.zzkh;
import com.google.android.gms.internal.measurement.zzkn;
import com.google.android.gms.internal.measurement.zzkr;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.measurement.zzne;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet
{
    public static final int DEFAULT_TAG = 0;
    /**
     * Set once by makeImmutable and never cleared; it also guards makeImmutable so repeated calls
     * do nothing.
     */
    public boolean isImmutable;
    public final FieldEntryMap fields;

    public FieldSet()
    {
        fields = new FieldEntryMap(16);
    }

    // Creates an empty set that is immutable from the start
    public FieldSet(int i)
    {
        fields = new FieldEntryMap(0);
        makeImmutable();
        makeImmutable();
    }

    /**
     * Throws IllegalArgumentException naming the field number, expected java type and value class
     * when the value doesn't fit; repeated fields pass each element here separately.
     */
    public static final void verifyType(zzjv field, Object obj)
    {
        zzne fieldType = field.zzb();
        Charset charset = zzkn.a;
        // A null value throws NullPointerException here, before any type case is checked.
        obj.getClass();
        // Cases follow the order of the field's java type constants
        boolean flag;
        switch (fieldType.zza().ordinal())
        {
        case 0:
            flag = obj instanceof Integer;
            break;

        case 1:
            flag = obj instanceof Long;
            break;

        case 2:
            flag = obj instanceof Float;
            break;

        case 3:
            flag = obj instanceof Double;
            break;

        case 4:
            flag = obj instanceof Boolean;
            break;

        case 5:
            flag = obj instanceof String;
            break;

        case 6:
            flag = obj instanceof zzje || obj instanceof byte[];
            break;

        case 7:
            // Case 7 takes a plain Integer as well as a zzkh, and case 8 a zzlm or a zzkr; any
            // ordinal past 8 rejects every value.
            flag = obj instanceof Integer || obj instanceof zzkh;
            break;

        case 8:
            flag = obj instanceof zzlm || obj instanceof zzkr;
            break;

        default:
            flag = false;
            break;
        }
        if (flag)
        {
            return;
        } else
        {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[] {
                Integer.valueOf(field.zza()), field.zzb().zza(), obj.getClass().getName()
            }));
        }
    }

    /**
     * Freezes each zzkf value in the map's array entries with zzbJ before freezing the map itself;
     * entries kept outside the array part are not visited by this loop.
     */
    public final void makeImmutable()
    {
        if (!isImmutable)
        {
            int i = 0;
            while (i < fields.getArrayEntryCount()) 
            {
                Map.Entry entry = (Map.Entry)fields.entries.get(i);
                if (entry.getValue() instanceof zzkf)
                {
                    ((zzkf)entry.getValue()).zzbJ();
                }
                i++;
            }
            fields.makeImmutable();
            isImmutable = true;
        }
    }

    /**
     * Repeated fields must be given a List, which is copied into a new ArrayList so later edits to
     * the caller's list leave the stored value unchanged; every element is verified.
     */
    public final void setField(zzjv field, Object obj)
    {
        if (!field.zzc())
        {
            verifyType(field, obj);
        } else
        {
            if (!(obj instanceof List))
            {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            obj = new ArrayList((List)obj);
            int j = ((ArrayList) (obj)).size();
            for (int i = 0; i < j; i++)
            {
                verifyType(field, ((ArrayList) (obj)).get(i));
            }

        }
        fields.putEntry(field, obj);
    }

    /**
     * Copies array entries, then overflow entries, through setField, so every value is re-verified
     * and repeated lists get fresh copies while other values are shared; the copy starts mutable
     * even when this set is frozen.
     */
    @Override
    public final Object clone()
        throws CloneNotSupportedException
    {
        FieldSet copy = new FieldSet();
        for (int i = 0; i < fields.getArrayEntryCount(); i++)
        {
            Map.Entry entry = (Map.Entry)fields.entries.get(i);
            copy.setField((zzjv)entry.getKey(), entry.getValue());
        }

        SortedEntryMap map = fields;
        // EmptyEntries.ITERABLE is used when overflow is empty, so the loop runs zero times
        // without calling entrySet.
        for (Object item : map.overflow.isEmpty() ? EmptyEntries.ITERABLE : map.overflow.entrySet())
        {
            Map.Entry entry = (Map.Entry)item;
            copy.setField((zzjv)entry.getKey(), entry.getValue());
        }

        return copy;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FieldSet))
        {
            return false;
        } else
        {
            FieldSet other = (FieldSet)obj;
            return fields.equals(other.fields);
        }
    }

    @Override
    public final int hashCode()
    {
        return fields.hashCode();
    }

    static 
    {
        new FieldSet(0);
    }
}
