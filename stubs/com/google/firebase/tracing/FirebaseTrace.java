// Stand-in for Firebase (com.google.firebase.tracing.FirebaseTrace): the real class sits in artifacts whose other classes clash with
// the app's stand-ins, or has another shape; only the members the app calls.
package com.google.firebase.tracing;

import android.os.Trace;

import java.util.ArrayDeque;
import java.util.Deque;

/** Nested trace sections, one stack per thread. */
public final class FirebaseTrace {
    private static final ThreadLocal<Deque<String>> stack = new ThreadLocal<Deque<String>>() {
        @Override
        protected Deque<String> initialValue() {
            return new ArrayDeque<>();
        }
    };

    private FirebaseTrace() {
    }

    public static void pushTrace(String name) {
        stack.get().push(name);
        Trace.beginSection(name);
    }

    public static void popTrace() {
        if (stack.get().poll() != null) Trace.endSection();
    }

    public static String current() {
        return stack.get().peek();
    }
}
