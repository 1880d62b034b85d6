package analytics;

import java.io.IOException;

/**
 * Methods take Object rather than T, so callers must pass instances of the schema's own message
 * type.
 */
public interface Schema<T>
{

    boolean equalsFor(Object t, Object t1);

    int computeHash(Object t);

    int computeSize(Object t);

    void makeImmutable(Object t);

    boolean isInitialized(Object t);

    void mergeFrom(Object t, Object t1);

    void mergeFromBytes(Object t, byte bytes[], int i, int j, DecodeRegisters registers)
        throws IOException;

    Object newInstance();

    void writeTo(Object t, MessageWriter writer)
        throws IOException;
}
