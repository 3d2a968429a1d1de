/*
 * Loads a URL into an ImageView with Picasso, showing placeholderIcRes until the load finishes.
 * url is first passed through toPicassoSafeUrl, and a null url stays null. On success the view
 * switches to CENTER_CROP unless isCropImageView is false. Errors are ignored.
 */
@file:JvmName("PicassoImageLoadKt")

package de.quarevio.core.picasso

import android.widget.ImageView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.quarevio.core.extensions.toPicassoSafeUrl

fun loadImageByUrl(view: ImageView, url: String?, placeholderIcRes: Int, isCropImageView: Boolean = true) {
    val safeUrl = url?.toPicassoSafeUrl()
    Picasso
        .get()
        .load(safeUrl)
        .placeholder(placeholderIcRes)
        .into(view, object :
            Callback {
            override fun onSuccess() {
                if (isCropImageView) {
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            override fun onError(e: Exception) {
            }
        })
}
