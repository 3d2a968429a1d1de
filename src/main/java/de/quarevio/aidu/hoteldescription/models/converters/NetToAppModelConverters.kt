/*
 * Converts network response objects into app models. For organizers, name is taken from
 * companyName and a null mainCode becomes "". Nested address and phone parts are flattened into
 * top-level fields. Only the first Base64 logo is kept, or "" when logos is null or empty, and
 * logoUrl is always "". Descriptions get hotelId -1, while organizer, description, language and
 * snippet are copied.
 */
package de.quarevio.aidu.hoteldescription.models.converters

import de.quarevio.aidu.hoteldescription.models.app.HotelDescription
import de.quarevio.aidu.hoteldescription.models.app.HotelRatings
import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.hoteldescription.models.app.RatingByCategory
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDescription
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings
import de.quarevio.aidu.net.models.hoteldetails.NetRatingByCategory

// Organizer
fun NetOrganizer.toAppModel(): Organizer =
		Organizer(
				code = code,
				name = companyName,
				companyName = companyName,
				mainCode = mainCode ?: "",
				street = address.street,
				streetNumber = address.streetNumber,
				city = address.city,
				zipCode = address.zipCode,
				country = address.country,
				email = email,
				mobile = phones.mobile,
				landline = phones.landline,
				logoBinary = logos?.map { it.b64image }?.run { if (this.lastIndex >= 0) this[0] else "" } ?: "",
				logoUrl = ""
		)

// HotelDescription
fun NetHotelDescription.toAppModel(): HotelDescription =
		HotelDescription(
				hotelId = -1,
				organizer = this.organizer,
				description = this.description,
				language = this.language,
				snippet = this.snippet
		)

/**
 * Copies rating and name unchanged.
 */
fun NetRatingByCategory.toAppModel(): RatingByCategory =
		RatingByCategory(
				rating = rating,
				name = name
		)

/**
 * Counts and the overall rating are copied directly. Each category is converted one by one,
 * keeping its original order.
 */
fun NetHotelRatings.toAppModel(): HotelRatings =
		HotelRatings(
				count = count,
				recommendationCount = recommendationCount,
				rating = rating,
				categories = categories.map { it.toAppModel() }
		)
