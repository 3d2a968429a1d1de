package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.favorites.ui.events.DeleteFavoritesEvent;
import de.jalnora.aidu.favorites.ui.events.FavoritesHotelClickedEvent;
import de.jalnora.aidu.favorites.ui.events.UndoDeleteFavoritesEvent;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.ui.RatingListAdapter;
import de.jalnora.aidu.hoteldetails.ui.Section;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.ui.ScrollEvent;
import de.jalnora.commons.ui.ScrollView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

/**
 * This view displays a saved hotel on tablets.
 */
public class FavoritesViewTablet extends FavoritesBaseItemView {
    
    /**
     * These fields are assigned in FavoritesViewTablet_.onViewChanged after inflation and are null
     * before it.
     */
    LinearLayout llHotelDetailsContainer;
    
    LinearLayout llUndoDeleteContainer;
    
    ScrollView svContent;

    // search parameters
    FavoritesSearchParamsView spSearchData;
    
    // delete/undo delete
    Button btnUndoDelete;
    
    // hotel data
    ImageView ivHotelImage;
    
    RatingBar rbCategory;
    
    TextView tvHotelName;
    
    Section vDescriptionWrap;
    
    TextView tvHotelDescription;
    
    Button btnToHotel;
    
    ImageButton ibDelete;
    
    Section vRatingsWrap;
    
    NonScrollingListView lvRatings;
    
    TextView tvRatingsDescription;
    
    View vRatingsSeparator;
    
    int animationDuration;
    
    private Runnable revealUndoRunnable;

    public FavoritesViewTablet(Context context) {
        super(context);
    }
    
    public FavoritesViewTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public FavoritesViewTablet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public FavoritesViewTablet(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment so a detached card receives no scroll events.
        // greenrobot EventBus throws when a subscriber registers twice, so keep these calls
        // paired.
        eventBus.register(this);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
    }
    
    /**
     * Hotel button clicked event.
     */
    protected void goToHotel() {
        eventBus.post(new FavoritesHotelClickedEvent(hotelId));
    }
    
    /**
     * Delete button clicked event.
     */
    protected void delete() {
        // Only this card changes visibly here; the event carries hotelId so the actual removal is
        // handled elsewhere.
        eventBus.post(new DeleteFavoritesEvent(hotelId, false));
        moveToPreDeleteState(true);
    }
    
    /**
     * Undelete button clicked event.
     */
    protected void undelete() {
        eventBus.post(new UndoDeleteFavoritesEvent(hotelId, false));
        moveToNormalState(true);
    }
    
    /**
     * Listening to the scroll event of this card's scroll view to move the hotel image along at half speed.
     */
    @Subscribe
    public void onEvent(ScrollEvent scrollEvent) {
        // Every registered card receives every ScrollEvent. The identity check against the tag set
        // in bind picks only this card's own scroll view.
        if (scrollEvent.getTag() == this) {
            // Example: content scrolled 200 px gives image scrollY -100, so the image moves at
            // half speed. The int cast truncates toward zero, so 3 px gives -1.
            float move = (-scrollEvent.getY()) * 0.5f;
            ivHotelImage.setScrollY((int) move);
        }
    }
    
    /**
     * Populates the hotel item view with all the necessary data from the supplied hotel cursor.
     * 
     * @param hotelData A filled cursor with hotel data.
     * @param selectedHotel The hotel which got deleted, so cursor data could not be used. This information suffices to
     *            move tablet views to predelete mode.
     */
    public void bind(Cursor hotelData, int selectedHotel) {
        // save hotel id for later usage
        hotelId = hotelData.getInt(hotelData.getColumnIndex(BaseColumns._ID));
        
        // Both branches run on every bind, so a reused view never keeps the state of a previously
        // bound hotel.
        if (hotelId == selectedHotel) {
            moveToPreDeleteState(false);
        } else {
            moveToNormalState(false);
        }
        
        // fill hotel image
        File hotelImage = favoritesManager.getStoredImageFile(hotelId);
        ImageLoader.getInstance().displayImage(Uri.fromFile(hotelImage).toString(), ivHotelImage);
        
        // fill search params
        String searchParamsJSON = hotelData.getString(hotelData.getColumnIndex("SEARCH_PARAMS"));
        SearchParams searchParams = favoritesManager.convertSearchParams(searchParamsJSON);
        spSearchData.bindSearchParams(searchParams);
        
        // fill hotel description
        String hotelDescriptionJSON =
                hotelData.getString(hotelData.getColumnIndex("DESCRIPTION"));
        HotelDescription hotelDescription =
                favoritesManager.convertFromDatabase(hotelDescriptionJSON, HotelDescription.class);
        // A null snippet hides the section footer; a non-null one is shown with "..." appended.
        if (hotelDescription.getSnippet() != null) {
            tvHotelDescription.setText(hotelDescription.getSnippet() + "...");
            vDescriptionWrap.showFooter(true);
        } else {
            tvHotelDescription.setText(null);
            vDescriptionWrap.showFooter(false);
        }
        
        // fill category for hotel
        float category = hotelData.getFloat(hotelData.getColumnIndex("CATEGORY"));
        rbCategory.setCount(category);
        
        // fill name for hotel
        tvHotelName.setText(getHotelNameSpan(hotelData, searchParams));
        
        // fill rating overview
        String ratingOverviewJSON =
                hotelData.getString(hotelData.getColumnIndex("RATING_OVERVIEW"));
        RatingOverview ratingOverview = favoritesManager.convertFromDatabase(ratingOverviewJSON, RatingOverview.class);
        // Null or empty categories show the description text and hide the separator instead of the
        // list.
        if (ratingOverview.getCategories() != null
                && ratingOverview.getCategories().size() > 0) {
            vRatingsWrap.setVisibility(View.VISIBLE);
            tvRatingsDescription.setVisibility(View.GONE);
            vRatingsSeparator.setVisibility(View.VISIBLE);
            vRatingsWrap.showFooter(true);
            lvRatings.setClickable(false);
            lvRatings.setAdapter(new RatingListAdapter(getContext(), ratingOverview.getCategories()));
        } else {
            tvRatingsDescription.setVisibility(View.VISIBLE);
            vRatingsSeparator.setVisibility(View.GONE);
            vRatingsWrap.showFooter(false);
        }
        
        // The tag lets onEvent match scroll events to this card.
        svContent.setTag(this);
    }
    
