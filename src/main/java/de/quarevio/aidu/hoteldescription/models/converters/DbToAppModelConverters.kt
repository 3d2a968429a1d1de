/*
 * Rebuilds app-layer organizers and hotel descriptions from their stored DbOrganizer and
 * DbHotelDescription forms. Organizer fields are copied one to one, but the row's hotelId is not
 * passed on. Descriptions keep hotelId, organizer and description. Language and snippet always
 * come out as empty strings, whatever the row holds.
 */
package de.quarevio.aidu.hoteldescription.models.converters

import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.hoteldescription.models.db.DbHotelDescription
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer

// Organizer
fun DbOrganizer.toAppModel(): Organizer =
        Organizer(
                code = code,
                name = name,
                companyName = companyName,
                mainCode = mainCode,
                street = street,
                streetNumber = streetNumber,
                city = city,
                zipCode = zipCode,
                country = country,
                email = email,
                mobile = mobile,
                landline = landline,
                logoBinary = logoBinary,
                logoUrl = logoUrl
        )

/**
 * Produces one Organizer per row, in the same order.
 */
fun List<DbOrganizer>.convertListOfOrganizersToApp(): List<Organizer> = map { it.toAppModel() }

// HotelDescription
fun DbHotelDescription.toAppModel(): HotelDescription =
		HotelDescription(
				hotelId = this.hotelId,
				organizer = this.organizer,
				description = this.description,
				language = "",
				snippet = ""
		)

/**
 * Produces one HotelDescription per row, in order, each with empty language and snippet.
 */
fun List<DbHotelDescription>.convertListOfDescriptionsToApp(): List<HotelDescription> = map { it.toAppModel() }
