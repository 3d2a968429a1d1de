/*
 * Declares a single string preference, lastActivity.
 */
package de.jalnora.aidu.tracking;

public interface LastActivityPreferences {

    String lastActivity();

}
