/*
 * Network payment schedule with percentages and due-date strings for the deposit and final parts.
 */
package de.quarevio.aidu.payment.models.net

import de.quarevio.aidu.booking.models.net.NetDeposit

data class NetPaymentInfo(
    val depositPercentage: Double,
    val depositDue: String,
    val finalPercentage: Double,
    val finalDue: String,
    val deposit: NetDeposit
)
