/*
 * Carries the single string naming the next step, likely from a response.
 */
package de.quarevio.aidu.booking.models.net

data class NetNextStep(val nextStep: String)
