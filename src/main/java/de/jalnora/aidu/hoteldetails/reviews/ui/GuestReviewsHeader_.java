/*
 * Completes GuestReviewsHeader by inflating R.layout.guestreviews_header into itself. During
 * construction it reads the font_normal size, and on binding it finds the spinner and shadow view,
 * forwards spinner selections to onSortingOptionSelected and finally runs afterViews. Constructors
 * register the instance with its private notifier. The build factories call onFinishInflate, which
 * inflates once and fires onViewChanged. fontNormal is set before any binding so afterViews can
 * hand it to the adapter.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuestReviewsHeader_
        extends GuestReviewsHeader
        implements HasViews, OnViewChangedListener
{

    /**
     * Keeps repeated onFinishInflate calls, from build and from XML inflation, from inflating the
     * layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GuestReviewsHeader_(Context context) {
        super(context);
        init_();
    }

    public GuestReviewsHeader_(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Returns a header that is already inflated, bound and wired to its spinner listener.
     */
    public static GuestReviewsHeader build(Context context) {
        GuestReviewsHeader_ instance = new GuestReviewsHeader_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation comes before notification because onViewChanged looks up s_sorting and
            // v_dropshadow by id.
            inflate(getContext(), R.layout.guestreviews_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // registerOnViewChangedListener is static, so it runs while this view's notifier is
        // current; the previous notifier is restored at the end.
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Converted to whole pixels and read during construction, before onViewChanged and
        // afterViews use it for the sorting adapter.
        fontNormal = resources_.getDimensionPixelSize(R.dimen.font_normal);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static GuestReviewsHeader build(Context context, android.util.AttributeSet attrs) {
        GuestReviewsHeader_ instance = new GuestReviewsHeader_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        sSorting = ((Spinner) hasViews.internalFindViewById(R.id.s_sorting));
        vDropshadow = hasViews.internalFindViewById(R.id.v_dropshadow);
        {
            // The listener is attached only if the spinner was found. afterViews below still
            // dereferences sSorting.
            if (sSorting != null) {
                sSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // Passes selected=false, which onSortingOptionSelected ignores, so
                        // clearing the selection never dispatches.
                        GuestReviewsHeader_.this.onSortingOptionSelected(false, null);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i maps back to its SortingOption through the adapter's item at
                        // that position.
                        GuestReviewsHeader_.this.onSortingOptionSelected(true, ((SortingOption) adapterView.getAdapter().getItem(i)));
                    }

                });
            }
        }
        // Runs last, so afterViews sees both bound views and the selection listener in place.
        afterViews();
    }
}
