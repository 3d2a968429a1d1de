/*
 * Holds the banner's four strings and derives HTML-styled texts and visibilities from them. Each
 * text is the title wrapped in a strong tag, then a space, then the body; for example, title
 * "Free" and text "cancel" give "<strong>Free</strong> cancel" before toHtmlSpanned.
 */
package de.jalnora.aidu.offers.ui

import android.os.Parcelable
import android.text.Spanned

import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerViewModel(
  private val specialTitle: String,
  private val specialText: String,
  private val flexibleTitle: String,
  private val flexibleText: String
) : Parcelable {
  /**
   * Only the constructor strings are parceled; the initializers rebuild these derived values
   * whenever an instance is created, including from a parcel.
   */
  @IgnoredOnParcel
  val specialInfoContent: Spanned =
    "${specialTitle.wrapToStrong()} $specialText"
      .toHtmlSpanned()

  @IgnoredOnParcel
  val flexibleInfoContent: Spanned =
    "${flexibleTitle.wrapToStrong()} $flexibleText"
      .toHtmlSpanned()

  @IgnoredOnParcel
  val isSpecialInfoVisible: Int = (specialTitle.isNotEmpty()).toVisibility()

  @IgnoredOnParcel
  val isFlexibleInfoVisible: Int = (flexibleTitle.isNotEmpty()).toVisibility()

  private fun String.wrapToStrong(): String = "<strong>$this</strong>"
}
