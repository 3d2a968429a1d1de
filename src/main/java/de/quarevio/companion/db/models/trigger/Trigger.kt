/*
 * Common shape of trigger rows: writable booking id, read-only type.
 */
package de.quarevio.companion.db.models.trigger

interface Trigger{
    var bookingId : Int
    val type : String

}
