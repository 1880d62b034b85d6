/*
 * Closeable base class with an empty finalize; a subclass needs its own close to close without an
 * exception.
 */
package io.closeable;

import java.io.Closeable;

public class CloseableBase implements Closeable {
    // Always fails with a NullPointerException.
    @Override
    public void close() {
        throw null;
    }

    @Override
    public synchronized void finalize() {
    }
}
