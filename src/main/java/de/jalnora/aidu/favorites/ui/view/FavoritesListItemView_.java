/*
 * Phone list row that inflates favorites_list_item into itself, looks up its child views and
 * attaches click handlers. During construction init_ registers this view as a listener on its own
 * notifier and fetches the FavoritesManager. The first onFinishInflate, whether from build or from
 * the framework, inflates the layout and fires the notifier, which calls onViewChanged to assign
 * the fields and listeners. bind must therefore come after onFinishInflate, or the child fields
 * are still null.
 */
package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.hoteldetails.ui.Section;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesListItemView_
        extends FavoritesListItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so a second onFinishInflate neither adds the layout again nor
     * reassigns the listeners.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoritesListItemView_(Context context) {
        super(context);
        init_();
    }

    public FavoritesListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FavoritesListItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public FavoritesListItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    /**
     * Used by the list adapter for every view type other than the undo row; returns a row that is
     * already inflated.
     */
    public static FavoritesListItemView build(Context context) {
        FavoritesListItemView_ instance = new FavoritesListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Using this view as the root makes the inflated children its own, so findViewById in
            // onViewChanged can reach them.
            inflate(getContext(), R.layout.favorites_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must happen while this view's notifier is current, so that notifyViewChanged later
        // reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        favoritesManager = FavoritesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static FavoritesListItemView build(Context context, AttributeSet attrs) {
        FavoritesListItemView_ instance = new FavoritesListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesListItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        FavoritesListItemView_ instance = new FavoritesListItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesListItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        FavoritesListItemView_ instance = new FavoritesListItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the layout leaves its field null; the click wiring below checks for
        // null, but bind in the parent class uses these fields directly.
        ivHotelImage = (ImageView) hasViews.internalFindViewById(R.id.iv_hotel_image);
        rbCategory = (RatingBar) hasViews.internalFindViewById(R.id.rb_category);
        tvHotelName = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_name);
        tvHotelDescription = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_description);
        spSearchData = (FavoritesSearchParamsView) hasViews.internalFindViewById(R.id.sp_search_data);
        vDescriptionWrap = (Section) hasViews.internalFindViewById(R.id.v_description_wrap);
        View view_btn_to_hotel = hasViews.internalFindViewById(R.id.btn_to_hotel);
        View view_ib_delete = hasViews.internalFindViewById(R.id.ib_delete);
        // A tap posts a DeleteFavoritesEvent for the bound hotel id; the row itself does not
        // change.
        if (view_ib_delete!= null) {
            view_ib_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete();
                }
            });
        }
        if (view_btn_to_hotel!= null) {
            view_btn_to_hotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToHotel();
                }
            });
        }
        // Tapping the description block opens the hotel, just as the button does.
        if (vDescriptionWrap!= null) {
            vDescriptionWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToHotel();
                }
            });
        }
    }

}
