/*
 * Notifies a listener whether the special conditions banner is now expanded.
 */
package de.jalnora.aidu.hotels.ui.events

interface OnSpecialConditionsBannerStateChangeListener {
  fun onStateChanged(isExpanded: Boolean)
}
