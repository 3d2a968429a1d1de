/*
 * Defines the identity shared by payment kinds: a numeric id, a display title and an icon
 * resource.
 */
package de.quarevio.aidu.payment.models.app

import de.quarevio.companion.commons.Parameterizable

abstract class PaymentOptionType : Parameterizable() {
    abstract val id: Int
    abstract val title: String
    abstract val icon: Int
}
