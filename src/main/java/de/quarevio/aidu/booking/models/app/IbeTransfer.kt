/*
 * Immutable transfer offer; its transferCategory alone decides the isHotelOrPrivateTransfer
 * extension.
 */
package de.quarevio.aidu.booking.models.app

data class IbeTransfer(
  val label: String,
  val description: String,
  val information: IbeInformation,
  val offerId: String,
  val price: Double,
  val supplier: String,
  val transferCategory: TransferCategory,
  val type: String,
  val terms: String
)
