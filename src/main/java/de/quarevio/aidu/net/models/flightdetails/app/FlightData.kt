/*
 * Holds the full flight offer for one booking: outbound and inbound segment lists, duration,
 * flight-number guarantee, booking link, and prices in the offer currency and in euros. Every
 * constructor parameter has a default, so FlightData() yields an empty offer. Parcelling writes
 * each field, with nested objects inline, in one sequence that the parcel constructor mirrors
 * field for field.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable
import de.quarevio.aidu.net.models.textbykeys.app.TextByKey

data class FlightData(val bookingKey: String = "",
						   val outbound:List<Flight> = emptyList(),
						   val inbound:List<Flight> = emptyList(),
						   val duration: Duration = Duration(),
						   val flightNumberGuarantee: FlightNumberGuarantee = FlightNumberGuarantee(),
						   val bookingLink: String = "",
						   val vacancyData: String = "",
						   val currency: String = "",
						   val originalPrice: Double = 0.0,
						   val originalPriceInEuro: Double = 0.0,
						   val newPrice: Double = 0.0,
						   val newPriceInEuro: Double = 0.0): Parcelable  {

	/**
	 * Declared in the body, so equals, copy and toString ignore it and writeToParcel skips it. A
	 * copy rebuilt from a parcel starts with an empty list.
	 */
	var flightDataKeyValue : List<TextByKey> = emptyList()

	// Lists are written as a size followed by the inline flights
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		mutableListOf<Flight>().apply { repeat(parcel.readInt()) { add(Flight.CREATOR.createFromParcel(parcel)) } },
		mutableListOf<Flight>().apply { repeat(parcel.readInt()) { add(Flight.CREATOR.createFromParcel(parcel)) } },
		Duration.CREATOR.createFromParcel(parcel),
		FlightNumberGuarantee.CREATOR.createFromParcel(parcel),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readDouble(),
		parcel.readDouble(),
		parcel.readDouble())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bookingKey)
		// Two outbound flights produce the count 2 followed by both flights, and the reader uses
		// that count to repeat; an empty list writes just 0.
		parcel.writeInt(outbound.size)
		for (flight in outbound) {
			flight.writeToParcel(parcel, flags)
		}
		parcel.writeInt(inbound.size)
		for (flight in inbound) {
			flight.writeToParcel(parcel, flags)
		}
		duration.writeToParcel(parcel, flags)
		flightNumberGuarantee.writeToParcel(parcel, flags)
		parcel.writeString(bookingLink)
		parcel.writeString(vacancyData)
		parcel.writeString(currency)
		// All four values are doubles, so reordering them against the reader would mix up the
		// prices without any error.
		parcel.writeDouble(originalPrice)
		parcel.writeDouble(originalPriceInEuro)
		parcel.writeDouble(newPrice)
		parcel.writeDouble(newPriceInEuro)
	}
	override fun describeContents(): Int {
		return 0
	}
	companion object CREATOR : Parcelable.Creator<FlightData> {
		override fun createFromParcel(parcel: Parcel): FlightData {
			return FlightData(parcel)
		}
		override fun newArray(size: Int): Array<FlightData?> {
			return arrayOfNulls(size)
		}
	}
}
