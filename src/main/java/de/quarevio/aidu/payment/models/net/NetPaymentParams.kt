/*
 * Holds the payment parameters that Moshi reads from JSON. Each @Json name maps a wire key onto a
 * property, while encoded has no annotation and so is matched by its Kotlin property name.
 */
package de.quarevio.aidu.payment.models.net

import com.squareup.moshi.Json

data class NetPaymentParams(
    @Json(name = "authHash") val authHash: String,
    @Json(name = "UPAY_PROXY_COOKIES") val upayProxyCookies: String,
    @Json(name = "up_getparams") val upGetParam: String,
    @Json(name = "up_bookingid") val upBookingId: String,
    @Json(name = "up_booktype") val upBookType: String,
    @Json(name = "up_paymenttype") val upPaymentType: String,
    @Json(name = "up_price") val upPrice: String,
    @Json(name = "up_ervprice") val upErvPrice: String,
    @Json(name = "up_expiry") val upExpiry: String,
    @Json(name = "key") val key: String,
    val encoded: String
) {
    companion object {
        /**
         * Fallback instance with every field set to the text "missing!", giving a complete object
         * that needs no parsed data.
         */
        val defaultPaymentParams = NetPaymentParams(
            authHash = "missing!",
            upayProxyCookies = "missing!",
            upGetParam = "missing!",
            upBookingId = "missing!",
            upBookType = "missing!",
            upPaymentType = "missing!",
            upPrice = "missing!",
            upErvPrice = "missing!",
            upExpiry = "missing!",
            key = "missing!",
            encoded = "missing!"
        )
    }
}
