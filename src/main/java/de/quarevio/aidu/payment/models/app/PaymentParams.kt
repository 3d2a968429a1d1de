/*
 * Carries the payment parameters read from JSON through Jackson, where each @JsonProperty maps a
 * key such as "up_price" or "UPAY_PROXY_COOKIES" onto a camel-case property. Every property
 * defaults to the marker "missing!" when built without that argument.
 */
package de.quarevio.aidu.payment.models.app

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Amounts and expiry stay raw strings here, with no parsing or checking.
 */
data class PaymentParams(
    @JsonProperty("authHash")
    val authHash: String = "missing!",
    @JsonProperty("UPAY_PROXY_COOKIES")
    val upayProxyCookies: String = "missing!",

    @JsonProperty("up_getparams")
    val upGetParam: String = "missing!",
    @JsonProperty("up_bookingid")
    val upBookingId: String = "missing!",
    @JsonProperty("up_booktype")
    val upBookType: String = "missing!",
    @JsonProperty("up_paymenttype")
    val upPaymentType: String = "missing!",
    @JsonProperty("up_price")
    val upPrice: String = "missing!",

    @JsonProperty("up_ervprice")
    val upErvPrice: String = "missing!",
    @JsonProperty("up_expiry")
    val upExpiry: String = "missing!",
    @JsonProperty("key")
    val key: String = "missing!",
    @JsonProperty("encoded")
    val encoded: String = "missing!",
)
