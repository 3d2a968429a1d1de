/*
 * Pairs an airport with a ZonedDateTime as a Parcelable, written as the airport's own fields
 * followed by the time as a Serializable.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class Destination(
    val airport: Airport,
    val time: ZonedDateTime
) : Parcelable {
    override fun writeToParcel(p0: Parcel, p1: Int) {
        airport.writeToParcel(p0, p1)
        // The time goes through Java serialization, and createFromParcel casts it back; reading
        // null or another type there throws.
        p0.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Destination> {
        override fun createFromParcel(p0: Parcel): Destination {
            return with(p0) {
                // The airport is read first because its fields were written before the time.
                Destination(
                    airport = Airport.CREATOR.createFromParcel(p0),
                    time = p0.readSerializable() as ZonedDateTime
                )
            }
        }

        override fun newArray(p0: Int): Array<Destination?> {
            return arrayOfNulls(p0)
        }

    }
}
