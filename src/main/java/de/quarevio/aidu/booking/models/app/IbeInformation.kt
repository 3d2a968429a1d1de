/*
 * A heading with its list of text lines, carried inside each IbeTransfer.
 */
package de.quarevio.aidu.booking.models.app

data class IbeInformation(
  val heading: String,
  val list: List<String>
)
