/*
 * Network payment option. Its cardTypes reuse this same shape, and defaultCardTypes provides an
 * empty list.
 */
package de.quarevio.aidu.payment.models.net

data class NetPaymentOption(
    val code: String,
    val name: String,
    val price: Double,
    val priceChange: Double,
    val information: String,
    val image: String,
    val imageResId: Int,
    val cardTypes: List<NetPaymentOption>
) {
    companion object {
        val defaultCardTypes = emptyList<NetPaymentOption>()
    }
}
