/*
 * Hands a CrashLogEntity's double entries to EntriesWriter, and when the entity is not in
 * logs-only mode sends each one to AiduCrashService.setCustomKey under its upper-cased key.
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.Map;

/**
 * Writes entries of type {@link Double}.
 */
public class DoubleEntriesWriter extends EntriesWriter<Double> {

    public DoubleEntriesWriter(CrashLogEntity entity) {
        super(entity);
    }

    @Override
    protected Map<String, Double> getEntries() {
        return logEntity.getDoubleEntries();
    }

    @Override
    protected void write(String key, Double value) {
        AiduCrashService.setCustomKey(key, value);
    }

}
