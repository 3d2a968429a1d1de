package de.jalnora.commons.concurrent;

/**
 * Abstract {@link Task} without input. This is a simple convenience class.
 * 
 * 
 * @param <T>
 *            type of the output of the run method.
 */
@Deprecated
public abstract class VoidInputTask<T> extends Task<Void, T> {

    protected abstract T run() throws Exception;

    public void start() {
        // Passes null as the Void input; the returned task uid is dropped.
        super.start(null);
    }

    @Override
    @SuppressWarnings("unused")
    protected T run(Void input) throws Exception {
        return run();
    }
}
