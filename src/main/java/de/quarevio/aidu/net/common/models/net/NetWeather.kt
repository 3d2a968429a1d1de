/*
 * Wraps one maximum-temperature value, its only property.
 */
package de.quarevio.aidu.net.common.models.net

data class NetWeather(
    val maxTemperature: NetMaxTemperature
)
