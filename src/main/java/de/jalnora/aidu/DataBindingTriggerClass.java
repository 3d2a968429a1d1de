/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package de.jalnora.aidu;

public class DataBindingTriggerClass {
}
