package de.jalnora.aidu.logging.fabric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes the various entries of one {@link CrashLogEntity} to a crash report.
 * According to the prepared {@code logEntity}, entries will either be sent as custom keys or log entries.
 */
public abstract class EntriesWriter<V> {

    protected final CrashLogEntity logEntity;

    public EntriesWriter(CrashLogEntity logEntity) {
        this.logEntity = logEntity;
    }

    public void write() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, V> entry : getEntries().entrySet()) {
            write(list, entry);
        }
        // Lines are collected first, then added to the entity's own list, which LogMessagesWriter
        // emits later.
        if (!list.isEmpty()) {
            logEntity.getLogMessages().addAll(list);
        }
    }

    private void write(List<String> list, Map.Entry<String, V> entry) {
        // Keys differing only in case end up under the same upper-cased name.
        String name = entry.getKey().toUpperCase();
        V value = entry.getValue();
        if (logEntity.isLogsOnly()) {
            // Key "hotelId" with value 42 becomes the line "HOTELID >>> 42".
            list.add(String.format("%s >>> %s", name, value));
        } else {
            write(name, value);
        }
    }

    protected abstract Map<String, V> getEntries();

    protected abstract void write(String key, V value);

}
