/*
 * Names the two stored Criteo values: the enabled flag and the last-check time.
 */
package de.jalnora.aidu.criteo;

public interface CriteoSharedPreferences {

    public boolean enabled();

    public long timeOfLastCheck();

}
