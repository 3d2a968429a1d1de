/*
 * Collects typed key-value entries, log lines and a throwable for a crash report, then hands them
 * to Crashlytics. A caller starts with Builder.from(throwable), chains add and set calls that
 * write straight into one private instance, then calls build and report. report passes the entity
 * to one writer per entry type and then to the log-message writer, and logs the throwable last.
 */
package de.jalnora.aidu.logging.fabric;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLogEntity {

    /**
     * One map per value type. A repeated key replaces the earlier value of that type, while the
     * same key used in two maps is kept in both.
     */
    private Map<String, String> stringEntries = new HashMap<>();
    private Map<String, Integer> intEntries = new HashMap<>();
    private Map<String, Boolean> booleanEntries = new HashMap<>();
    private Map<String, Double> doubleEntries = new HashMap<>();
    private Map<String, Float> floatEntries = new HashMap<>();

    private List<String> logMessages = new ArrayList<>();

    private Throwable throwable;
    /**
     * relatesTo and logsOnly are read only through the package-private getters; report itself
     * never uses them. Unless set, they default to "Custom throwable" and true.
     */
    private String relatesTo = "Custom throwable";
    private boolean logsOnly = true;

    private FabricLogEntity() {
    }

    /**
     * The getters return the live collections, so writers in this package see exactly what the
     * builder stored.
     */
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

    Throwable getThrowable() {
        return throwable;
    }

    String getRelatesTo() {
        return relatesTo;
    }

    boolean isLogsOnly() {
        return logsOnly;
    }

    /**
     * Fixed order: string, integer, boolean, double and float entries, then log messages, and the
     * throwable last.
     */
    public void report() {
        new StringEntriesWriter(this).write();
        new IntegerEntriesWriter(this).write();
        new BooleanEntriesWriter(this).write();
        new DoubleEntriesWriter(this).write();
        new FloatEntriesWriter(this).write();

        new LogMessagesWriter(this).write();

        Crashlytics.logException(throwable);
    }

    public static class Builder {

        /**
         * Every builder call mutates this one instance, and build returns it without copying, so
         * add calls made after build still change the built entity.
         */
        private final FabricLogEntity logEntity = new FabricLogEntity();

        /**
         * Private, so from is the only way to get a builder, and each builder starts with its
         * throwable set.
         */
        private Builder(final Throwable pThrowable) {
            this.logEntity.throwable = pThrowable;
        }

        public static Builder from(final Throwable pThrowable) {
            return new Builder(pThrowable);
        }

        public Builder addStringEntry(final String pKey, final String pValue) {
            this.logEntity.stringEntries.put(pKey, pValue);
            return this;
        }

        public Builder addIntEntry(final String pKey, final int pValue) {
            this.logEntity.intEntries.put(pKey, pValue);
            return this;
        }

        public Builder addBooleanEntry(final String pKey, final boolean pValue) {
            this.logEntity.booleanEntries.put(pKey, pValue);
            return this;
        }

        public Builder addDoubleEntry(final String pKey, final double pValue) {
            this.logEntity.doubleEntries.put(pKey, pValue);
            return this;
        }

        public Builder addFloatEntry(final String pKey, final float pValue) {
            this.logEntity.floatEntries.put(pKey, pValue);
            return this;
        }

        public Builder addLogMessage(final String pLogMessage) {
            this.logEntity.logMessages.add(pLogMessage);
            return this;
        }

        public Builder setRelatesTo(final String pRelatesTo) {
            this.logEntity.relatesTo = pRelatesTo;
            return this;
        }

        public Builder setLogsOnly(final boolean pLogsOnly) {
            this.logEntity.logsOnly = pLogsOnly;
            return this;
        }

        public FabricLogEntity build() {
            return logEntity;
        }
    }
}
