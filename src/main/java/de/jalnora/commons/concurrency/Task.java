package de.jalnora.commons.concurrency;

/**
 * base class for background tasks
 *
 * @param <I> type for the input
 */
public abstract class Task<I> extends BaseRegistryTask{

    /**
     * @return The unique task Id, which is used to identify the task in the task registry.
     */
    public long start(I input) {
        // The uid is registered before run executes on the calling thread.
        long uid = onStart();
        runTask(input);
        return uid;
    }

    /**
     * execute this task
     * @param input
     */
    protected void runTask(I input) {
        // An Exception from run goes to onUncheckedException before the uid is removed; Errors
        // propagate.
        try {
            run(input);
            onFinished();
        } catch (Exception exc) {
            onUncheckedException(exc);
            onError();
        }
    }

    /**
     * execute some background tasks
     * @param input
     * @throws Exception
     */
    protected abstract void run(I input) throws Exception;
}
