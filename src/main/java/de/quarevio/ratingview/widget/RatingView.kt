/*
 * Draws a row of five rating icons: whole filled icons up to the rating, one filled icon clipped
 * part way for a fractional rating, and an optional unfilled icon for the rest. Observable
 * properties tie the state together, so changing a drawable, a tint color or the icon size reruns
 * bounds sizing and tinting. Size and rating changes also invalidate the view. onMeasure derives
 * the icon size from the height, and onDraw uses that size to step across the canvas.
 */
package de.quarevio.ratingview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import de.quarevio.ratingview.R
import de.quarevio.ratingview.utils.dpToPx
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_RATING = 5F
    }

    /**
     * Replacing the icon resizes its bounds and reapplies the current filled tint, so a newly set
     * drawable gets current bounds and color.
     */
    internal var filledDrawable: Drawable by Delegates.observable(
        ContextCompat.getDrawable(context, R.drawable.ic_star_24dp)!!
    ) { _, _, _ ->
        resizeDrawables()
        colorDrawable(filledDrawable, filledDrawableColor)
    }
        private set

    /**
     * When this is null, only filled icons are drawn and the remaining slots stay empty.
     */
    internal var unfilledDrawable: Drawable? by Delegates.observable<Drawable?>(null)
    { _, _, _ ->
        resizeDrawables()
        colorDrawable(unfilledDrawable, unfilledDrawableColor)
    }
        private set

    var rating: Float = MAX_RATING
        set(value) {
            // Clamped to 0..MAX_RATING, so 7 becomes 5 and -1 becomes 0.
            field = min(MAX_RATING, max(0F, value))
            invalidate()
        }

    private val defaultDrawableSize = context.dpToPx(24F)

    /**
     * Edge length in pixels of each icon, taken from the measured height; every change resizes the
     * bounds and redraws.
     */
    private var drawableSize: Int by Delegates.observable(defaultDrawableSize)
    { _, _, _ ->
        resizeDrawables()
        invalidate()
    }

    /**
     * A value of 0 clears the tint; see colorDrawable.
     */
    internal var filledDrawableColor: Int by Delegates.observable(-1)
    { _, _, _ ->
        colorDrawable(filledDrawable, filledDrawableColor)
    }
        private set

    internal var unfilledDrawableColor: Int by Delegates.observable(-1)
    { _, _, _ ->
        colorDrawable(unfilledDrawable, unfilledDrawableColor)
    }
        private set

    init {
        // Is based in View, so the whole View is drawn in onDraw.
        setWillNotDraw(false)

        // Gives the layout editor preview a partly filled row.
        if (isInEditMode)
            rating = 3F

        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatingView,
            0,
            0
        ).apply {
            // Colors are read before drawables, so the drawable observers tint with the styled
            // colors; a missing color attribute yields 0, which means no tint.
            filledDrawableColor =
                getColor(R.styleable.RatingView_filledDrawableColor, 0)
            unfilledDrawableColor =
                getColor(R.styleable.RatingView_unfilledDrawableColor, 0)
            filledDrawable =
                getDrawable(R.styleable.RatingView_filledDrawable) ?: ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_star_24dp)!!
            unfilledDrawable =
                getDrawable(R.styleable.RatingView_unfilledDrawable)
        }.recycle()
    }

    /**
     * Loads the drawable with the given id and sets it as [filledDrawable].
     */
    fun setFilledDrawable(@DrawableRes drawableId: Int) {
        filledDrawable = ContextCompat.getDrawable(context, drawableId)!!
    }

    /**
     * Loads the drawable with the given id and sets it as [unfilledDrawable].
     */
    fun setUnfilledDrawable(@DrawableRes drawableId: Int) {
        unfilledDrawable = ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Calculates the bounds for the [filledDrawable] and [unfilledDrawable].
     */
    internal fun resizeDrawables() {
        filledDrawable.bounds = Rect(0, 0, drawableSize, drawableSize)
        unfilledDrawable?.let {
            it.bounds = Rect(0, 0, drawableSize, drawableSize)
        }
    }

    /**
     * Tints the [drawable] with [color] via a color filter, or clears the filter when [color] is 0.
     */
    internal fun colorDrawable(drawable: Drawable?, @ColorInt color: Int) {
        if (color != 0) {
            // mutate() keeps the filter from spreading to other users of the same drawable loaded
            // from resources.
            drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        } else {
            drawable?.setColorFilter(null)
        }
    }

    /**
     * The height follows the height spec, the width is [MAX_RATING] drawables wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height: Int = when(MeasureSpec.getMode(heightMeasureSpec)) {
            // When not known by the layout the default drawable size defines the height
            MeasureSpec.UNSPECIFIED -> defaultDrawableSize
            else -> MeasureSpec.getSize(heightMeasureSpec)
        }

        // This guard keeps the size observer, which resizes and invalidates, from firing on every
        // measure pass when the height is unchanged.
        if (height != drawableSize)
            drawableSize = height

        // The width holds five icons, so a 40px height gives a 200px by 40px view.
        setMeasuredDimension((height * MAX_RATING).toInt(), height)
    }

    /**
     * Partially draws filled and unfilled drawables.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Paired with the restore in the unfilled block, which returns to the left edge so the
        // remaining icons can be placed by absolute offset.
        canvas.save()

        // draw full stars
        (1..rating.toInt()).forEach { _ ->
            filledDrawable.draw(canvas)
            canvas.translate(drawableSize.toFloat(), 0F)
        }

        // draw partial stars
        val decimalPart = rating.rem(1)
        if (decimalPart > 0F) {
            canvas.save()
            val clipBounds = canvas.clipBounds
            canvas.clipRect(
                clipBounds.left,
                clipBounds.top,
                (drawableSize * decimalPart).toInt(),
                clipBounds.bottom
            )
            filledDrawable.draw(canvas)
            canvas.restore()
        }

        // draw the remaining unfilled drawables
        unfilledDrawable?.let {
            // The same slot gets the unfilled icon clipped to the rest of its width, from pixel 9
            // in the example, so the two parts meet.
            if (decimalPart > 0) {
                val clipBounds = canvas.clipBounds
                canvas.clipRect(
                    (decimalPart * drawableSize).toInt(),
                    clipBounds.top,
                    clipBounds.right,
                    clipBounds.bottom
                )
                it.draw(canvas)
            }

            canvas.restore()
            // roundUp skips the partial slot: 3.4 gives 4, so drawing starts at 96; a whole 3.0
            // gives 3, right after the filled icons.
            canvas.translate(rating.roundUp() * drawableSize.toFloat(), 0F)

            (rating.roundUp() until MAX_RATING.toInt()).forEach { _ ->
                it.draw(canvas)
                canvas.translate(drawableSize.toFloat(), 0F)
            }
        }
    }

    /**
     * Works as a ceiling for non-negative values by adding 1 when there is any fractional part.
     */
    private fun Float.roundUp() = (this + ((this % 1) > 0F).toInt()).toInt()

    private fun Boolean.toInt() = if (this) 1 else 0
}
