/*
 * Merges booking form data into an offer configuration, then publishes the result to the booking
 * session and stores its organizer. The copy takes the organizer name and logo URL, special
 * information and accessibility flag from the form. The apply block writes the booking key, travel
 * type and offer into BookingSession. It then saves the organizer, reusing a stored row's code and
 * logo binary when one exists.
 */
package de.quarevio.aidu.booking.debugger

import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.sql.language.SQLite

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.hoteldescription.models.converters.toDbModel
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer_Table

/**
 * Create the offers configuration.
 *
 *@param config base [OffersConfiguration]
 *
 * @return the merged configuration
 */
internal fun BookingFormData.updateOffersConfig(
        config: OffersConfiguration
) = config.copy(
        offer = config.offer.copy(
                organizer = organizer.copy(
                        name = offerData.organizerName,
                        logoUrl = offerData.organizerImage
                ),
                specialInformation = offerSpecialInformation,
                isHandicappedAccessible = suitableForLimitedMobility
        )
).apply {

    // update global booking required data
    BookingSession.GeneralBookingData.bookingKey = offer.bookingKey
    BookingSession.GeneralBookingData.travelType = offer.arrivalMode.travelType
    BookingSession.SharedData.offer = offer

    // Matches on hotel id plus the form's organizer code; querySingle returns null when no row
    // matches.
    val local = SQLite.select()
            .from(DbOrganizer::class.java)
            .where(DbOrganizer_Table.hotelId.eq(offer.hotelId) and DbOrganizer_Table.code.eq(organizer.code))
            .querySingle()


    // The organizer was set by the copy above, so the non-null assertion holds here.
    offer.organizer!!.also { organizer ->
        when {
            local == null -> {
                organizer.toDbModel(offer.hotelId).save()
            }
            else -> {
                // Carries the stored code and logo binary onto the updated organizer, so a
                // previously saved logo binary is kept.
                organizer.copy(
                        code = local.code,
                        logoBinary = local.logoBinary
                ).toDbModel(offer.hotelId).save()
            }
        }
    }
}
