/*
 * Binding adapter that shows an organizer logo on an ImageView, using a muted background from a
 * URL in single-organizer mode and otherwise the bitmap.
 */
package de.quarevio.aidu.hoteldescription

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import de.quarevio.core.databinding.loadMutedBackground

@BindingAdapter(value = ["app:srcOrganizerLogo", "app:srcOrganizerLogoUrl", "app:isSingleOrganizerMode"], requireAll = true)
fun loadOrganizerLogo(iv: ImageView, bitmap: Bitmap?, logoUrl: String?, isSingleOrganizer: Boolean) {
    when {
        isSingleOrganizer -> iv.loadMutedBackground(logoUrl)
        // If this is not single-organizer mode and the bitmap is null, neither branch runs and the
        // view keeps its current image.
        !isSingleOrganizer && bitmap != null -> iv.setImageBitmap(bitmap)
    }
}
