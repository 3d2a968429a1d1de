/*
 * Bundles an organizer's logo bitmap, texts and logo URL with a flag for single-organizer mode.
 */
package de.quarevio.aidu.hoteldescription.models.viewModels

import android.graphics.Bitmap

data class OrganizerItemViewModel(
    val logo: Bitmap,
    val title: String,
    val code: String,
    val details: String,
    val logoUrl: String,
    val isSingleOrganizerMode: Boolean
)
