/*
 * Maps app-layer Organizer objects to DbOrganizer rows by copying each field by name. Each row
 * also gets the hotel id that the caller passes in.
 */
package de.quarevio.aidu.hoteldescription.models.converters

import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer

// Organizer
fun Organizer.toDbModel(hotelId: Int): DbOrganizer =
        DbOrganizer(
                code = code,
                hotelId = hotelId,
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
 * Every element gets the same hotelId and list order is kept. An empty list gives an empty list.
 */
fun List<Organizer>.convertListOfAppOrganizersToDb(hotelId: Int): List<DbOrganizer> = map { it.toDbModel(hotelId) }
