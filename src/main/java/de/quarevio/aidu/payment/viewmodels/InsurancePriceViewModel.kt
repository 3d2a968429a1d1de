/*
 * Maps an Insurance into display text: title, notice and formatted price, plus a first-year
 * marker, renewal price and twelve-month cover text that appear only for annual policies.
 * Properties are initialised in declaration order, and one helper turns each annual-only text into
 * an empty string.
 */
package de.quarevio.aidu.payment.viewmodels

import android.text.SpannableString

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getString

/**
 * This class represents the mapped attributes of the travel insurance data
 * shown in the layout.
 */
class InsurancePriceViewModel(travelInsurance: Insurance) {

    /**
     * Declared first because the initialisers below call getEmptyStringIfNotAnnual; if it were
     * moved below them, it would still read as false there.
     */
    private val insuranceIsAnnual: Boolean = travelInsurance.isAnnual

    val insuranceTitle: String = travelInsurance.title

    val insuranceNotice: String = getString(R.string.insurance_notice_text)

    val insurancePrice: String = appContext().getString(R.string.insurance_price, travelInsurance.priceEuro.printAsCurrency())

    /**
     * Appends a non-breaking space and the first-year label, then colours only the price part; a
     * non-annual policy yields just the coloured price.
     */
    val insuranceFirstYearPrice: SpannableString = SpannableBuilder(
        insurancePrice
            .plus(getEmptyStringIfNotAnnual("\u00A0" + getString(R.string.insurance_first_year)))
    )
        .addLinkColor(insurancePrice, getColor(R.color.colorLightBlue), true)
        .build()

    /**
     * The renewal price is formatted even when the result is discarded for a non-annual policy.
     */
    val insuranceAfterFirstYearPrice: String = getEmptyStringIfNotAnnual(
        appContext().getString(
            R.string.insurance_price_after_first_year,
            travelInsurance.renewalPriceEuro.printAsCurrency()
        )
    )

    val insuranceTwelveMonthCoverText: String = getEmptyStringIfNotAnnual(getString(R.string.insurance_12_month_cover))

    private fun getEmptyStringIfNotAnnual(text: String): String = if (!insuranceIsAnnual) "" else text
}
