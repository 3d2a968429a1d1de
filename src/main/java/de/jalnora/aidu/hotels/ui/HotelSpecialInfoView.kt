/*
 * Compound row made of a prefix icon, a label and a suffix icon, inflated from a layout. Each of
 * the three can be overridden by XML styled attributes. Missing attributes fall back to the
 * operator special conditions label and fixed default icons. Everything is resolved once in init,
 * and nothing changes it afterwards.
 */
package de.jalnora.aidu.hotels.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.jalnora.aidu.R

class HotelSpecialInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The -1 values are always replaced in init, either by an attribute value or by its default.
     */
    private var labelId: Int = -1
    private var suffixIconId: Int = -1
    private var prefixIconId: Int = -1

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.hotel_special_info_view, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Default style attribute and default style resource are both 0, so only values set
        // directly on the XML element are read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HotelSpecialInfoView, 0, 0)

        // Indices within R.styleable.HotelSpecialInfoView
        labelId = attributes.getResourceId(1, R.string.operator_special_conditions_label)
        prefixIconId = attributes.getResourceId(0, R.drawable.ic_local_offer_outline_24px)
        suffixIconId = attributes.getResourceId(2, R.drawable.ic_information_16dp)

        // Released once the three ids are copied out, since the later steps use only the plain
        // ints.
        attributes.recycle()

        findViewById<ImageView>(R.id.hotelSpecialInfo_prefixIcon).setImageDrawable(ContextCompat.getDrawable(context, prefixIconId))
        findViewById<TextView>(R.id.hotelSpecialInfo_label).setText(labelId)
        findViewById<ImageView>(R.id.hotelSpecialInfo_suffix_Icon).setImageDrawable(ContextCompat.getDrawable(context, suffixIconId))
    }
}
