/*
 * Title and text pair; when both keep their empty defaults, HygieneInformation.isDataValid is
 * false.
 */
package de.quarevio.aidu.booking.models.app

data class HygieneSummary(
  val title: String = "",
  val text: String = ""
)
