/*
 * Describes a country by two codes and a name, sorts by name, and writes itself to and from an
 * Android Parcel; list lookups match entries by their code field.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcel
import android.os.Parcelable

data class Country(
        val code: String = "",
        val countryCode: String = "",
        val name: String = "") : Comparable<Country>, Parcelable {

    /**
     * Shows countryCode, not the name, wherever the object is turned into a string.
     */
    override fun toString(): String {
        return countryCode
    }

    /**
     * Case-insensitive, so "austria" sorts before "Belgium".
     */
    override fun compareTo(other: Country): Int {
        return name.compareTo(other.name, ignoreCase = true)
    }

    /**
     * Scans from the end, so with duplicate codes the last match wins; no match gives -1, equal to
     * COUNTRY_INDEX_NOT_FOUND.
     */
    fun getListIndex(countryList: List<Country>): Int {
        return countryList.indexOfLast { it.code == countryCode }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(countryCode)
        parcel.writeString(name)
    }

    companion object {

        const val COUNTRY_INDEX_NOT_FOUND = -1

        @JvmStatic
        fun getCountryFromCode(countryCode: String, countries: List<Country>): Country? {
            return countries.firstOrNull { it.code == countryCode }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                // Reads the three strings in the order writeToParcel wrote them; a null string
                // throws.
                return Country(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(count: Int): Array<Country?> {
                return arrayOfNulls(count)
            }
        }
    }
}
