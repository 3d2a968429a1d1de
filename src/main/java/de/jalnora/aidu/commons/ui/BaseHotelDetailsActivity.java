/*
 * Replaces the action bar title with a custom view showing the hotel name and a category rating
 * bar; the view is inflated once, in onCreate. Name and category are kept in fields: the setters
 * always store the value and push it to the view only once it exists. Without a support action bar
 * nothing is inflated, and the setters only store values.
 */
package de.jalnora.aidu.commons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import de.jalnora.aidu.R;

/**
 * Extends {@link AiduBaseActivity} with hotel specific stuff.
 * Creates a custom actionbar with the hotel name and the hotel rating
 */
public abstract class BaseHotelDetailsActivity extends AiduBaseActivity {

    private String hotelName;
    private double hotelCategory;

    private TextView tvHotelName;
    private RatingBar vHotelCategoryBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHotelInformationInActionBar();
    }

    private void initHotelInformationInActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with a null parent because setCustomView attaches it; values set before this
        // point, or the defaults null and 0, are applied right away.
        View customActionBarView = inflater.inflate(R.layout.hotel_actionbar, null);
        tvHotelName = customActionBarView.findViewById(R.id.tv_hotel_name);
        tvHotelName.setText(hotelName);

        vHotelCategoryBar = customActionBarView.findViewById(R.id.v_hotel_category);
        vHotelCategoryBar.setCount(hotelCategory);

        actionBar.setCustomView(customActionBarView);
        // The custom view only shows once custom display is enabled.
        actionBar.setDisplayShowCustomEnabled(true);
    }

    protected void setHotelName(String name) {
        hotelName = name;
        // Null until initHotelInformationInActionBar has run; before that only the field changes,
        // and the inflation step reads it later.
        if (tvHotelName != null) {
            tvHotelName.setText(hotelName);
        }
    }

    protected void setHotelCategory(double category) {
        hotelCategory = category;
        if (vHotelCategoryBar != null) {
            vHotelCategoryBar.setCount(hotelCategory);
        }
    }

}
