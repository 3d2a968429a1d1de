/*
 * Moshi model of the legal response; terms and its PDF link read the agb and agbpdf keys.
 */
package de.quarevio.aidu.net.models.legalinformation.net

import com.squareup.moshi.Json

data class NetLegalInformation(
    val contact: String,
    val imprint: String,
    val privacy: String,
    @Json(name = "agb") val terms: String,
    @Json(name = "agbpdf") val termsPdfLink: String,
    val serviceText: String,
    val serviceNumber: String
)
