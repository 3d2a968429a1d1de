/*
 * Immutable hotel record with location, numeric category and image URL; region defaults to empty.
 */
package de.quarevio.aidu.booking.models.app

data class Hotel(
  val id: Int,
  val name: String,
  val city: String,
  val country: String,
  val category: Double,
  val imageUrl: String,
  val region: String = ""
)
