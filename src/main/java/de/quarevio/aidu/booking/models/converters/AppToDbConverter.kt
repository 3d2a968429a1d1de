/*
 * Maps app-level customer and traveller models into their database counterparts, field by field,
 * with list helpers that convert each element.
 */
package de.quarevio.aidu.booking.models.converters

import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.db.DbCustomer
import de.quarevio.aidu.booking.models.db.DbTraveller

fun Customer.toDbModel(): DbCustomer =
        DbCustomer(
                salutation = salutation,
                firstName = firstName,
                lastName = lastName,
                street = street,
                streetNumber = streetNumber,
                city = city,
                zipCode = zipCode,
                country = country,
                phone = phone,
                email = email)

/**
 * Despite its name, this turns each app Customer into a DbCustomer by calling toDbModel on it.
 */
fun List<Customer>.convertListOfDbCustomersToApp(): List<DbCustomer> = map { it.toDbModel() }

fun Traveller.toDbModel(): DbTraveller =
        DbTraveller(
                salutation = salutation,
                firstName = firstName,
                lastName = lastName,
                dob = dob.toString()
        )

fun List<Traveller>.convertListOfDbTravellersToApp(): List<DbTraveller> = map { it.toDbModel() }
