/*
 * Rebuilds app-level customer and traveller models from their database forms, with list helpers
 * that convert each element. Customer fields are copied one to one. Travellers get their date of
 * birth parsed back from text.
 */
package de.quarevio.aidu.booking.models.converters

import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.db.DbCustomer
import de.quarevio.aidu.booking.models.db.DbTraveller
import de.quarevio.core.extensions.toZonedDateTime

fun DbCustomer.toAppModel(): Customer =
        Customer(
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

fun List<DbCustomer>.convertListOfDbCustomersToApp(): List<Customer> = map { it.toAppModel() }

/**
 * The two leading false arguments are fixed here, since DbTraveller keeps no value for them. So
 * every traveller loaded from the database starts with both set to false.
 */
fun DbTraveller.toAppModel(): Traveller =
        Traveller(
                false,
                false,
                dob = dob.toZonedDateTime(),
                salutation = salutation,
                firstName = firstName,
                lastName = lastName
        )

fun List<DbTraveller>.convertListOfDbTravellersToApp(): List<Traveller> = map { it.toAppModel() }
