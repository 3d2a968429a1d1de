/*
 * Notifies when the price chart reaches its expanded state.
 */
package de.jalnora.aidu.offers.ui

interface PriceChartOnStateChangeListener {
  fun onStateExpanded()
}
