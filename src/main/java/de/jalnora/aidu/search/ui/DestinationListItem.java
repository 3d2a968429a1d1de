/*
 * A list row that shows a destination's name with the search string in bold, and a note when the
 * destination allows only one arrival mode. The two text views are bound from the
 * destination_list_item layout before setData runs; setData highlights the match in the name, then
 * sets the note's text and visibility.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.commons.strings.UmlautVowelizer;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.destination_list_item)
public class DestinationListItem extends LinearLayout {

    public DestinationListItem(final Context context) {
        super(context);
    }

    @ViewById(R.id.tv_destination_name)
    TextView tvDestinationName;

    @ViewById(R.id.tv_exclusive_arrival_mode)
    TextView tvExclusiveArrivalMode;

    /**
     * Applied to both the name and the search string, so the match is found between their
     * vowelized forms.
     */
    private final UmlautVowelizer umlautVowelizer = new UmlautVowelizer();

    public void setData(final Destination destination, final String searchString) {
        final Spannable spannableText = highlightSearchString(destination.getName(), searchString);
        tvDestinationName.setText(spannableText);
        final ArrivalMode arrivalMode = destination.getExclusiveArrivalMode();

        // Only these two modes have a note text; a null mode hides the note.
        if (arrivalMode == ArrivalMode.INCLUDING_FLIGHT) {
            tvExclusiveArrivalMode.setText(R.string.including_flight_only);
        } else if (arrivalMode == ArrivalMode.OWN_ARRIVAL) {
            tvExclusiveArrivalMode.setText(R.string.own_arrival_only);
        }
        tvExclusiveArrivalMode.setVisibility(arrivalMode == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Highlight search string within full string.
     *
     * @param fullString
     *            - full string for search
     * @param searchString
     *            - search string
     */
    private Spannable highlightSearchString(final String fullString, final String searchString) {
        final Spannable spannableText = new SpannableString(fullString);
        final String vowelizedFullString = umlautVowelizer.vowelize(fullString);
        final String vowelizedSearchString = umlautVowelizer.vowelize(searchString);

        // Both strings are vowelized and lower-cased before the search, so the match ignores case
        // and the first occurrence wins. Example: the name Berlin with the search ber gives index
        // 0.
        final int startInd = vowelizedFullString.toLowerCase().indexOf(vowelizedSearchString.toLowerCase());

        if (startInd >= 0) {
            // The span starts at the found index, runs for the length of the search string as
            // given, and is applied to the original name; for Berlin and ber it bolds characters 0
            // to 3.
            spannableText.setSpan(new StyleSpan(Typeface.BOLD), startInd, startInd + searchString.length(),
                                                                                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableText;
    }

}
