/*
 * Transfer prices per person and in total, with a description; Jackson ignores unknown JSON
 * fields, and the class is Parcelable.
 */
package de.quarevio.aidu.booking.models.net

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class NetUltTransfer(

    val pricePerPerson: Double,
    val priceTotal: Double,
    val description: String

) : Parcelable