    /**
     * For a single hotel info box (not whole card) set the view to initial state, showing all elements, having set the
     * scale to 1.
     * 
     * @param animate If true, the initial state is set and then animated. Otherwise, the card's elements get instantly
     *            set to the new state, without animation.
     */
    private void moveToNormalState(boolean animate) {
        llHotelDetailsContainer.removeCallbacks(revealUndoRunnable);
        llHotelDetailsContainer.animate().cancel();
        // The animated path first snaps to the pre-delete state. That call uses animate=false,
        // which never calls back here, so the two methods cannot recurse.
        if (animate) {
            // make sure we animate from predeleted state
            moveToPreDeleteState(false);
            // show normal state
            llHotelDetailsContainer.setVisibility(View.VISIBLE);
            llUndoDeleteContainer.animate().setDuration(animationDuration).translationY(btnUndoDelete.getHeight())
                    .alpha(0).start();
            // The delay equals the slide-out duration, so the details grow back only after the
            // undo container has left.
            llUndoDeleteContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    llUndoDeleteContainer.setVisibility(View.INVISIBLE);
                    removeGrayscale(ivHotelImage);
                    llHotelDetailsContainer.animate().scaleX(1).scaleY(1).alpha(1)
                            .setInterpolator(new DecelerateInterpolator(2.5f)).start();
                }
            }, animationDuration);
        } else {
            // remove grayscale
            removeGrayscale(ivHotelImage);
            // show undeleted state
            llHotelDetailsContainer.setScaleX(1);
            llHotelDetailsContainer.setScaleY(1);
            llHotelDetailsContainer.setAlpha(1);
            llHotelDetailsContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the container's layout space, so the card size does not change
            // between states.
            llUndoDeleteContainer.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * For a single hotel info box (not whole card) set the view to pre-deleted state, hiding hotel details.
     * 
     * @param animate If true, the initial state is set and then animated. Otherwise, the card's elements get instantly
     *            set to the new state, without animation.
     */
    private void moveToPreDeleteState(boolean animate) {
        // paint image grey
        setGrayscale(ivHotelImage);
        
        // Grayscale is applied before branching, so both instant and animated pre-delete states
        // show a grey image.
        if (animate) {
            // make sure we animate from normal state
            moveToNormalState(false);
            // animate shrinking
            llHotelDetailsContainer.animate().setDuration(animationDuration).scaleX(0.33f).scaleY(0.33f).alpha(0)
                    .setInterpolator(new DecelerateInterpolator(2.5f)).start();
            // after this animation has passed, reveal undo-delete-stuff
            llHotelDetailsContainer.postDelayed(revealUndoRunnable = new Runnable() {
                @Override
                public void run() {
                    // The undo container starts tilted -85 degrees around X, half a button height
                    // lower and half opaque. It then settles flat, in place and opaque after a 50
                    // ms delay.
                    llUndoDeleteContainer.setRotationX(-85);
                    llUndoDeleteContainer.setTranslationY(btnUndoDelete.getHeight() / 2);
                    llUndoDeleteContainer.setAlpha(0.5f);
                    llUndoDeleteContainer.setVisibility(View.VISIBLE);
                    llHotelDetailsContainer.setVisibility(View.INVISIBLE);
                    llUndoDeleteContainer.animate().setStartDelay(50).rotationX(0).translationY(0).alpha(1)
                            .setInterpolator(new DecelerateInterpolator(2.75f)).start();
                }
            }, animationDuration);
        } else {
            // show predeleted state
            llHotelDetailsContainer.setScaleX(0.33f);
            llHotelDetailsContainer.setScaleY(0.33f);
            llHotelDetailsContainer.setAlpha(0);
            // The details container stays VISIBLE here but is hidden by alpha 0 and scale 0.33.
            llUndoDeleteContainer.setAlpha(1);
            llUndoDeleteContainer.setTranslationY(0);
            llUndoDeleteContainer.setRotationX(0);
            llUndoDeleteContainer.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Sets a grayscale color filter to a given view.
     */
    private static void setGrayscale(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps every color to its grey value.
        matrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(matrix);
        
        view.setColorFilter(colorMatrixColorFilter);
    }
    
    /**
     * Removes grayscale color filter from a view
     */
    private static void removeGrayscale(ImageView view) {
        // Clearing the filter with null restores the original colors.
        view.setColorFilter(null);
    }
    
}
