/*
 * Supplies FetchPicturesCommand's three dependencies from an Android Context and moves its fetch
 * onto a background thread. The static getInstance_ methods build it, init_ creates the exception
 * handler, the error logic and the pictures client, and rebind creates all three again for a new
 * Context while keeping the root fragment. The sticky-event check in execute still runs on the
 * caller's thread, and only doFetch is handed to BackgroundExecutor.
 */
package de.jalnora.aidu.hoteldetails.webservice;

import android.content.Context;

import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesTask;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;
import de.jalnora.aidu.webservice.HotelPicturesClient_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.apis.commands.Command;

import org.androidannotations.api.BackgroundExecutor;

@Command(FetchPicturesTask.class)
public final class FetchPicturesCommand_
    extends FetchPicturesCommand
{

    private Context context;

    /**
     * Null when the single-argument factory is used; it is passed unchanged to the exception
     * handler factory.
     */
    private Object rootFragment;

    private FetchPicturesCommand_(Context context) {
        this.context = context;
        init_();
    }

    private FetchPicturesCommand_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static FetchPicturesCommand_ getInstance_(Context context) {
        return new FetchPicturesCommand_(context);
    }

    public static FetchPicturesCommand_ getInstance_(Context context, Object rootFragment) {
        return new FetchPicturesCommand_(context, rootFragment);
    }

    private void init_() {
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context, rootFragment);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context);
        client = new HotelPicturesClient_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    @Override
    protected void doFetch(final FetchPicturesTask event) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    FetchPicturesCommand_.super.doFetch(event);
                } catch (Throwable e) {
                    // Anything that escapes super.doFetch, which already catches Exception, is
                    // passed to the default uncaught exception handler on the background thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
