package de.jalnora.commons.ui.events;

import java.io.File;

import lombok.Value;

/**
 * Message for a finished download. Contains a file reference to the downloaded file.
 *
 */
@Value
public class DownloadFinishedEvent {
    File file;
}
