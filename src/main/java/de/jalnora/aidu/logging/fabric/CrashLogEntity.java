/*
 * Collects typed key-value entries, free log lines and a throwable for one crash report, filled
 * through Builder and sent by report(). While logsOnly is true, report's typed writers turn
 * entries into lines such as "RETRIES >>> 3" and append them to logMessages, which
 * LogMessagesWriter then logs before the throwable is recorded. The writers read and change this
 * entity's own collections through the package-private getters, so those collections are shared
 * state.
 */
package de.jalnora.aidu.logging.fabric;

import de.jalnora.aidu.crash.AiduCrashService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Crash log data to be written to the crash report on {@link #report()}.
 */
public final class CrashLogEntity {

    private Throwable throwable;
    private final Map<String, String> stringEntries;
    private final Map<String, Integer> intEntries;
    private final Map<String, Boolean> booleanEntries;
    private final Map<String, Double> doubleEntries;
    private final Map<String, Float> floatEntries;
    private final List<String> logMessages;
    /**
     * Defaults to "Custom throwable"; LogMessagesWriter upper-cases it for its framing lines, so
     * it must not be null.
     */
    private String relatesTo;
    /**
     * Starts true; while true, every EntriesWriter appends entries to logMessages as log lines
     * instead of setting custom keys.
     */
    private boolean logsOnly;

    public CrashLogEntity() {
        stringEntries = new HashMap<>();
        intEntries = new HashMap<>();
        booleanEntries = new HashMap<>();
        doubleEntries = new HashMap<>();
        floatEntries = new HashMap<>();
        logMessages = new ArrayList<>();
        relatesTo = "Custom throwable";
        logsOnly = true;
    }

    /**
     * Pushes the prepared data to the crash report.
     */
    public void report() {
        // The entry writers must run before LogMessagesWriter, because in logs-only mode they add
        // their lines to logMessages; each call appends them again, so a second report logs them
        // twice.
        new StringEntriesWriter(this).write();
        new IntegerEntriesWriter(this).write();
        new BooleanEntriesWriter(this).write();
        new DoubleEntriesWriter(this).write();
        new FloatEntriesWriter(this).write();
        new LogMessagesWriter(this).write();
        // Recorded last, after all keys and log lines are sent; this is the throwable given to
        // Builder.from.
        AiduCrashService.recordException(throwable);
    }

    Map<String, String> getStringEntries() {
        return stringEntries;
    }

    Map<String, Integer> getIntEntries() {
        return intEntries;
    }

    Map<String, Boolean> getBooleanEntries() {
        return booleanEntries;
    }

    Map<String, Double> getDoubleEntries() {
        return doubleEntries;
    }

    Map<String, Float> getFloatEntries() {
        return floatEntries;
    }

    List<String> getLogMessages() {
        return logMessages;
    }

    String getRelatesTo() {
        return relatesTo;
    }

    boolean isLogsOnly() {
        return logsOnly;
    }

    /**
     * Builds a {@link CrashLogEntity}.
     * <p>
     * Optional Parameters:
     * <ul><li>{@link #addStringEntry}</li>
     * <li>{@link #addIntEntry}</li>
     * <li>{@link #addLogMessage}</li>
     * <li>{@link #setRelatesTo}</li></ul>
     */
    public static class Builder {

        /**
         * The builder fills this one instance directly and build returns it as is, so builder
         * calls made after build still change the returned entity.
         */
        private final CrashLogEntity logEntity;

        private Builder(Throwable throwable) {
            logEntity = new CrashLogEntity();
            logEntity.throwable = throwable;
        }

        public static Builder from(Throwable throwable) {
            return new Builder(throwable);
        }

        /**
         * The maps are HashMaps: a repeated name replaces the earlier value, and entries are
         * written in no fixed order. Only string and int entries can be added here, so the
         * boolean, double and float maps stay empty when built this way.
         */
        public Builder addStringEntry(String name, String value) {
            logEntity.stringEntries.put(name, value);
            return this;
        }

        public Builder addIntEntry(String name, int value) {
            logEntity.intEntries.put(name, value);
            return this;
        }

        public Builder addLogMessage(String message) {
            logEntity.logMessages.add(message);
            return this;
        }

        public Builder setRelatesTo(String source) {
            logEntity.relatesTo = source;
            return this;
        }

        public CrashLogEntity build() {
            return logEntity;
        }
    }

}
