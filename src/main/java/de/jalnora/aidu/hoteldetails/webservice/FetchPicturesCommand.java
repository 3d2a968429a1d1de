/*
 * Loads a hotel's pictures and keeps the result as a sticky event, so a repeated request for the
 * same hotel returns at once. execute compares the retained PicturesFetchedEvent with the task's
 * hotel id, drops it if it belongs to a different hotel, and then calls doFetch. Subclasses can
 * override doFetch to change which thread it runs on. doFetch posts a sticky success or failure
 * event and, for HTTP status errors, may also post a WebServiceErrorEvent.
 */
package de.jalnora.aidu.hoteldetails.webservice;

import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesFailedEvent;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesTask;
import de.jalnora.aidu.hoteldetails.webservice.events.PicturesFetchedEvent;
import de.jalnora.aidu.pictures.model.PicturesResponseWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler;
import de.jalnora.aidu.webservice.HotelPicturesClient;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.apis.commands.AbstractCommand;
import de.jalnora.commons.apis.commands.Command;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import org.springframework.web.client.HttpStatusCodeException;

@Command(FetchPicturesTask.class)
public class FetchPicturesCommand extends AbstractCommand<FetchPicturesTask>{

	/**
	 * None of these three fields is assigned in this class; FetchPicturesCommand_ sets them in
	 * init_, and they must be set before execute runs.
	 */
	protected HotelPicturesClient client;
	protected AiduWebServiceExceptionHandler exceptionHandler;
	protected WebServiceErrorLogic webServiceErrorLogic;

	@Override
	public void execute(FetchPicturesTask task) {

		PicturesFetchedEvent stickyEvent = getStickyEvent(PicturesFetchedEvent.class);

		// For example, a retained event for hotel 42 with a task for hotel 42 stops here and sends
		// no request, while a task for hotel 7 falls through to a new fetch.
		if (stickyEvent != null && stickyEvent.getPictures().getHotelId() == task.getHotelId()) {
			// retained event is correct, so pictures are already fetched
			return;
		}

		// clean up old retained events and fetch pictures
		removeStickyEvent(PicturesFetchedEvent.class);
		// The old event is removed before the fetch, so no pictures from the previous hotel stay
		// retained even when this fetch fails.
		doFetch(task);
	}

    protected void doFetch(FetchPicturesTask event) {
        try {

            PicturesResponseWrapper picturesResponseWrapper = client.getHotelPictures(event.getHotelId(),
                    event.getPictureSize());

            // If the client returns null or a wrapper without a response, nothing is posted at
            // all, neither a success event nor a failure event.
            if (picturesResponseWrapper != null && picturesResponseWrapper.getResponse() != null) {
                // retain fetched pictures
                postSticky(new PicturesFetchedEvent(picturesResponseWrapper.getResponse()));
            }

        } catch (Exception e) {
        		// retain exception event with error message
                postSticky(new FetchPicturesFailedEvent(exceptionHandler.getMessage(e)));

                // only HttpStatusCodeExceptions are posted as web service error events
                if (e instanceof HttpStatusCodeException) {
                    // An HTTP status error posts the sticky failure event first and then, only
                    // when this check allows it, a non-sticky WebServiceErrorEvent; any other
                    // exception gets only the failure event.
                    if (webServiceErrorLogic.shouldPostStagingWebServiceErrorEvent()) {
                        post(new WebServiceErrorEvent((HttpStatusCodeException) e));
                    }
                }
        }
    }
}
