/*
 * Subclass of HotelDetailsFragmentsPresenter created through getInstance_. It fills the
 * presenter's labels, spacing, column count, context and filter listener from the given Context,
 * and rebind repeats this for a new Context.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public final class HotelDetailsFragmentsPresenter_ extends HotelDetailsFragmentsPresenter {

    private Context context_;
    private Object rootFragment_;

    private HotelDetailsFragmentsPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static HotelDetailsFragmentsPresenter_ getInstance_(Context context) {
        return new HotelDetailsFragmentsPresenter_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        ratings = resources_.getString(R.string.ratings);
        hotelDescriptionDesc = resources_.getString(R.string.hotel_description_desc);
        hotelPictures = resources_.getString(R.string.hotel_pictures);
        hotelFeatures = resources_.getString(R.string.hotel_features);
        spaceNormal = resources_.getDimensionPixelSize(R.dimen.space_normal);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        // A new listener is made on every init_, so after rebind the presenter holds a new
        // instance while toolbar items wired earlier keep the old one; with the one-argument
        // constructor rootFragment_ is still null here.
        onFilterClickedListener = OnFilterClickedListener_.getInstance_(context_, rootFragment_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private HotelDetailsFragmentsPresenter_(Context context, Object rootFragment) {
        context_ = context;
        // Assigned before init_ so the filter listener receives it.
        rootFragment_ = rootFragment;
        init_();
    }

    public static HotelDetailsFragmentsPresenter_ getInstance_(Context context,
            Object rootFragment) {
        return new HotelDetailsFragmentsPresenter_(context, rootFragment);
    }
}
