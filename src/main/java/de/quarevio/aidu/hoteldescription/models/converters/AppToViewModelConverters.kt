/*
 * Turns app models into view models for display. Each organizer becomes a list item with a logo
 * bitmap and a multi-line contact text. A hotel description becomes a disclaimer string resource
 * paired with its HTML text rendered as spanned text. When logoBinary does not decode to an image,
 * the logo falls back to a vector drawable.
 */
package de.quarevio.aidu.hoteldescription.models.converters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import de.quarevio.aidu.hoteldescription.R
import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.hoteldescription.models.viewModels.HotelDescriptionViewModel
import de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel
import de.quarevio.core.extensions.getBitmapFromVectorDrawable
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.utils.ContextProvider
import de.quarevio.core.utils.getString

// Organizer
fun Organizer.toListItemViewModel(isSingleOrganizerMode: Boolean): OrganizerItemViewModel {
    val organizerCode = code
    // Both branches decode logoBinary first. Only the fallback drawable differs: code "ULT-FR"
    // uses logo_aidu, and every other code uses logo_placeholder.
    val organizerLogo =
            if (organizerCode == "ULT-FR") {
                createBitmap(logoBinary, R.drawable.logo_aidu)
            } else {
                createBitmap(logoBinary, R.drawable.logo_placeholder)
            }
    return OrganizerItemViewModel(
            logo = organizerLogo,
            title = name,
            code = organizerCode,
            details = toFullDetails(),
            logoUrl = logoUrl,
            isSingleOrganizerMode = isSingleOrganizerMode
    )
}

fun Organizer.toFullDetails(): String {
    // Blank entries are dropped before joining with newlines. For example, an organizer with only
    // a name and an email yields two lines: the name, then "Email: ...".
    return sequence {
        // Prefers companyName and falls back to name only when companyName is empty.
        yield(companyName.takeIf { it.isNotEmpty() } ?: name)
        yield(streetAndBuilding)
        yield(cityAndZip)
        // mapOrBlank returns "" for a blank landline, so no bare "Telefon: " label is produced.
        yield(landline.mapOrBlank { "Telefon: $it" })
        yield(mobile.mapOrBlank { "Mobil: $it" })
        yield(email.mapOrBlank { "Email: $it" })
    }
            .filter { string -> string.isNotBlank() }
            .joinToString("\n")
}

/**
 * The same isSingleOrganizerMode flag is passed to every item.
 */
fun List<Organizer>.convertListOfOrganizersToApp(isSingleOrganizerMode: Boolean): List<OrganizerItemViewModel> =
        map { it.toListItemViewModel(isSingleOrganizerMode) }

// Description
fun HotelDescription.toViewModel(): HotelDescriptionViewModel =
        HotelDescriptionViewModel(
                getString(R.string.hotel_description_disclaimer),
                this.description.toHtmlSpanned()
        )

// Other
private fun createBitmap(b64image: String, drawableId: Int): Bitmap {
    val decodedString = Base64.decode(b64image, Base64.DEFAULT)
    // decodeByteArray returns null when the bytes are not a decodable image, for example zero
    // bytes from an empty string. In that case the vector drawable is rasterised through the
    // context from ContextProvider.
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            ?: ContextProvider.provideContext().getBitmapFromVectorDrawable(drawableId)
}

/**
 * Blank means empty or whitespace only. For example, " " returns "" without calling mapper, while
 * "0171" with { "Mobil: $it" } returns "Mobil: 0171".
 */
fun String.mapOrBlank(mapper: (String) -> String): String = if (this.isBlank()) "" else mapper(this)
