/*
 * Converts network organizers and descriptions straight into database rows, using a hotel id the
 * caller supplies. Organizer rows take name from companyName, turn a null mainCode into "", and
 * keep only the first logo. companyName and logoUrl are not passed. Description rows take their
 * organizer from the argument and copy snippet and description.
 */
package de.quarevio.aidu.hoteldescription.models.converters

import de.quarevio.aidu.hoteldescription.models.db.DbHotelDescription
import de.quarevio.aidu.hoteldescription.models.db.DbOrganizer
import de.quarevio.aidu.hoteldescription.models.net.NetHotelDescription
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer

// Organizer
fun NetOrganizer.toDbModel(hotelId: Int): DbOrganizer =
		DbOrganizer(
				code = code,
				hotelId = hotelId,
				name = companyName,
				mainCode = mainCode ?: "",
				street = address.street,
				streetNumber = address.streetNumber,
				city = address.city,
				zipCode = address.zipCode,
				country = address.country,
				email = email,
				mobile = phones.mobile,
				landline = phones.landline,
				logoBinary = logos?.map { it.b64image }?.run { if (this.lastIndex >= 0) this[0] else "" } ?: ""
		)

/**
 * Every organizer in the list gets the same hotelId.
 */
fun List<NetOrganizer>.convertListOfNetOrganizersToDb(hotelId: Int) = map { it.toDbModel(hotelId) }

// HotelDescription
fun NetHotelDescription.toDbModel(hotelId: Int, organizer: String): DbHotelDescription =
		DbHotelDescription(
				hotelId = hotelId,
				organizer = organizer,
				snippet = this.snippet,
				description = this.description
		)

/**
 * Every description in the list gets the same hotelId and organizer string.
 */
fun List<NetHotelDescription>.convertListOfNetDescriptionsToDb(hotelId: Int, organizer: String) = map { it.toDbModel(hotelId, organizer) }
