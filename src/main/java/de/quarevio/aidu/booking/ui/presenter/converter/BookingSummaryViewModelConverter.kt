/*
 * Turns a BookingSummaryViewModel and flight data into the styled text, header/content models and
 * list items that the booking summary screen shows. Most functions read string resources, fill
 * them with booking, customer, voucher or offer values, parse the result as HTML and then add
 * spans through SpannableBuilder: link colour, click listeners, bullets, and a copy icon that
 * copies a booking key or voucher code. The transfer text also reads shared state from
 * BookingSessionLiveData and BookingSession. The flight functions build one list item for the
 * outbound leg and one for the return leg.
 */
package de.quarevio.aidu.booking.ui.presenter.converter

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.ArrivalMode
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel
import de.quarevio.aidu.booking.utils.spannable.SpanClickListener
import de.quarevio.aidu.booking.utils.spannable.SpanClickListenerNotUnderlinedLink
import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel
import de.quarevio.aidu.booking.viewmodels.TourOperatorHintsViewModel
import de.quarevio.aidu.booking.viewmodels.VoucherInfoViewModel
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.aidu.net.models.flightdetails.converters.toAppModel
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData
import de.quarevio.aidu.style.BulletSpanCompat
import de.quarevio.companion.commons.Salutation
import de.quarevio.core.extensions.copyTextToClipboard
import de.quarevio.core.extensions.longToast
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.printHoursAndMinutes
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getDrawableWithBackwardCompatibility
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.models.viewmodel.FlightSummaryViewModel
import de.quarevio.list.adapter.ListItem

/**
 * Marker text placed in front of a copyable value, so that addCopyToClipboardOption can find it,
 * swap in the copy icon and make the icon and the value clickable together.
 */
private const val IMAGE_TAG = "img"
/**
 * HTML line break, used because voucher strings go through toHtmlSpanned, so a plain newline would
 * not split the lines.
 */
private const val LINE_BREAK = "<br />"

/**
 * Chooses the male honorific only when the salutation equals Salutation.Herr.value; any other
 * value, including an empty one, gets the female form. Booking queries (offer.isBQ) and orders get
 * different wording.
 */
fun BookingSummaryViewModel.createBookingInformation(): Spanned {
    val honored = getString(
        if (customer.salutation == Salutation.Herr.value) {
            R.string.honored_male
        } else R.string.honored_female
    )

    val bookingInformation = getString(
        if (offer.isBQ) {
            R.string.booking_information_query_text
        } else {
            R.string.booking_information_order_text
        }
    )
    val bookingInformationBinding =
        getString(
            if (offer.isBQ) {
                R.string.booking_information_binding_query_text
            } else R.string.booking_information_binding_order_text
        )

    // The last format argument is "img <bookingId>", which the copy option below looks for, so the
    // resource must print that argument as it is.
    val bookingInformationHtml = appResources().getString(
        R.string.booking_information_thanks_text,
        honored, customer.firstName, customer.lastName, bookingInformationBinding,
        bookingInformation, "$IMAGE_TAG $bookingId"
    )
    val bookingInformationText = bookingInformationHtml
            .toHtmlSpanned()
    // Returns the already built SpannableString, in which tapping the icon or the id copies
    // bookingId.
    return SpannableBuilder(bookingInformationText)
            .addCopyToClipboardOption(R.string.booking_key_copy_label, bookingId)
}

/**
 * Produces an empty Spanned for orders, so the caller gets a value either way and does not need a
 * null check.
 */
fun BookingSummaryViewModel.createBqText(): Spanned {
    return when (offer.isBQ) {
        true -> {
            getString(R.string.booking_information_binding_query_description)
        }
        false -> ""
    }.toHtmlSpanned()
}

/**
 * Each part is added on its own: the header and message appear only when the message is not empty,
 * and the terms appear, after a line break, only when the voucher is valid. A valid voucher with
 * an empty message therefore yields text that starts with a line break.
 */
fun BookingSummaryViewModel.createUsedVoucherText() : Spanned {
    val voucherInfo = when (usedVoucher.message.isNotEmpty()) {
        true -> getString(R.string.booking_information_voucher_header) + usedVoucher.message
        false -> ""
    }
    val voucherTerms = if (usedVoucher.valid) LINE_BREAK + usedVoucher.terms else ""
    return (voucherInfo + voucherTerms).toHtmlSpanned()
}

/**
 * Builds the three-bullet process description, in which the login link text sits inside the third
 * bullet and calls actionLogin when tapped.
 */
