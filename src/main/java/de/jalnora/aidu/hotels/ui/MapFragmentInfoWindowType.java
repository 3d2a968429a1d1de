package de.jalnora.aidu.hotels.ui;

/**
 * Kind of info window shown on the hotel map.
 */
public enum MapFragmentInfoWindowType {
    DEFAULT_INFO_WINDOW,
    RICH_INFO_WINDOW
}
