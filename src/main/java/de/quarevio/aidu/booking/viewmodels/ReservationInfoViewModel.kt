/*
 * Groups the intro, three reservation steps and conditions of a reservation info section. It maps
 * the organizer and agent terms strings to the handlers that show those terms, which default to
 * doing nothing.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View

import de.quarevio.aidu.booking.R
import de.quarevio.core.utils.invoke

data class ReservationInfoViewModel(
    val intro: ReservationStepViewModel = ReservationStepViewModel(),
    val step1: ReservationStepViewModel = ReservationStepViewModel(),
    val step2: ReservationStepViewModel = ReservationStepViewModel(),
    val step3: ReservationStepViewModel = ReservationStepViewModel(),
    val conditions: ReservationStepViewModel = ReservationStepViewModel(),
    private val showAgentTerms: (View) -> Unit = {},
    private val showOrganizerTerms: (View) -> Unit = {}
) {
    // Keys come from invoking the string resource ids; if both give the same text, the agent entry
    // replaces the organizer one.
    val spanActionMap: Map<String, (View) -> Unit> = mapOf(
        R.string.terms_organizer() to showOrganizerTerms,
        R.string.terms_agent() to showAgentTerms
    )
}
