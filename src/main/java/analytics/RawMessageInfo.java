package analytics;

import com.google.android.gms.internal.measurement.zzlm;

public final class RawMessageInfo
    implements MessageInfo
{
    public final zzlm defaultInstance;
    public final String info;
    public final Object objects[];
    public final int flags;

    public RawMessageInfo(zzlm instance, String s, Object values[])
    {
        defaultInstance = instance;
        info = s;
        objects = values;
        // The flags are spread over the leading chars, 13 bits per char while the char is at or above 0xD800
        char first = s.charAt(0);
        // An empty info already fails at charAt(0) with StringIndexOutOfBoundsException; a first
        // char below 0xD800 is the whole flags value.
        if (first < '\uD800')
        {
            flags = first;
            return;
        }
        // For example, 0xD805 then 0x0001 gives 0x1805, then 0x1805 | 1 << 13 = 0x3805, so
        // getSyntax returns 1 and isMessageSetWireFormat returns false.
        int i = first & 0x1fff;
        int j = 13;
        for (int k = 1; ; k++)
        {
            char c = s.charAt(k);
            if (c >= '\uD800')
            {
                i |= (c & 0x1fff) << j;
                j += 13;
            } else
            {
                flags = i | c << j;
                return;
            }
        }
    }

    public final String getInfo()
    {
        return info;
    }

    public final Object[] getObjects()
    {
        return objects;
    }

    @Override
    public final zzlm getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public final boolean isMessageSetWireFormat()
    {
        return (flags & 2) == 2;
    }

    @Override
    public final int getSyntax()
    {
        return (flags & 1) == 1 ? 1 : 2;
    }
}
