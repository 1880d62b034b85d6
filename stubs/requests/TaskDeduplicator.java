// Stand-in for a library-internal class (requests.TaskDeduplicator) that the app's library pieces name in their own
// package; no published artifact holds it.
package requests;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Shares one running task among requests with the same key. */
public final class TaskDeduplicator {
    public final Map<String, Task<?>> pendingTasks = new HashMap<>();
}
