/*
 * Extension property that classifies a transfer by its category; JvmName sets the Java class
 * holding it.
 */
@file:JvmName("IbeTransferKt")

package de.quarevio.aidu.booking.models.app

val IbeTransfer.isHotelOrPrivateTransfer: Boolean
  get() = when (transferCategory) {
    TransferCategory.HotelTransfer, TransferCategory.PrivateTransfer -> true
    TransferCategory.PremiumTransfer -> false
  }
