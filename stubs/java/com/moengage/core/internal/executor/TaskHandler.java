// Stand-in for the MoEngage SDK's task handler (not served by the registry): runs each submitted task at once,
// on the calling thread.
package com.moengage.core.internal.executor;

public final class TaskHandler {
    public int executed;

    public void executeRunnable(Runnable task) {
        executed++;
        task.run();
    }
}
