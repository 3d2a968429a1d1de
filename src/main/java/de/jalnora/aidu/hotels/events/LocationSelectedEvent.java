/*
 * Fieldless event whose type alone carries its meaning.
 */
package de.jalnora.aidu.hotels.events;

public class LocationSelectedEvent {}
