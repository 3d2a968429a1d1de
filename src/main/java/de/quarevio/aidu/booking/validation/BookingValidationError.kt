/*
 * Defines booking validation errors as models for the enhanced error view, passing image, texts
 * and buttons through the constructor into the overridden properties. FieldsNotAcceptedError turns
 * section errors into one bulleted message with a single primary button carrying the given
 * actions.
 */
package de.quarevio.aidu.booking.validation

import android.view.View
import de.quarevio.aidu.booking.R
import de.quarevio.core.errors.AiduError.ActionButton
import de.quarevio.core.utils.getString
import de.quarevio.errorview.EnhancedErrorViewViewModel

sealed class BookingValidationError(
    image: Int,
    textTop: String,
    textMain: String,
    textBottom: String = "",
    primaryButton: ActionButton,
    secondaryButton: ActionButton = ActionButton()
) : EnhancedErrorViewViewModel() {

    companion object {
        const val PRIMARY_BUTTON_TAG = "BookingValidationError left button"
    }

    override val image: Int = image
    override val textTop: String = textTop
    override val textMain: String = textMain
    override val textBottom: String = textBottom
    override val primaryButton: ActionButton = primaryButton
    override val secondaryButton: ActionButton = secondaryButton

    /**
     * Main text is the intro, a blank line, then each distinct non-null message behind a bullet,
     * separated by blank lines; Customer and Travellers errors share a message and give one
     * bullet. With no messages, joinToString still writes the prefix, leaving a lone bullet.
     */
    class FieldsNotAcceptedError(
        errors: List<SectionValidationError>,
        actions: Map<String, (View) -> Unit>,
        bulletPoint: String = "•"
    ) : BookingValidationError(
        image = R.drawable.ic_missing_entry,
        textTop = getString(R.string.error_fields_input_text_1),
        textMain = StringBuilder()
            .append(getString(R.string.error_fields_input_text_2))
            .append("\n\n")
            .append(
                errors
                    .filter { it.errorMessage != null }
                    .map { it.errorMessage!! }.distinct()
                    .joinToString(prefix = "$bulletPoint ", separator = "\n\n$bulletPoint ")
            )
            .toString(),
        primaryButton = ActionButton(
            tag = PRIMARY_BUTTON_TAG,
            label = getString(R.string.got_it),
            actions = actions
        ),
    )
}
