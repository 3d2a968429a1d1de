/*
 * Hands a CrashLogEntity's integer entries to EntriesWriter, and when the entity is not in
 * logs-only mode sends each one to AiduCrashService.setCustomKey under its upper-cased key.
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.Map;

/**
 * Writes entries of type {@link Integer}.
 */
public class IntegerEntriesWriter extends EntriesWriter<Integer> {

    public IntegerEntriesWriter(CrashLogEntity entity) {
        super(entity);
    }

    @Override
    protected Map<String, Integer> getEntries() {
        return logEntity.getIntEntries();
    }

    @Override
    protected void write(String key, Integer value) {
        AiduCrashService.setCustomKey(key, value);
    }

}
