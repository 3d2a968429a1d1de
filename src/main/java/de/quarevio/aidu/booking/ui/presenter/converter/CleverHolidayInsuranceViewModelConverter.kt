/*
 * Builds the insurance offer view model from a map of text keys to HTML strings, the insurance
 * price and two links. A missing key yields empty text instead of failing. The price is inserted
 * only into the two description texts that carry the placeholder.
 */
package de.quarevio.aidu.booking.ui.presenter.converter

import android.text.Spanned
import android.widget.RadioGroup
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel
import de.quarevio.aidu.booking.viewmodels.InsuranceAdvantageItemViewModel
import de.quarevio.companion.commons.Currency
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.getString
import de.quarevio.list.adapter.ListItem

/**
 * Matches the literal token {{price}}, which is replaced with the insurance price formatted as
 * euros.
 */
val PRICE_PLACEHOLDER_REGEX = "(\\{\\{price\\}\\})".toRegex()

fun Map<String, String>.toViewModel(
		isAvailable: Boolean,
		insurancePrice: Double,
		descriptionLink: String,
		termsConditionsLink: String,
		insuranceOptionOnClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit
) = CleverHolidayInsuranceViewModel(
		visibility = ObservableInt(isAvailable.toVisibility()),
		header = this.getTextForKey("cleverholiday.heading"),
		insuranceDescription = this["cleverholiday.description"].orEmpty().replace(PRICE_PLACEHOLDER_REGEX, insurancePrice.printAsCurrency(Currency.Euro)).toHtmlSpanned(),
		advantagesList = this.convertToInsuranceAdvantages(),
		insuranceDescriptionD = this["cleverholiday.description.d"].orEmpty().replace(PRICE_PLACEHOLDER_REGEX, insurancePrice.printAsCurrency(Currency.Euro)).toHtmlSpanned(),
		insuranceDescriptionF = this.getTextForKey("cleverholiday.description.f"),
		termsConditionsTextLinks = mapOf(getString(R.string.insurance_info) to descriptionLink, getString(R.string.insurance_avb) to termsConditionsLink),
		onOptionSelected = insuranceOptionOnClick
)

/**
 * Always returns exactly three items at indices 0 to 2, one per advantage key, even when a key is
 * absent and its text is empty.
 */
fun Map<String, String>.convertToInsuranceAdvantages(): List<ListItem> = listOf(
		this.getTextForKey("cleverholiday.description.a").toInsuranceAdvantageListItem(0),
		this.getTextForKey("cleverholiday.description.b").toInsuranceAdvantageListItem(1),
		this.getTextForKey("cleverholiday.description.c").toInsuranceAdvantageListItem(2)
)

fun Spanned.toInsuranceAdvantageListItem(position: Int): ListItem = ListItem(position, R.layout.item_insurance_advantage, InsuranceAdvantageItemViewModel(this))

fun Map<String, String>.getTextForKey(textKey: String): Spanned = this[textKey].orEmpty().toHtmlSpanned()
