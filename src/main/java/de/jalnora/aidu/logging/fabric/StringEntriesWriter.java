/*
 * Hands a CrashLogEntity's string entries to EntriesWriter, and when the entity is not in
 * logs-only mode sends each one to AiduCrashService.setCustomKey under its upper-cased key.
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.Map;

/**
 * Writes entries of type {@link String}.
 */
public class StringEntriesWriter extends EntriesWriter<String> {

    public StringEntriesWriter(CrashLogEntity entity) {
        super(entity);
    }

    @Override
    protected Map<String, String> getEntries() {
        return logEntity.getStringEntries();
    }

    @Override
    protected void write(String key, String value) {
        AiduCrashService.setCustomKey(key, value);
    }

}
