/*
 * Network maximum air temperature as an integer, mapped to MaxTemperature(air).
 */
package de.quarevio.aidu.net.common.models.net

data class NetMaxTemperature(
    val air: Int
)
