/*
 * A data-less event, posted whenever fetching search parameter attributes fails.
 */
package de.jalnora.aidu.searchdata.events

class SearchParamsAttributesFetchedFailedEvent
