/*
 * Holds the outbound and inbound duration texts, both empty by default.
 */
package de.quarevio.flightdetails.models.app

data class Duration(val outbound: String = "", val inbound: String = "")
