/*
 * Chainable Intent builders that change the same Intent and return it, adding extras or a tel:
 * data URI.
 */
package de.quarevio.core.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle

fun Intent.withExtras(extras: Bundle) = this.also { it.putExtras(extras) }

fun Intent.withPhoneNumber(phoneNumber: String) = this.also {
    it.data = Uri.parse("tel:$phoneNumber")
}
