/*
 * Holds the traveller forms' inputs. Only customer is reassignable, starting as a default
 * Customer, alongside travellers, visa link and countries.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Traveller

data class TravellersInputFormsConfiguration(var customer: Customer = Customer(), val travellers: List<Traveller>, val visaInfoUrl: String, val countries: List<Country>)
