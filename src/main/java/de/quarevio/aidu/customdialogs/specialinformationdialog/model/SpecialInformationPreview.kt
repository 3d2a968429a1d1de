package de.quarevio.aidu.customdialogs.specialinformationdialog.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Short special information of an organizer as sent with a hotel; its title is the text a dialog
 * row shows. A preview without a title is not valid.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpecialInformationPreview @JsonCreator(mode = JsonCreator.Mode.PROPERTIES) constructor(
    @JsonProperty("title") override val title: String
) : SpecialCondition, Parcelable {

    override val isValid: Boolean
        get() = title.isNotEmpty()

    companion object CREATOR : Parcelable.Creator<SpecialInformationPreview> {
        override fun createFromParcel(parcel: Parcel): SpecialInformationPreview {
            return SpecialInformationPreview(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpecialInformationPreview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }
}
