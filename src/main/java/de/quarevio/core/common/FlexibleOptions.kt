/*
 * Maps a flexible-booking type string to the text key for its info title, using the keys defined
 * in WebResourcesConstants. Several cancellation types share one key. Any unknown type, including
 * an empty string, falls back to the default key.
 */
package de.quarevio.core.common

import de.quarevio.core.constants.FLEXIBLE_CANCELLATION_FREE_TEXT_KEY
import de.quarevio.core.constants.FLEXIBLE_DEFAULT_TEXT_KEY
import de.quarevio.core.constants.FLEXIBLE_INFO_17_TEXT_KEY
import de.quarevio.core.constants.FLEXIBLE_INFO_24_TEXT_KEY
import de.quarevio.core.constants.FLEXIBLE_RISK_FREE_TEXT_KEY

object FlexibleOptions {
    private const val DAY_OPTION = "dayOption"
    private const val OPTION_24 = "24Option"
    private const val FREE_CANCELLATION_7 = "freeCancellation7"
    private const val FREE_CANCELLATION_14 = "freeCancellation14"
    private const val FREE_CANCELLATION_22 = "freeCancellation22"
    private const val FREE_CANCELLATION_30 = "freeCancellation30"
    private const val FREE_CANCELLATION = "freeCancellation"
    private const val CANCELLATION_FREE = "cancellationFee"
    private const val CANCELLATION_INCLUDED = "cancellationFeeIncluded"

    /**
     * Matching is exact and case-sensitive. For example, "freeCancellation7" and
     * "freeCancellation30" both yield FLEXIBLE_CANCELLATION_FREE_TEXT_KEY, while
     * "FreeCancellation7" falls to the else branch and yields FLEXIBLE_DEFAULT_TEXT_KEY.
     */
    fun getFlexibleTitleKey(flexibleType: String) =
        when (flexibleType) {
            DAY_OPTION -> FLEXIBLE_INFO_17_TEXT_KEY
            OPTION_24 -> FLEXIBLE_INFO_24_TEXT_KEY
            FREE_CANCELLATION, FREE_CANCELLATION_14, FREE_CANCELLATION_22, FREE_CANCELLATION_30 ->
                FLEXIBLE_CANCELLATION_FREE_TEXT_KEY
            CANCELLATION_FREE, CANCELLATION_INCLUDED ->
                FLEXIBLE_RISK_FREE_TEXT_KEY
            FREE_CANCELLATION_7 ->
                FLEXIBLE_CANCELLATION_FREE_TEXT_KEY
            else ->
                FLEXIBLE_DEFAULT_TEXT_KEY
        }
}
