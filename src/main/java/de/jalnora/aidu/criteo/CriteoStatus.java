/*
 * Mutable holder of the feature flag and its last-check time in epoch milliseconds.
 */
package de.jalnora.aidu.criteo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class CriteoStatus {

    private boolean enabled;
    private long timeOfLastCheck;

}
