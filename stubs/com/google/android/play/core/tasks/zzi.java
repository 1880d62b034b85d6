// Stand-in for Play Core internals (com.google.android.play.core.tasks.zzi): minified classes that no published version holds.
package com.google.android.play.core.tasks;

/** A task whose result is set later. */
public class zzi {
    private Object result;
    private boolean complete;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
