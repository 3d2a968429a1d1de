/*
 * Hygiene details made of a link and a summary, both of which default to empty values.
 */
package de.quarevio.aidu.booking.models.app

data class HygieneInformation(
  val url: String = "",

  val summary: HygieneSummary = HygieneSummary(
    title = "",
    text = ""
  )
) {

  /**
   * Computed once at construction and never recomputed; the default summary yields false.
   */
  val isDataValid: Boolean = summary.title.isNotEmpty()
    && summary.text.isNotEmpty()
}
