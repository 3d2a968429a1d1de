package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.ui.BottomBaselinedImageView;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.webservice.DefaultParamsTask;

import java.util.List;
import java.util.Locale;

/**
 * This view represents the search parameters stored with a favorite.
 */
public class FavoritesSearchParamsView extends RelativeLayout {
    
    /**
     * These fields stay null until FavoritesSearchParamsView_ inflates the layout and assigns them
     * in onViewChanged, so bindSearchParams must not run before inflation.
     */
    TextView tvDurations;
    
    TextView tvAdultCount;
    
    TextView tvChildCount;
    
    BottomBaselinedImageView ivAdultIcon;
    
    BottomBaselinedImageView ivChildIcon;
    
    String daysDuration;
    
    /**
     * Assigned in FavoritesSearchParamsView_.init_ from a shared instance;
     * getHumanReadableDuration reads its default params on every bind.
     */
    protected DefaultParamsTask defaultParamsTask;

    public FavoritesSearchParamsView(Context context) {
        super(context);
    }
    
    public FavoritesSearchParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public FavoritesSearchParamsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public FavoritesSearchParamsView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Populates the header view with all the necessary data from the supplied search params object.
     * 
     * @param searchParams A filled searchParams object with information on duration, adult- and child count.
     */
    public void bindSearchParams(SearchParams searchParams) {
        // A null searchParams leaves every text and visibility from the previous bind unchanged;
        // nothing is cleared.
        if (searchParams != null) {
            tvAdultCount.setText(String.valueOf(searchParams.getAdult()));
            setChildCountAndVisibility(searchParams.getChildCount());
            tvDurations.setText(getDurationsSpan(searchParams));
        }
    }
    
    /**
     * Sets the text and visibility of the children over the {@link #tvChildCount} as well as the corresponding icon
     * {@link #ivChildIcon}.
     * 
     * @param childCount The amount of children which should be displayed.
     */
    private void setChildCountAndVisibility(int childCount) {
        // Zero or a negative count hides both number and icon; GONE lets the layout reclaim their
        // space.
        if (childCount > 0) {
            tvChildCount.setText(String.valueOf(childCount));
            tvChildCount.setVisibility(View.VISIBLE);
            ivChildIcon.setVisibility(View.VISIBLE);
        } else {
            tvChildCount.setVisibility(View.GONE);
            ivChildIcon.setVisibility(View.GONE);
        }
    }
    
    /**
     * Returns a special span to display duration and dates at once. The duration is displayed in a larger text element,
     * as well as in a readable format. The second line displays the departure and return dates, formatted for the
     * system's current locale.
     * 
     * @param searchParams The searchParams to take data from.
     */
    private Spanned getDurationsSpan(SearchParams searchParams) {
        String tripDuration = getHumanReadableDuration(searchParams);
        String dates = getFormattedPeriod(searchParams);
        
        // The small span starts at tripDuration.length(), so it covers the newline and the dates
        // line. With a 7-character duration it spans index 7 to the end. An empty duration makes
        // the whole text 67% size.
        SpannableString durations = new SpannableString(tripDuration + "\n" + dates);
        durations.setSpan(new RelativeSizeSpan(0.67f), tripDuration.length(), durations.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return durations;
    }
    
    /**
     * Looks up the {@link SearchParams}' duration in the defaultParams and returns its readable name, or an empty
     * string if none matches.
     * 
     * @param searchParams The {@link SearchParams} to get duration value from.
     */
    private String getHumanReadableDuration(SearchParams searchParams) {
        List<NameValuePair> tripDuration = defaultParamsTask.getDefaultParams().getTripDuration();
        String searchParamsDuration = searchParams.getDuration();
        // The first case-insensitive match wins. A null searchParamsDuration never matches,
        // because equalsIgnoreCase(null) returns false.
        for (NameValuePair duration : tripDuration) {
            if (duration.getValue().equalsIgnoreCase(searchParamsDuration)) {
                return duration.getName();
            }
        }
        return "";
    }
    
    /**
     * Takes departure and return date from searchParams and converts them to human readable text, using the current
     * locale, with abbreviated month and without year.
     * 
     * @param searchParams The searchParams to take dates from.
     */
    private String getFormattedPeriod(SearchParams searchParams) {
        // Departure and return dates must be non-null. FORMAT_NO_YEAR drops the year, so a trip
        // across New Year shows no year change.
        String departureDate =
                DateUtils.formatDateTime(getContext(), searchParams.getDepartureDate().getTimeInMillis(),
                        DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
        String returnDate =
                DateUtils.formatDateTime(getContext(), searchParams.getReturnDate().getTimeInMillis(),
                        DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
        return String.format(Locale.getDefault(), "%s - %s", departureDate, returnDate);
    }
}
