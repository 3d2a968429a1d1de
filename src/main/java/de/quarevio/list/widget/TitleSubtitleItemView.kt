/*
 * Inflates a fixed layout with an icon, a title and a subtitle into this ConstraintLayout, and
 * offers setters that fill each child and hide it when it has nothing to show. Each part has a
 * Drawable or String setter and a resource-id setter. The String setters hide on null or blank
 * text, and the id setters hide on Resources.ID_NULL. Every setter also writes the value, so a
 * hidden child never keeps its earlier content.
 */
package de.quarevio.list.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.quarevio.list.R

class TitleSubtitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first use, which comes after init has inflated the layout; an access before
     * inflation would fail with a null view.
     */
    private val iconView: ImageView      by lazy { findViewById(R.id.titleSubtitleItemIconView) }
    private val titleView: TextView      by lazy { findViewById(R.id.titleSubtitleItemTitleView) }
    private val subTitleView: TextView   by lazy { findViewById(R.id.titleSubtitleItemSubtitleView) }

    init {
        inflateContent()
    }

    /**
     * attachToRoot true adds the inflated children directly to this view, so findViewById on this
     * finds them.
     */
    private fun inflateContent() = LayoutInflater.from(context).inflate(R.layout.content_title_subtitle, this, true)

    fun setIcon(icon: Drawable?) {
        iconView.visibility = when (icon) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        iconView.setImageDrawable(icon)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        iconView.visibility = when (iconRes) {
            Resources.ID_NULL -> View.GONE
            else -> View.VISIBLE
        }
        // resource id 0 cannot be resolved, so it clears the drawable instead
        iconView.setImageDrawable(if (iconRes == Resources.ID_NULL) null else ContextCompat.getDrawable(context, iconRes))
    }

    fun setTitle(text: String?) {
        titleView.visibility = when {
            // Blank text hides the title but is still assigned below; for example " " leaves a
            // hidden single space.
            text.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }
        titleView.text = text
    }

    fun setTitle(@StringRes textId: Int) {
        titleView.visibility = when (textId) {
            Resources.ID_NULL -> View.GONE
            else -> View.VISIBLE
        }
        // setText(Int) resolves the string from resources, and a non-zero id that does not exist
        // throws Resources.NotFoundException.
        if (textId == Resources.ID_NULL) titleView.text = null else titleView.setText(textId)
    }

    fun setSubTitle(text: String?) {
        subTitleView.visibility = when {
            text.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }
        subTitleView.text = text
    }

    fun setSubTitle(@StringRes textId: Int) {
        subTitleView.visibility = when (textId) {
            Resources.ID_NULL -> View.GONE
            else -> View.VISIBLE
        }
        if (textId == Resources.ID_NULL) subTitleView.text = null else subTitleView.setText(textId)
    }
}
