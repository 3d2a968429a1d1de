/*
 * Declares an empty public class with no fields or methods, only the default constructor.
 */
package de.jalnora.aidu;

public class DataBindingInfo {
}
