package de.jalnora.commons.concurrency;

/**
 * base class for background tasks without input param.
 */
public abstract class VoidInputTask extends BaseRegistryTask{
    /**
     * @return The unique task Id, which is used to identify the task in the task registry.
     */
    public long start() {
        // run completes before the uid is registered.
        runTask();
        return onStart();
    }

    protected void runTask() {
        // Same order as Task: run, then onFinished; an Exception goes to onUncheckedException,
        // then onError.
        try {
            run();
            onFinished();
        } catch (Exception exc) {
            onUncheckedException(exc);
            onError();
        }
    }

    protected abstract void run() throws Exception;
}
