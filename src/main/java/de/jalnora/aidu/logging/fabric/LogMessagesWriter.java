/*
 * Sends each collected log line of a CrashLogEntity to AiduCrashService.log, framed by start and
 * end lines naming the upper-cased source, e.g. "Start of logs related to: CUSTOM THROWABLE".
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.List;

/**
 * Writes log messages to a crash report.
 */
public class LogMessagesWriter {

    protected final CrashLogEntity logEntity;

    public LogMessagesWriter(CrashLogEntity logEntity) {
        this.logEntity = logEntity;
    }

    public void write() {
        List<String> logMessages = logEntity.getLogMessages();
        String relatesTo = logEntity.getRelatesTo().toUpperCase();
        // With an empty list nothing is logged, not even the framing lines, although relatesTo has
        // already been upper-cased.
        if (!logMessages.isEmpty()) {
            AiduCrashService.log("Start of logs related to: " + relatesTo);
            for (String message : logMessages) {
                AiduCrashService.log(message);
            }
            AiduCrashService.log("End of logs related to: " + relatesTo);
        }
    }
}
