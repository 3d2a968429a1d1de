/*
 * Picasso Target that puts each stage of a load into a View's background. Preparing shows the
 * placeholder, failure shows the error drawable, and success shows the bitmap wrapped with the
 * view's resources. A null drawable clears the background.
 */
package de.quarevio.core.picasso

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class SetBackgroundTarget(val view: View) : Target {
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        view.background = placeHolderDrawable
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
        view.background = BitmapDrawable(view.resources, bitmap)
    }
}
