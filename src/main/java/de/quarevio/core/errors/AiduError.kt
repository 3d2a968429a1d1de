/*
 * Defines the error and warning screens as ready-made view models for the error view, each a
 * subclass of the sealed AiduError. Each subclass fixes an image, its resource texts and up to two
 * buttons, and resolves the texts through getString when it is constructed. The caller supplies a
 * single map from tag to click handler, and each ActionButton picks its own handler from that map
 * using the tag constants in the subclass's companion. A tag that is missing from the map leaves
 * that button with a no-op action rather than failing.
 */
package de.quarevio.core.errors

import android.view.View
import androidx.annotation.DrawableRes
import de.quarevio.core.R
import de.quarevio.core.utils.getString
import de.quarevio.errorview.ButtonViewModel
import de.quarevio.errorview.EnhancedErrorViewViewModel

/**
 * textBottom defaults to an empty string and secondaryButton to an ActionButton with an empty tag,
 * an empty label and an empty map, which gives it a no-op action. Subclasses that pass only one
 * button therefore still expose a secondary button.
 */
sealed class AiduError(@DrawableRes image: Int,
                       textTop: String,
                       textMain: String,
                       textBottom: String = "",
                       primaryButton: ActionButton,
                       secondaryButton: ActionButton = ActionButton()) : EnhancedErrorViewViewModel() {

    /**
     * The constructor parameters carry the same names as these overrides, so each initializer
     * copies the argument into the property declared by EnhancedErrorViewViewModel.
     */
    override val textTop: String = textTop

    override val textMain: String = textMain

    override val textBottom: String = textBottom

    override val primaryButton: ActionButton = primaryButton

    override val secondaryButton: ActionButton = secondaryButton

    override val image: Int = image

    // Picks the click action registered under the tag; falls back to a no-op.
    class ActionButton(
            tag: String = "",
            label: String = "",
            actions: Map<String, ((view: View) -> Unit)> = mapOf()
    ) : ButtonViewModel(label, actions[tag] ?: { _ -> })

    /**
     * Both buttons read from the same actions map, so one map keyed by PRIMARY_BUTTON_TAG and
     * SECONDARY_BUTTON_TAG wires both of them. With mapOf(PRIMARY_BUTTON_TAG to h), the call-now
     * button runs h and the got-it button does nothing.
     */
    class BookingError(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    R.drawable.ic_booking_error,
                    getString(R.string.error_booking_text_1),
                    getString(R.string.error_booking_text_2),
                    getString(R.string.error_booking_text_3),
                    ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.call_now), actions),
                    ActionButton(SECONDARY_BUTTON_TAG, getString(R.string.got_it), actions)
            ) {
        // Callers must use these constants as map keys. The tags differ between subclasses, so a
        // map built for one error does not wire the buttons of another.
        companion object {
            const val PRIMARY_BUTTON_TAG = "booking error left button"
            const val SECONDARY_BUTTON_TAG = "booking error right button"
        }
    }

    class ProceedToPaymentError(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    R.drawable.ic_booking_error,
                    getString(R.string.error_proceed_payment_text_1),
                    getString(R.string.error_proceed_payment_text_2),
                    getString(R.string.error_proceed_payment_text_3),
                    ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.call_now), actions),
                    ActionButton(SECONDARY_BUTTON_TAG, getString(R.string.got_it), actions)

            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "proceed to payment error left button"
            const val SECONDARY_BUTTON_TAG = "proceed to payment error right button"
        }
    }

    /**
     * No textBottom or secondary button is given, so the defaults apply: an empty bottom text and
     * a blank button with a no-op action.
     */
    class NoConnectionError(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    R.drawable.ic_no_connection_error,
                    getString(R.string.error_no_connection_text_1),
                    getString(R.string.error_no_connection_text_2),
                    primaryButton = ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.try_again), actions)
            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "no connection error left button"
        }
    }

    /**
     * This reuses the no-connection image, and its only button is labelled with R.string.got_it.
     */
    class SessionExpiredError(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    R.drawable.ic_no_connection_error,
                    getString(R.string.error_session_text_1),
                    getString(R.string.error_session_text_2),
                    primaryButton = ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.got_it), actions)
            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "session error left button"
        }
    }

    class GeneralError(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    R.drawable.ic_general_error,
                    getString(R.string.error_general_text_1),
                    getString(R.string.error_general_text_2),
                    primaryButton = ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.try_again), actions)
            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "general error left button"
        }
    }

    /**
     * The image is 0 rather than a drawable reference. The primary button has the R.string.no
     * label and the secondary has R.string.yes, so the handler under PRIMARY_BUTTON_TAG answers
     * the no choice.
     */
    class BookingAbortWarning(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    0,
                    getString(R.string.warning_booking_step_1_abort_header),
                    getString(R.string.warning_booking_step_1_abort_content),
                    primaryButton = ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.no), actions),
                    secondaryButton = ActionButton(SECONDARY_BUTTON_TAG, getString(R.string.yes), actions)
            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "booking step 1 abort left button"
            const val SECONDARY_BUTTON_TAG = "booking step 1 abort right button"
        }
    }

    class BookingSummaryGeneralError(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    R.drawable.ic_general_error,
                    getString(R.string.error_booking_summary_text_1),
                    getString(R.string.error_booking_summary_text_2),
                    primaryButton = ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.ok), actions)
            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "booking summary error left button"
        }
    }

    /**
     * The primary button resumes and the secondary exits, which matches the no-first order of
     * BookingAbortWarning.
     */
    class PaymentAbortWarning(actions: Map<String, ((view: View) -> Unit)>) :
            AiduError(
                    0,
                    getString(R.string.warning_booking_step_2_abort_payment_header),
                    getString(R.string.warning_booking_step_2_abort_payment_content),
                    primaryButton = ActionButton(PRIMARY_BUTTON_TAG, getString(R.string.resume), actions),
                    secondaryButton = ActionButton(SECONDARY_BUTTON_TAG, getString(R.string.exit), actions)
            ) {
        companion object {
            const val PRIMARY_BUTTON_TAG = "booking step 2 abort left button"
            const val SECONDARY_BUTTON_TAG = "booking step 2 abort right button"
        }
    }

}
