/*
 * Hands a CrashLogEntity's boolean entries to EntriesWriter, and when the entity is not in
 * logs-only mode sends each one to AiduCrashService.setCustomKey under its upper-cased key.
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.Map;

/**
 * Writes entries of type {@link Boolean}.
 */
public class BooleanEntriesWriter extends EntriesWriter<Boolean> {

    public BooleanEntriesWriter(CrashLogEntity entity) {
        super(entity);
    }

    @Override
    protected Map<String, Boolean> getEntries() {
        return logEntity.getBooleanEntries();
    }

    @Override
    protected void write(String key, Boolean value) {
        AiduCrashService.setCustomKey(key, value);
    }

}
