/*
 * Hands a CrashLogEntity's float entries to EntriesWriter, and when the entity is not in logs-only
 * mode sends each one to AiduCrashService.setCustomKey under its upper-cased key.
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.Map;

/**
 * Writes entries of type {@link Float}.
 */
public class FloatEntriesWriter extends EntriesWriter<Float> {

    public FloatEntriesWriter(CrashLogEntity entity) {
        super(entity);
    }

    @Override
    protected Map<String, Float> getEntries() {
        return logEntity.getFloatEntries();
    }

    @Override
    protected void write(String key, Float value) {
        AiduCrashService.setCustomKey(key, value);
    }

}