fun BookingSummaryViewModel.createBookingDescription(actionLogin : (View) -> Unit): Spannable {
    val actionLoginText = getString(R.string.user_login_link)
    val firstDescriptionBullet =
        getString(R.string.booking_information_desc_first_item)
    val secondDescriptionBullet =
        getString(R.string.booking_information_desc_second_item)
    // The login text is inserted here, so the same string can be found again below to attach the
    // click listener and colour.
    val thirdDescriptionBullet = appResources().getString(
        R.string.booking_information_desc_third_item,
        actionLoginText
    )
    val bookingDescriptionHtml = appResources().getString(
        R.string.booking_information_process_description,
        firstDescriptionBullet,
        secondDescriptionBullet,
        thirdDescriptionBullet
    )
    val linkColor = getColor(R.color.colorLink)
    // One parameter set is shared, but each bullet gets its own BulletSpanCompat instance, because
    // a span object is attached at a single range.
    val bulletSpanParams =
        BulletSpanCompat.BulletSpanParams(
            appResources().getDimensionPixelOffset(R.dimen.list_marker_padding),
            linkColor,
            appResources().getDimension(R.dimen.bullet_radius)
        )

        // Each addAsListItem and link call finds its range by searching for the text it is given,
        // so these strings must appear as they are in the parsed HTML.
        return SpannableBuilder(bookingDescriptionHtml.toHtmlSpanned())
            .addAsListItem(BulletSpanCompat(bulletSpanParams), firstDescriptionBullet)
            .addAsListItem(BulletSpanCompat(bulletSpanParams), secondDescriptionBullet)
            .addAsListItem(BulletSpanCompat(bulletSpanParams), thirdDescriptionBullet)
            .addClickListener(SpanClickListener(actionLogin), actionLoginText)
            .addLinkColor(actionLoginText, linkColor)
            .build()
}

/**
 * Throws a NullPointerException if offersConfig has not been set yet.
 */
private fun isOwnArrival(): Boolean =
    BookingSessionLiveData.offersConfig.get()!!.offer.arrivalMode == ArrivalMode.OwnArrival

/**
 * True only when transfer options exist, at least one of the ULT or IBE transfer kinds is
 * available, and the user picked Yes. transferOptionsConfig must already be set, or the !! throws.
 */
private fun isTransferPurchasedAdditionally(): Boolean {
    val transferOptionsConfig = BookingSessionLiveData.transferOptionsConfig.get()
    return transferOptionsConfig!!.isTransferAvailable &&
            (transferOptionsConfig.isUltTransferAvailable
                    || transferOptionsConfig.isIbeTransferAvailable) &&
            BookingSession.TransfersData.userSelection.value == RadioGroupSelectionType.Yes
}

/**
 * The checks run in priority order. For example, an offer with transfer = true reports "included"
 * even if the arrival mode is OwnArrival, and "not booked" is returned only when all three checks
 * fail.
 */
fun BookingSummaryViewModel.getTransferType(): String {
    return if (offer.transfer) getString(R.string.transfer_included_text)
    else if (isOwnArrival()) getString(R.string.transfer_own_arrival_text)
    else if (isTransferPurchasedAdditionally()) getString(R.string.transfer_additional_services_text)
    else getString(R.string.transfer_not_booked_text)
}

/**
 * Builds the services block as six newline-separated lines under one header.
 */
fun BookingSummaryViewModel.createServicesDescription(): HeaderTextViewModel {
    val title = getString(R.string.travel_information_services_header)
    val duration =
        appResources().getQuantityString(R.plurals.days_of_travel, offer.duration, offer.duration)
    // Adults and children are added to choose the plural form. For example, 2 adults and 1 child
    // gives quantity 3 for person_of_travel.
    val travelers = offer.run { adults + children }
    val travellerCount =
        appResources().getQuantityString(R.plurals.person_of_travel, travelers, travelers)

    val transferDescription =
        String.format("%s %s", getString(R.string.transfer_label), getTransferType())

    // The line order is fixed: duration, travellers, flights, catering, accommodation, transfer.
    val travelText = String.format("%s\n%s\n%s\n%s\n%s\n%s",
            duration, travellerCount, offer.flights, offer.catering, offer.accommodation, transferDescription)

    return HeaderTextViewModel(
        headerText = title,
        contentText = travelText
    )
}

/**
 * Uses an empty text when there is no organizer, so the content is never null.
 */
fun BookingSummaryViewModel.getTravelOperator(header: String): HeaderTextViewModel {
    return HeaderTextViewModel(
        headerText = header,
        contentText = organizer?.companyName ?: ""
    )
}

