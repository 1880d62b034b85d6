package analytics;

import java.io.IOException;

/**
 * Methods take Object rather than T, so callers must pass instances of the schema's own message
 * type.
 */
public interface Schema<T>
{

    boolean equalsFor(Object message, Object other);

    int computeHash(Object message);

    int computeSize(Object message);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    void mergeFromBytes(Object message, byte bytes[], int offset, int limit, DecodeRegisters registers)
        throws IOException;

    Object newInstance();

    void writeTo(Object message, MessageWriter writer)
        throws IOException;
}
