/*
 * Describes one transport leg from fromLocation to toLocation; begin and end dates stay unparsed
 * strings, and duration is a plain Int.
 */
package de.quarevio.companion.net.models.transport

class Transport(
    val type: String,
    val segment : Int,
    val number : String,
    val beginDate : String,
    val endDate : String,
    val duration: Int,
    val supplier: String,
    val baggageInfo: String,
    val fromLocation : Location,
    val toLocation : Location
)
