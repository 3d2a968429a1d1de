package de.jalnora.commons.concurrency;

/**
 * base class for background tasks without input param.
 */
public abstract class VoidInputTask extends BaseRegistryTask{
    /**
     * @return The unique task Id, which is used to identify the task in the task registry.
     */
    public long start() {
        // the uid is registered before run starts.
        long uid = onStart();
        runTask();
        return uid;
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
