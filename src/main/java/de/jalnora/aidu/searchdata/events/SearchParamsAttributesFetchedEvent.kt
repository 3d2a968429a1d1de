/*
 * Carries fetched search parameter attributes to event bus subscribers after a successful request.
 */
package de.jalnora.aidu.searchdata.events

import de.jalnora.aidu.commons.model.SearchParamsAttributes

data class SearchParamsAttributesFetchedEvent(val attributes: SearchParamsAttributes)
