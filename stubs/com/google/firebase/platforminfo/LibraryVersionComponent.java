// Stand-in for Firebase (com.google.firebase.platforminfo.LibraryVersionComponent): the real class sits in artifacts whose other classes clash with
// the app's stand-ins, or has another shape; only the members the app calls.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    /** Reads a library version from a context-like value. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }

    private LibraryVersionComponent() {
    }
}
