/*
 * Three kinds of step: a header, a plain step, or conditions.
 */
package de.jalnora.aidu.booking.model;

public enum StepType {
    HEADER,
    STEP,
    CONDITIONS;
    
}
