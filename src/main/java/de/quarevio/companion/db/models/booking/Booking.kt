/*
 * Maps a booking row onto DbFlow's BaseModel and exposes its accommodations, flights, transfers,
 * rentals, travellers, vouchers and documents as one-to-many relations queried by the booking's
 * id. Saving first records a DbUpdate when the row is not yet stored or has none of several
 * related lists filled. It then saves an attached flight trigger and finally the booking itself.
 * Loading reads the flight trigger that matches this id before the base load fills the remaining
 * columns.
 */
package de.quarevio.companion.db.models.booking

import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.commons.TriggerType
import de.quarevio.companion.db.models.accommodation.Accommodation
import de.quarevio.companion.db.models.accommodation.Accommodation_Table
import de.quarevio.companion.db.models.documents.DocumentMetaData
import de.quarevio.companion.db.models.documents.DocumentMetaData_Table
import de.quarevio.companion.db.models.transport.Flight
import de.quarevio.companion.db.models.transport.Flight_Table
import de.quarevio.companion.db.models.transport.Rental
import de.quarevio.companion.db.models.transport.Rental_Table
import de.quarevio.companion.db.models.transport.Transfer
import de.quarevio.companion.db.models.transport.Transfer_Table
import de.quarevio.companion.db.models.traveller.Traveller
import de.quarevio.companion.db.models.traveller.Traveller_Table
import de.quarevio.companion.db.models.trigger.FlightTrigger
import de.quarevio.companion.db.models.trigger.FlightTrigger_Table
import de.quarevio.companion.db.models.trigger.Trigger
import de.quarevio.companion.db.models.updates.DbUpdate
import de.quarevio.companion.db.models.voucher.Voucher
import de.quarevio.companion.db.models.voucher.Voucher_Table

/**
 * The relation queries below and the trigger lookup in load all match on id, so with the default
 * of 0 they select rows whose booking id is 0.
 */
data class Booking(
    var id: Int = 0,
    var type: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var updated: String = "",
    var actions: BookingActions = BookingActions(ArrayList()),
    var trigger: Trigger? = null
) : BaseModel() {

    // Related entities are loaded lazily by this booking's id
    var accommodations: List<Accommodation>? by oneToMany {
        select from Accommodation::class where (Accommodation_Table.bookingId eq id)
    }

    var flights: List<Flight>? by oneToMany {
        select from Flight::class where (Flight_Table.bookingId eq id)
    }

    var transfers: List<Transfer>? by oneToMany {
        select from Transfer::class where (Transfer_Table.bookingId eq id)
    }

    var rentals: List<Rental>? by oneToMany {
        select from Rental::class where (Rental_Table.bookingId eq id)
    }

    var travellers: List<Traveller>? by oneToMany {
        select from Traveller::class where (Traveller_Table.bookingId eq id)
    }

    var vouchers: List<Voucher>? by oneToMany {
        select from Voucher::class where (Voucher_Table.bookingId eq id)
    }

    var documents: List<DocumentMetaData>? by oneToMany {
        select from DocumentMetaData::class where (DocumentMetaData_Table.booking_id eq id)
    }

    override fun save(): Boolean {
        // Record an update for new bookings or bookings without any related data yet
        if (!exists() || isNotFullyFetched()) {
            // This check runs before super.save(), because after the insert exists() would report
            // true. The id is passed twice, once as a Long and once as an Int.
            DbUpdate(id.toLong(), id, "booking", "new", diff()).save()
        }
        trigger?.let {
            // Only flight triggers are saved here; a trigger of any other type is left unsaved by
            // this method.
            when (it.type) {
                TriggerType.Flight.value -> {
                    (it as FlightTrigger).save()
                }
            }
        }
        return super.save()
    }

    override fun load() {
        // querySingle leaves trigger null when no flight trigger has this booking id; this lookup
        // runs before super.load().
        trigger = select.from(FlightTrigger::class.java).where(FlightTrigger_Table.bookingId.eq(id)).querySingle()
        super.load()
    }

    private fun isNotFullyFetched(): Boolean {
        // This is true only when all five listed relations are empty. Transfers and rentals are
        // not checked, so a booking that holds only those still counts as not fully fetched.
        if (travellers!!.isEmpty() && flights!!.isEmpty() && accommodations!!.isEmpty() && documents!!.isEmpty() && vouchers!!.isEmpty()) {
            return true
        }
        return false
    }

    private fun diff(): String {
        return ""
    }
}
