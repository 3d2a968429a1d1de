/*
 * Holds an offer's reservation details, which Jackson binds from the reservation-prefixed JSON
 * properties, and flattens them to and from a Parcel. Strings travel as nullable strings. Each
 * nullable Boolean or Double is preceded by an int presence flag, so null survives the round trip.
 * Unlike the hotel model, this class does not implement SpecialCondition.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model holding the reservation details of an offer. It is only valid with a non-empty text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OfferSpecialReservation(
    @JsonProperty("reservationType") val type: String? = "",
    @JsonProperty("reservationUntil") val available: String? = "",
    @JsonProperty("reservationText") val text: String? = "",
    @JsonProperty("reservationHint") val hint: String? = "",
    @JsonProperty("reservationName") val name: String? = "",
    @JsonProperty("reservationIncluded") val included: Boolean? = false,
    @JsonProperty("reservationTotalFee") val totalFree: Double? = 0.0,
    @JsonProperty("reservationTotalFeeInEuro") val totalFreeInEuro: Double? = 0.0
) : Parcelable {
    /**
     * Null hint or type are exposed as empty strings.
     */
    val hintText: String = hint ?: ""
    val typeOrEmpty: String = type ?: ""
    /**
     * Validity depends only on text. Null or empty text is invalid; any other text, even
     * whitespace, is valid.
     */
    val isValid = !text.isNullOrEmpty()

    companion object CREATOR : Parcelable.Creator<OfferSpecialReservation> {
        override fun createFromParcel(parcel: Parcel): OfferSpecialReservation {
            // Reading mirrors writeToParcel: five strings, then a presence int and a value int for
            // included, then a presence int and a double for each fee. For example, included =
            // true is read as 1 then 1, while null is read as a single 0. Nulls are passed
            // explicitly, so the constructor defaults do not apply here.
            return OfferSpecialReservation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OfferSpecialReservation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(available)
            writeString(text)
            writeString(hint)
            writeString(name)
            // A 0 marks null; otherwise a 1 is followed by the value. The reader must consume
            // exactly the same sequence, or every later field is misread.
            if (included == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (included) 1 else 0)
            }
            if (totalFree == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalFree)
            }
            if (totalFreeInEuro == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalFreeInEuro)
            }
        }
    }
}
