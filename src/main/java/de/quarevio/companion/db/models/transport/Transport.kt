/*
 * Declares the properties shared by transport records on DBFlow's BaseModel, so callers can read
 * the type, booking position and locations of any subclass.
 */
package de.quarevio.companion.db.models.transport

import com.raizlabs.android.dbflow.structure.BaseModel

abstract class Transport : BaseModel() {

    abstract var id: Long

    abstract val type: String
    abstract val bookingId: Int

    abstract val segment: Int
    abstract val leg: Int

    abstract val fromLocation: Location?
    abstract val toLocation: Location?
}
