package de.jalnora.commons.concurrency;

import java.util.HashSet;
import java.util.Set;

/**
 * Registry to keep track of all running task. Implement cancellation of tasks.
 * {@link Task} has to register and remove running tasks in this class.
 */
public class TaskRegistry {
    /**
     * Plain HashSet without synchronization; cancel, finish and error all just remove the uid.
     */
    private Set<Long> runningTaskUids = new HashSet<Long>();

    /**
     * Cancel this task and don't generate a finished event. The task can't
     * be ended or undone.
     */
    public void cancelTask(long taskUid) {
        cleanUpTask(taskUid);
    }

    void onFinished(long taskUid) {
        cleanUpTask(taskUid);
    }

    void onError(long taskUid) {
        cleanUpTask(taskUid);
    }

    long registerRunningTask() {
        // Math.random() is in [0, 1), so uids are non-negative; e.g. 0.5 gives about 4.6e18.
        long taskUid = Math.round(Math.random() * Long.MAX_VALUE);

        runningTaskUids.add(taskUid);

        return taskUid;
    }

    boolean isTaskRunning(long taskUid) {
        return runningTaskUids.contains(taskUid);
    }

    private void cleanUpTask(long taskUid) {
        runningTaskUids.remove(taskUid);
    }

}
