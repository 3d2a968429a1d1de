/*
 * Inflates the tablet favorite card from its layout, sets the fields its parent class reads, and
 * routes clicks to the parent's actions. Each constructor runs init_, which reads the platform's
 * medium animation time into animationDuration and obtains a FavoritesManager. onFinishInflate
 * inflates favorites_item_tablet once and fires the notifier, so onViewChanged assigns the child
 * views and attaches click listeners. The parent's bind and its state transitions use those
 * fields, so they may only be called after inflation. animationDuration serves there both as the
 * animation length and as the postDelayed delay.
 */
package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.hoteldetails.ui.Section;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.ui.ScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesViewTablet_
    extends FavoritesViewTablet
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against inflating twice, since the framework calls onFinishInflate after XML
     * inflation and each build method calls it itself.
     */
    private boolean alreadyInflated_ = false;

    public FavoritesViewTablet_(Context context) {
        super(context);
        init_();
    }

    public FavoritesViewTablet_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FavoritesViewTablet_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public FavoritesViewTablet_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init_();
    }

    /**
     * Use a build method when creating the card in code: it calls onFinishInflate, so the fields
     * and click listeners exist before the caller binds a cursor.
     */
    public static FavoritesViewTablet build(Context context) {
        FavoritesViewTablet_ instance = new FavoritesViewTablet_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.favorites_item_tablet, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The super call runs on every invocation, even when the inflation above is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this view's notifier is the current one, so onViewChanged is
        // tied to onViewChangedNotifier_; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // config_mediumAnimTime is a platform integer in milliseconds, so the parent's animations
        // and its delayed runnables share one duration.
        animationDuration = resources_.getInteger(android.R.integer.config_mediumAnimTime);
        favoritesManager = FavoritesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type only fails when the caller assigns the result.
        return ((T) findViewById(id));
    }

    public static FavoritesViewTablet build(Context context, AttributeSet attrs) {
        FavoritesViewTablet_ instance = new FavoritesViewTablet_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesViewTablet build(Context context, AttributeSet attrs, int defStyle) {
        FavoritesViewTablet_ instance = new FavoritesViewTablet_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesViewTablet build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        FavoritesViewTablet_ instance = new FavoritesViewTablet_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llHotelDetailsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_hotel_details_container));
        llUndoDeleteContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_undo_delete_container));
        svContent = ((ScrollView) hasViews.internalFindViewById(R.id.sv_content));
        // Cast to the base type, so whatever view the layout declares under this id must extend
        // FavoritesSearchParamsView.
        spSearchData = ((FavoritesSearchParamsView) hasViews.internalFindViewById(R.id.sp_search_data));
        btnUndoDelete = ((Button) hasViews.internalFindViewById(R.id.btn_undo_delete));
        ivHotelImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_hotel_image));
        rbCategory = ((RatingBar) hasViews.internalFindViewById(R.id.rb_category));
        tvHotelName = ((TextView) hasViews.internalFindViewById(R.id.tv_hotel_name));
        vDescriptionWrap = ((Section) hasViews.internalFindViewById(R.id.v_description_wrap));
        tvHotelDescription = ((TextView) hasViews.internalFindViewById(R.id.tv_hotel_description));
        btnToHotel = ((Button) hasViews.internalFindViewById(R.id.btn_to_hotel));
        ibDelete = ((ImageButton) hasViews.internalFindViewById(R.id.ib_delete));
        vRatingsWrap = ((Section) hasViews.internalFindViewById(R.id.v_ratings_wrap));
        lvRatings = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_ratings));
        tvRatingsDescription = ((TextView) hasViews.internalFindViewById(R.id.tv_ratings_description));
        vRatingsSeparator = ((View) hasViews.internalFindViewById(R.id.v_ratings_separator));
        // Each listener is attached only if its view exists in the inflated layout; without that
        // view, the action simply has no trigger.
        if (btnToHotel != null) {
            btnToHotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavoritesViewTablet_.this.goToHotel();
                }
            });
        }
        // The description and ratings sections post the same hotel-clicked event as the button, so
        // a tap anywhere in them behaves like the button.
        if (vDescriptionWrap != null) {
            vDescriptionWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavoritesViewTablet_.this.goToHotel();
                }
            });
        }
        if (vRatingsWrap != null) {
            vRatingsWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavoritesViewTablet_.this.goToHotel();
                }
            });
        }
        // delete posts the delete event and then animates the card into its pre-delete state; the
        // undo button below does the reverse.
        if (ibDelete != null) {
            ibDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavoritesViewTablet_.this.delete();
                }
            });
        }
        if (btnUndoDelete != null) {
            btnUndoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavoritesViewTablet_.this.undelete();
                }
            });
        }
    }

}