/**
 * If linkText is left out, the whole content becomes the clickable, coloured link.
 */
fun BookingSummaryViewModel.createLink(
    content: String,
    linkText: String = content,
    linkAction: (View) -> Unit
): SpannableString {
    val linkColor = getColor(R.color.colorLink)
    val linkClickListener =
        SpanClickListener(
            linkAction
        )
    return SpannableBuilder(content)
        .addClickListener(linkClickListener, linkText)
        .addLinkColor(linkText, linkColor)
        .build()
}

/**
 * Both the header and the content are hidden when the email is empty.
 */
fun BookingSummaryViewModel.getUserEmailInfo(): HeaderTextViewModel {
    return HeaderTextViewModel(
        headerText = getString(R.string.email_header),
        contentText = customer.email,
        headerIsVisible = customer.email.isNotEmpty(),
        contentIsVisible = customer.email.isNotEmpty()
    )
}

/**
 * The password row shows a fixed "password exists" text, and only for users who are not new.
 */
fun BookingSummaryViewModel.getUserPasswordInfo(): HeaderTextViewModel {
    return HeaderTextViewModel(
        headerText = getString(R.string.password_header),
        contentText = getString(R.string.password_exists),
        headerIsVisible = userInformation.isNewUser.not(),
        contentIsVisible = userInformation.isNewUser.not()
    )
}

/**
 * Gives one line per traveller, such as "Anna Meier, 34". An empty travelers list gives an empty
 * string.
 */
fun BookingSummaryViewModel.getTravelersInfo(): String {
    return travelers.joinToString(separator = "\n") { traveler ->
        val age = traveler.getAge()
        String.format("%s %s, %d", traveler.firstName, traveler.lastName, age)
    }
}

/**
 * Unlike createLink, the tap is handled by a URLSpan for url rather than a callback.
 */
fun BookingSummaryViewModel.createWebViewLink(
    content: String,
    linkText: String,
    url: String
): SpannableString {
    val linkColor = getColor(R.color.colorLink)

    return SpannableBuilder(content)
        .addClickListener(URLSpan(url), linkText)
        .addLinkColor(linkText, linkColor)
        .build()
}

/**
 * Returns three parts: the voucher value message, the code line with its copy icon, and a "here"
 * link line.
 */
fun BookingSummaryViewModel.createNewVoucherInformation(): VoucherInfoViewModel {
    val voucherMessage = appContext().getString(
        R.string.booking_generated_voucher_text,
        generatedVoucher.price.printAsCurrency()
    ).toHtmlSpanned()
    // The "img <code>" argument is the marker that addCopyToClipboardOption searches for.
    val voucherCode = appContext().getString(
        R.string.booking_generated_voucher_code,
        "$IMAGE_TAG ${generatedVoucher.code}", generatedVoucher.codeExpiryInfo
    )
    val linkText = getString(R.string.here)
    val linkDescText = appContext().getString(R.string.booking_generated_voucher_link_desc, linkText)
    // The expiry info is greyed through addLinkColor. The value returned by
    // addCopyToClipboardOption is already built, so no build() call follows.
    val voucherInfoCopyText =
        SpannableBuilder(voucherCode.toHtmlSpanned())
            .addLinkColor(generatedVoucher.codeExpiryInfo, getColor(R.color.colorLightGray))
            .addCopyToClipboardOption(
                R.string.voucher_code_copy_label,
                generatedVoucher.code
            )

    // Only the "here" word is clickable and coloured, not the whole description.
    val voucherInfoLinkText = SpannableBuilder(linkDescText)
        .addClickListener(URLSpan("http://travel-portal.example/50EURO_popup"), linkText)
        .addLinkColor(linkText, getColor(R.color.colorLink))
        .build()
    return VoucherInfoViewModel(voucherMessage, voucherInfoCopyText, voucherInfoLinkText)
}

/**
 * Collects the operator hints and the hygiene section into a single view model. The hygiene
 * section's visibility depends only on hygieneInformation.isDataValid.
 */
