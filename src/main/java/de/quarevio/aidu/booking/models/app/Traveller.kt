/*
 * Holds one traveller's booking details and passes them between Android components as a
 * Parcelable. The constructor defaults chain: isDobRequired follows isChild, and dob is derived
 * from age, so a traveller built with only an age gets a matching birth date. writeToParcel and
 * CREATOR must keep the same field order.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcel
import android.os.Parcelable
import de.quarevio.companion.commons.Salutation
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

data class Traveller(
        val isChild: Boolean,
        val isDobRequired: Boolean = isChild,
        private val age: Int = 18,
        val dob: ZonedDateTime = age.getDefaultDobFromAge(),
        val salutation: String = Salutation.Herr.value,
        val firstName: String = "",
        val lastName: String = ""
) : Parcelable {

    fun isAdult() = !isChild

    fun getDayOfBirthString() = String.format("%02d", dob.dayOfMonth)

    fun getMonthOfBirthString() = String.format("%02d", dob.monthValue)

    fun getYearOfBirthString() = String.format("%d", dob.year)

    // Adults derive their age from the date of birth, children use the stored age
    fun getAge(): Int = if (!isChild) dob.until(ZonedDateTime.now(), ChronoUnit.YEARS).toInt() else age
    /**
     * Ages 0 and 1 both show as "<2"; an age of 5 shows as "5".
     */
    fun getAgeLabel(): String = if (getAge() <= 1) "<2" else java.lang.Integer.toString(getAge())

    fun getAgeString() = String.format("%d", getAge())

    companion object {
        @JvmStatic
        fun create(isChild: Boolean, age: Int): Traveller {
            // The second argument is isDobRequired, so it is set equal to isChild.
            return Traveller(isChild, isChild, age)
        }

        @JvmStatic
        fun create(isChild: Boolean): Traveller {
            return Traveller(isChild, isChild)
        }

        @JvmField val CREATOR: Parcelable.Creator<Traveller> = object : Parcelable.Creator<Traveller> {
            // Reads fields in the exact order writeToParcel writes them. Each int becomes a
            // boolean by comparing it with 0, and a null string fails the !! check.
            override fun createFromParcel(source: Parcel) = Traveller(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readSerializable() as ZonedDateTime,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Traveller?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isChild) 1 else 0)
        dest.writeInt(if (isDobRequired) 1 else 0)
        dest.writeInt(age)
        dest.writeSerializable(dob)
        dest.writeString(salutation)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }
}

fun Traveller.getTravellerFullName() : String = "${firstName} ${lastName}"

/**
 * Subtracting one extra day puts the birthday just past. That makes dob.until(now, YEARS) return
 * exactly the given age: 18 gives a date 18 years and one day ago, which counts as 18.
 */
fun Int.getDefaultDobFromAge(): ZonedDateTime = ZonedDateTime.now().minusYears(this.toLong()).minusDays(1)
