/*
 * Records whether a flight-number guarantee can be added and what it costs, parcelled as a flag
 * followed by a double.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable

data class FlightNumberGuarantee(val possible: Boolean = false,
									  val price: Double = 0.0): Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readDouble())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The Boolean travels as an Int, and the reader treats any nonzero value as true.
		parcel.writeInt(if (possible) 1 else 0)
		parcel.writeDouble(price)
	}
	override fun describeContents(): Int {
		return 0
	}
	companion object CREATOR : Parcelable.Creator<FlightNumberGuarantee> {
		override fun createFromParcel(parcel: Parcel): FlightNumberGuarantee {
			return FlightNumberGuarantee(parcel)
		}
		override fun newArray(size: Int): Array<FlightNumberGuarantee?> {
			return arrayOfNulls(size)
		}
	}
}
