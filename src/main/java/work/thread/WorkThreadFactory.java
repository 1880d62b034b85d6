/*
 * Thread factory that names each new thread with one of two fixed prefixes followed by a counter
 * that starts at 1.
 */
package work.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWorkTaskPrefix;
    public final AtomicInteger threadCounter;

    public WorkThreadFactory(boolean useWorkTaskPrefix) {
        this.useWorkTaskPrefix = useWorkTaskPrefix;
        threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = useWorkTaskPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet keeps numbers distinct when threads call at the same time, producing
        // names such as WM.task-1, WM.task-2 and so on.
        return new Thread(runnable, prefix + threadCounter.incrementAndGet());
    }
}
