/*
 * Models transfer categories as a sealed set, each holding its string code.
 */
package de.quarevio.aidu.booking.models.app

sealed class TransferCategory(val value: String) {
    object HotelTransfer : TransferCategory("shared")
    object PrivateTransfer : TransferCategory("private")
    object PremiumTransfer : TransferCategory("premium")
}

/**
 * Matching is exact and case-sensitive, so "Shared" or an empty string throws
 * UnknownTransferCategoryException.
 */
fun String.toTrasferCategory(): TransferCategory = when(this) {
    TransferCategory.HotelTransfer.value -> TransferCategory.HotelTransfer
    TransferCategory.PrivateTransfer.value -> TransferCategory.PrivateTransfer
    TransferCategory.PremiumTransfer.value -> TransferCategory.PremiumTransfer
    else -> throw UnknownTransferCategoryException(this)
}
