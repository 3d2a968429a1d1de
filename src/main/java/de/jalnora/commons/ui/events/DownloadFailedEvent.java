package de.jalnora.commons.ui.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

/**
 * Message for failed downloads.
 */
public class DownloadFailedEvent extends NoMessageFailureEvent {

}
