/*
 * Requests search parameter attributes from the web service and reports the outcome on the event
 * bus. Success posts an event carrying the attributes. Response errors, HTTP status errors and
 * unchecked exceptions each post the same data-less failure event. The input type is Unit because
 * the request takes no arguments.
 */
package de.jalnora.aidu.webservice

import de.jalnora.aidu.commons.model.SearchParamsAttributes
import de.jalnora.aidu.commons.model.WebServiceResponseError
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper
import de.jalnora.aidu.searchdata.events.SearchParamsAttributesFetchedEvent
import de.jalnora.aidu.searchdata.events.SearchParamsAttributesFetchedFailedEvent
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask
import org.springframework.web.client.HttpStatusCodeException

open class SearchParamsAttributesFetchTask() : AiduWebServiceTask<Unit, SearchParamsAttributes>() {
    override fun executeRequest(input: Unit): WebServiceResponseWrapper<SearchParamsAttributes> =
        aiduClient.getSearchParamsAttributes()

    override fun onSuccess(output: SearchParamsAttributes) {
        eventBus.post(SearchParamsAttributesFetchedEvent(output))
    }

    /**
     * Unlike the two exception handlers below, this handler does not call the base implementation.
     */
    public override fun onFailure(errors: MutableList<WebServiceResponseError>) {
        eventBus.post(SearchParamsAttributesFetchedFailedEvent())
    }

    override fun onHttpException(e: HttpStatusCodeException) {
        // The base handling runs before the failure event is posted.
        super.onHttpException(e)
        eventBus.post(SearchParamsAttributesFetchedFailedEvent())
    }

    override fun onUncheckedException(exception: Exception) {
        // Any other exception from the request goes through the base handling, then ends in the
        // same failure event.
        super.onUncheckedException(exception)
        eventBus.post(SearchParamsAttributesFetchedFailedEvent())
    }
}
