/*
 * Dropdown row for a location showing its label and hotel count, styled by location type. ROOT and
 * REGION rows get bold text in the primary color. CITY rows get regular text in the font color and
 * one extra padding step on the left. The views, paddings and colors are filled in by
 * LocationSpinnerItem_.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.aidu.hotels.model.LocationType;

@SuppressWarnings({ "PMD.TooManyMethods", "PMD.ClassNamingConventions" })
public class LocationSpinnerItem extends LinearLayout {

    protected TextView tvName;

    protected TextView tvCount;

    // Pixel padding from R.dimen.space_normal; also the extra indent for CITY rows.
    protected int padding;

    // Pixel top and bottom padding from R.dimen.space_small.
    protected int paddingSmall;

    int fontText;

    int primary;

    public LocationSpinnerItem(final Context ctx) {
        super(ctx);

        init();
    }

    public LocationSpinnerItem(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);

        init();
    }

    private void init() {
        // Runs from both constructors, before the subclass loads dimensions and colors.
        setBackgroundResource(R.drawable.bg_aidu_highlight_pressable_white);
    }

    public void setLocation(final Location location) {
        tvName.setText(location.getLabel());
        // Shows the bare count, e.g. 12 as "12".
        tvCount.setText(Integer.toString(location.getHotelCount()));

        // Adjust padding and colors by location type
        int leftPadding = 0;

        // The three type checks are independent ifs. Types other than ROOT, REGION and CITY leave
        // typeface and color as the view last had them.
        if (location.getType() == LocationType.ROOT) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setTextColor(primary);
        }

        if (location.getType() == LocationType.REGION) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setTextColor(primary);
        }

        if (location.getType() == LocationType.CITY) {
            leftPadding = padding;
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setTextColor(fontText);
        }

        // With padding P, a CITY row gets left padding 2P and other rows get P.
        setPadding(padding + leftPadding, paddingSmall, padding, paddingSmall);
    }

}
