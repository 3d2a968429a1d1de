/*
 * Maps network legal information into the app model field by field, renaming privacy to
 * privacyHtml and dropping the terms PDF link.
 */
package de.quarevio.aidu.net.models.legalinformation.converters

import de.quarevio.aidu.net.models.legalinformation.app.LegalInformation
import de.quarevio.aidu.net.models.legalinformation.net.NetLegalInformation

fun NetLegalInformation.toAppModel(): LegalInformation {
    return LegalInformation(
        contact = contact,
        imprint = imprint,
        privacyHtml = privacy,
        terms = terms,
        serviceText = serviceText,
        serviceNumber = serviceNumber
    )
}