fun BookingSummaryViewModel.createTourOperatorHints(): TourOperatorHintsViewModel {
    val hintsHeader = getString(R.string.tour_operator_hints_header)
    val hintsMessage = getString(R.string.tour_operator_hints_messages)

    val importantText = getString(R.string.important_information_text)
    val importantTextColor = getColor(R.color.colorOrange)

    // Only the "important information" part of the header is coloured orange.
    val hintsHeaderText =
        SpannableBuilder(hintsHeader).addLinkColor(importantText, importantTextColor).build()
    val hintsMessageText = SpannableBuilder(hintsMessage).build()

    val hintsDetailedText = createWebViewText(offer.bookingInfo)
    val checkResultText = SpannableBuilder(hygieneInformation.summary.title).build()
    val checkResultDetailedText = createWebViewText(hygieneInformation.summary.text)

    return TourOperatorHintsViewModel(
        header = hintsHeaderText,
        bookingInfoTitle = hintsMessageText,
        bookingInfo = hintsDetailedText,
        hygieneTitle = checkResultText,
        hygieneInfo = checkResultDetailedText,
        hygieneInformationVisibility = hygieneInformation.isDataValid.toVisibility()
    )
}

/**
 * Parses HTML and then recolours each URLSpan found. The span's URL string is passed as the text
 * to match, so the styling applies where that URL string itself appears in the text.
 */
fun createWebViewText(text: String): SpannableString {
    val spanned = text.toHtmlSpanned()
    val builder = SpannableBuilder(spanned)
    // Spans are read from the parsed Spanned and not from the builder, so links that come from
    // HTML anchors are found.
    spanned.getSpans(0, spanned.length, URLSpan::class.java)
            .forEach { urlSpan ->
                builder.addClickListener(urlSpan, urlSpan.url)
                        .addLinkColor(urlSpan.url, getColor(R.color.colorLink))
            }

    return builder.build()
}

/**
 * Expects the text to contain "img <targetText>". The marker becomes the copy icon and the whole
 * marker-plus-value range becomes one click target.
 */
private fun SpannableBuilder.addCopyToClipboardOption(
    labelId: Int,
    targetText: String
): SpannableString {
    val copyIconSpan = ImageSpan(
        getDrawableWithBackwardCompatibility(R.drawable.ic_content_copy)
    )
    // The icon goes in before the click listener, so that the listener's range covers both the
    // icon and the value.
    addImageSpan(copyIconSpan, IMAGE_TAG)
    // When tapped, copies targetText under the given label and shows a long toast that names the
    // copied text.
    addClickListener(SpanClickListenerNotUnderlinedLink {
        val context = appContext()
        val copyLabel = context.getString(labelId)
        context.copyTextToClipboard(copyLabel, targetText)
        context.longToast(context.getString(R.string.text_copied_label, targetText))
    }, "$IMAGE_TAG $targetText")
    return build()
}


/**
 * Always returns exactly two items, with id 0 for the outbound leg and id 1 for the return leg.
 * viewResId is used only for legs that have flights.
 */
fun FlightData.createTravelInfoList(
    departureDate: String,
    returnDate: String,
    viewResId: Int
): List<ListItem> {
    return mutableListOf<ListItem>().apply {
        // A leg with no flights falls back to a plain header_text_view item that shows only the
        // given date.
        when (outbound.isEmpty()) {
            true -> {
                val flightModel = HeaderTextViewModel(
                    headerText = getString(R.string.flight_summary_departure_without_flight),
                    contentText = departureDate
                )
                add(ListItem(0, R.layout.header_text_view, flightModel))
            }
            false -> {
                val flightModel = FlightSummaryViewModel(
                    heading = getString(R.string.flight_summary_departure_with_flight),
                    flightInfoList = outbound,
                    flightDuration = duration.outbound.printHoursAndMinutes()
                )
                add(ListItem(0, viewResId, flightModel))
            }
        }

        // Mirrors the outbound branch, using the inbound flights, the inbound duration and
        // returnDate.
        when (inbound.isEmpty()) {
            true -> {
                val flightModel = HeaderTextViewModel(
                    headerText = getString(R.string.flight_summary_return_without_flight),
                    contentText = returnDate
                )
                add(ListItem(1, R.layout.header_text_view, flightModel))
            }
            false -> {
                val flightModel = FlightSummaryViewModel(
                    heading = getString(R.string.flight_summary_return_with_flight),
                    flightInfoList = inbound,
                    flightDuration = duration.inbound.printHoursAndMinutes()
                )
                add(ListItem(1, viewResId, flightModel))
            }
        }
    }
}

/**
 * Converts the network model to the app model and always uses the mini flight summary layout.
 */
fun createTravelInfoList(
    netFlightData: NetFlightData,
    departureDate: String,
    returnDate: String
): List<ListItem> = netFlightData.toAppModel()
    .createTravelInfoList(
        departureDate,
        returnDate,
        R.layout.content_flights_summary_mini
    )
