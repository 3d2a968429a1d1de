/*
 * Shows one hotel's details (header image, rating categories, map snapshot, description snippet,
 * features list and offers buttons) and forwards taps on each section to the handlers registered
 * in setClickHandlers. Views are built by initViews: right away from setData, or from initUi when
 * setData ran earlier. numberOfColumns picks the layout: with one column the offers buttons show
 * and the favorites icon lives in the activity's options menu; with more columns the buttons and
 * map are hidden and the icon goes into the fragment's own toolbar. Scroll events drive parallax
 * offsets for the image and map and decide whether the floating offers button shows. Hotel
 * pictures arrive as sticky bus events after a FetchPicturesTask is posted.
 */
package de.jalnora.aidu.hoteldetails;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.quarevio.core.utils.DeviceScreenSizeResolver;
import de.quarevio.tracking.adjust.AdjustTrackingEvents;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.playservice.PlayServiceUtil;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.commons.ui.HighlightableImageView;
import de.jalnora.aidu.commons.ui.ImageTouchFeedback;
import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.RatingByCategory;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.ui.FeatureListAdapter;
import de.jalnora.aidu.hoteldetails.ui.GoToOffersButton;
import de.jalnora.aidu.hoteldetails.ui.RatingListAdapter;
import de.jalnora.aidu.hoteldetails.ui.Section;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesFailedEvent;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesTask;
import de.jalnora.aidu.hoteldetails.webservice.events.PicturesFetchedEvent;
import de.jalnora.aidu.hotels.model.GeoLocation;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelPricesCache;
import de.jalnora.aidu.pictures.model.Picture;
import de.jalnora.aidu.pictures.model.Pictures;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.ui.ScrollEvent;
import de.jalnora.commons.ui.ScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment which presents hotel details.
 */
public class HotelDetailsFragment extends BaseFragment {

    /**
     * Keys under which setClickHandlers registers handlers on the dispatcher; the section-tap
     * methods also pass the same key to tracking as the section name.
     */
    public static final String GO_TO_OFFERS_CLICKED = "GO_TO_OFFERS_CLICKED";
    private static final String PICTURES_CLICKED = "PICTURES_CLICKED";
    private static final String DESCRIPTION_CLICKED = "DESCRIPTION_CLICKED";
    private static final String MAP_CLICKED = "MAP_CLICKED";
    private static final String FEATURES_CLICKED = "FEATURES_CLICKED";
    public static final String DETAILED_REVIEW_CLICKED = "DETAILED_REVIEW_CLICKED";
    private static final String RATINGS_CLICKED = "RATINGS_CLICKED";
    protected AiduTracker aiduTracker;
    protected SearchDataProxy searchDataProxy;
    protected HotelPricesCache hotelPricesCache;

    Toolbar tbDetails;
    NonScrollingListView lvHotelFeatures;
    LinearLayout llContent;
    ScrollView svContent;
    Section vRatingsWrap;

    HighlightableImageView ivHotelImage;
    HighlightableImageView ivHotelMap;
    TextView tvHotelDescription;
    GoToOffersButton vOffersButtonHover;
    GoToOffersButton vOffersButtonInline;
    FrameLayout vMapWindow;
    NonScrollingListView lvRatings;
    View vFeaturesSeparator;
    Section vFeaturesWrap;
    Section vDescriptionWrap;
    View vMapSeparator;

    /**
     * Supplied by setData; most init methods dereference hotel, so they only run once isDataSet is
     * true.
     */
    Hotel hotel;
    HotelDescription hotelDescription;
    HotelFeatures hotelFeatures;
    ArrayList<String> features;
    RatingOverview ratingOverview;
    SearchParams searchParams;

    protected FavoritesManager favoritesManager;

    /**
     * Mirrors whether favoritesManager has stored the hotel; it is reread in checkIfFavorite and
     * flipped locally on each favorites tap.
     */
    boolean isFavorite;
    /**
     * Makes GlobalLayoutHandler apply the map snapshot on only the first global layout after
     * addLayoutListenerForMap sets it.
     */
    private boolean firstLayout;

    /**
     * Upper limits on how many rating categories and features are listed; a value of zero yields
     * empty lists.
     */
    int ratingDisplayCount;
    int featuresSize;

    /**
     * Visible height of the map window; the map image is made twice this tall and scrolls by
     * mapParallax, which stays 0 until calcMapParameters runs, so the map does not move before a
     * snapshot is applied.
     */
    int mapViewHeight;
    private int mapHeight;
    private float mapParallax;

    /**
     * Either the activity menu captured in onCreateOptionsMenu (one column) or the toolbar menu
     * inflated lazily by getFavoritesMenuItem.
     */
    private Menu optionsMenu;
    /**
     * Kept in a field so the listener can unregister itself after the first non-empty layout.
     */
    private View.OnLayoutChangeListener scrollViewLayoutedListener;

    EventDispatcher dispatcher = new EventDispatcher();
    /**
     * Set only by setData; it gates view building, the options menu and handling of fetched
     * pictures.
     */
    boolean isDataSet = false;
    /**
     * 1 keeps the single-pane layout with offers buttons; 2 hides the buttons and the map; more
     * than 2 also hides the hotel image.
     */
    int numberOfColumns;
    /**
     * Scroll value of ScrollView.
     * Used to adjust some elements depending on that value.
     */
    int scrollY;

    protected ImageTouchFeedback imageTouchFeedback;
    protected ImageTouchFeedback mapTouchFeedback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options-menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the price (the prices cache is read again), the parallax for the last known
        // scroll offset, and the favorite state from favoritesManager.
        initGoToOffersButtons();
        adjustViewAlignment(scrollY);
        checkIfFavorite();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Before setData the activity menu stays empty; checkIfFavorite later calls
        // invalidateOptionsMenu, which runs this again with data set.
        if (numberOfColumns == 1 && isDataSet) {
            inflater.inflate(R.menu.favorites, menu);
            optionsMenu = menu;
            syncFavoritesItemState();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (numberOfColumns == 1 && isDataSet) {
            // findItem returns null when no inflated menu holds the share item, so that case is
            // skipped; otherwise it shows only when the hotel has a share URL.
            final MenuItem shareItem = menu.findItem(R.id.action_share);
            if (shareItem != null) {
                shareItem.setVisible(hotel.getShareUrl() != null);
                shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sticky events are delivered again on the next registration, so the pictures for this
        // hotel are dropped when the view goes away.
        removeStickyEvent(PicturesFetchedEvent.class);
    }

    @Subscribe(sticky = true)
    public void onEvent(CurrentSearchUpdatedEvent event) {
        // Kept for favoritesManager.syncHotel; being sticky, the current search is delivered as
        // soon as the fragment registers.
        searchParams = event.getSearchParams();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PicturesFetchedEvent event) {
        // onPicturesFetched needs hotel, so pictures arriving before setData are ignored.
        if (isDataSet) {
            onPicturesFetched(event.getPictures());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FetchPicturesFailedEvent event) {
        // Removed before handling so the same failure is not delivered and shown again on the next
        // registration.
        removeStickyEvent(FetchPicturesFailedEvent.class);
        onPicturesFetchError(event.getMessage());
    }

    /**
     * Initialize the UI.
     */
    protected void initUi() {
        if (numberOfColumns < 2) {
            vOffersButtonHover.setOnClickListener(new OfferButtonClickHandler());
            vOffersButtonInline.setOnClickListener(new OfferButtonClickHandler());
        } else {
            if (numberOfColumns == 2) {
                hideButtons();
                vMapWindow.setVisibility(GONE);
                vMapSeparator.setVisibility(VISIBLE);
            } else {
                hideButtons();
                ivHotelImage.setVisibility(GONE);
                vMapWindow.setVisibility(GONE);
                vMapSeparator.setVisibility(VISIBLE);
            }
        }

        // init views immediately if data is already set
        if (isDataSet) {
            // Only this path registers the map layout listener; when data arrives later, setData
            // builds the views without it.
            initViews();
            addLayoutListenerForMap();
        }
    }

    /**
     * Initialize all views after instantiation.
     */
    protected void afterViews() {
        // Installs the one-shot layout listener for offers button sticking and the scroll handler
        // for parallax, then applies the map snapshot if the activity already holds one.
        addScrollViewLayoutedListener();
        svContent.addOnScrollHandler(new ScrollChangedHandler());
        if (getMapBitmap() != null) {
            onSnapShotTaken(getMapBitmap());
        }
        imageTouchFeedback.setView(ivHotelImage);
    }

    protected void onFavoritesMenuItemClicked(MenuItem item) {
        // XOR with true flips the flag; the new state is persisted together with the current
        // search, then the icon is updated, and tracking fires only when a hotel is added.
        isFavorite ^= true;
        favoritesManager.syncHotel(isFavorite, hotel, hotelDescription, ratingOverview, searchParams);
        syncFavoritesItemState(item);

        if (isFavorite) {
            MparticleTrackingEvents.INSTANCE.tapFavouriteToSaveHotel(
                    hotel.getName(),
                    hotel.getId(),
                    hotel.getCategory()
            ).track();
        }
    }

    /**
     * Stores the models and builds the views, so the bound views must already exist; every call
     * also sends one hotel view tracking event and rereads the favorite state.
     */
    public void setData(Hotel hotel, RatingOverview ratingOverview, HotelFeatures hotelFeatures, HotelDescription hotelDescription) {
        this.hotel = hotel;
        this.ratingOverview = ratingOverview;
        this.hotelFeatures = hotelFeatures;
        this.hotelDescription = hotelDescription;
        isDataSet = true;

        initViews();
        AdjustTrackingEvents.INSTANCE.trackHotelDetailsView(hotel.getId());

        checkIfFavorite();
    }

    /**
     * Each call replaces the handlers for every key; the offers handler is triggered by both
     * offers buttons.
     */
    public void setClickHandlers(EventHandler pictureHandler, EventHandler descriptionHandler, EventHandler mapHandler, EventHandler featuresHandler, EventHandler ratingsHandler, EventHandler offersHandler) {
        dispatcher.setEventHandler(PICTURES_CLICKED, pictureHandler);
        dispatcher.setEventHandler(DESCRIPTION_CLICKED, descriptionHandler);
        dispatcher.setEventHandler(MAP_CLICKED, mapHandler);
        dispatcher.setEventHandler(FEATURES_CLICKED, featuresHandler);
        dispatcher.setEventHandler(RATINGS_CLICKED, ratingsHandler);
        dispatcher.setEventHandler(GO_TO_OFFERS_CLICKED, offersHandler);
    }

    /**
     * When no activity menu was captured, the favorites menu is inflated into the fragment's own
     * toolbar once and reused afterwards.
     */
    private MenuItem getFavoritesMenuItem() {
        if (optionsMenu == null) {
            tbDetails.inflateMenu(R.menu.favorites);
            optionsMenu = tbDetails.getMenu();
        }
        return optionsMenu.findItem(R.id.action_favorites);
    }

    private void addLayoutListenerForMap() {
        // The listener is registered only when a snapshot exists and is never removed; resetting
        // firstLayout makes the next layout reapply the snapshot using the measured map window
        // position.
        firstLayout = true;
        if (getMapBitmap() != null) {
            svContent.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler());
        }
    }

    /**
     * Each section tap dispatches to its registered handler and then tracks the tap under the same
     * key.
     */
    protected void onDescriptionClicked() {
        dispatcher.dispatchEvent(DESCRIPTION_CLICKED);
        trackHotelDetailsClicked(DESCRIPTION_CLICKED);
    }

    protected void onFeaturesClicked() {
        dispatcher.dispatchEvent(FEATURES_CLICKED);
        trackHotelDetailsClicked(FEATURES_CLICKED);
    }

    protected void onReviewsClicked() {
        dispatcher.dispatchEvent(RATINGS_CLICKED);
        trackHotelDetailsClicked(RATINGS_CLICKED);
    }

    protected void onPicturesClicked() {
        dispatcher.dispatchEvent(PICTURES_CLICKED);
        trackHotelDetailsClicked(PICTURES_CLICKED);
    }

    protected void onMapClicked() {
        dispatcher.dispatchEvent(MAP_CLICKED);
        trackHotelDetailsClicked(MAP_CLICKED);
    }

    private void initViews() {
        // initMapView must run before initDescription, because initDescription reads the map
        // window's visibility to decide whether to hide the map separator.
        initToolbar();
        initHotelImage();
        initRatings();
        initMapView();
        initDescription();
        initFeatures();
        initGoToOffersButtons();
    }

    private void initToolbar() {
        // With one column the favorites item comes from the activity menu instead, so the toolbar
        // stays untouched.
        if (numberOfColumns == 1) return;
        tbDetails.setVisibility(VISIBLE);
        tbDetails.setTitle(getString(R.string.details_toolbar_title));
        tbDetails.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.font_dark_bg));
        inflateOptionsMenuItems();
    }

    private void inflateOptionsMenuItems() {
        MenuItem item = getFavoritesMenuItem();
        syncFavoritesItemState(item);

        item.setOnMenuItemClickListener(new FavoritesClickHandler());
    }

    private void initGoToOffersButtons() {
        if (hotelPricesCache != null && hotel != null) {
            // Prefers the filter-aware price from the cache and falls back to the hotel's
            // unfiltered price; the currency always comes from the unfiltered price.
            Double priceAllFilters = hotelPricesCache.containsHotel(hotel.getId())
                    ? hotelPricesCache.getPrice(hotel.getId())
                    : null;
            DurationPrice priceWithoutFilters = hotel.getPrice();
            // Updates when a filtered price exists, the unfiltered price is non-empty, or neither
            // button shows a price yet; e.g. a hotel missing from the cache with an empty price
            // leaves an already shown price untouched.
            if (priceAllFilters != null || !priceWithoutFilters.isEmpty()
                    || !(vOffersButtonHover.isPriceShown || vOffersButtonInline.isPriceShown)) {
                vOffersButtonHover.setPrice(priceAllFilters != null
                        ? priceAllFilters : priceWithoutFilters.getValue(), priceWithoutFilters.getCurrency());
                vOffersButtonInline.setPrice(priceAllFilters != null
                        ? priceAllFilters : priceWithoutFilters.getValue(), priceWithoutFilters.getCurrency());

                vOffersButtonInline.hideShadow();
            }
        }
    }

    private void syncFavoritesItemState() {
        syncFavoritesItemState(getFavoritesMenuItem());
    }

    private void syncFavoritesItemState(MenuItem item) {
        if (item != null) {
            // The icon resource comes from FavoritesManager for the current state; a null item is
            // ignored.
            item.setIcon(FavoritesManager.getFavoritesIconResForState(isFavorite));
        }
    }

    private void hideButtons() {
        vOffersButtonHover.setVisibility(GONE);
        vOffersButtonInline.setVisibility(GONE);
        vOffersButtonInline.hideShadow();
    }

    private void setOverlayOffersButtonVisible(boolean visible) {
        vOffersButtonHover.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * getDrawingRect's top equals the parent's scroll offset, so this is true while the view's y,
     * relative to its own parent, is below that offset; e.g. scroll 0 and button at y 400 gives
     * true and hides the hover button.
     */
    private boolean isViewOffLayoutTopEdge(View view, ViewGroup parent) {
        final Rect viewRect = new Rect();
        parent.getDrawingRect(viewRect);

        return view.getY() > viewRect.top;
    }

    private void initHotelImage() {
        String imageUrl = hotel.getFirstImageUrl();
        // With no known URL a picture fetch is posted, and its result returns through
        // PicturesFetchedEvent; otherwise a load starts only when no image or just the sun
        // placeholder is shown, so repeated initViews calls do not reload a real image.
        if (imageUrl == null) {
            // No image URL known yet, fetch the hotel pictures.
            post(new FetchPicturesTask(hotel.getId()));
        } else if (ivHotelImage.getDrawable() == null // No image previously set
                || ivHotelImage.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.sun).getConstantState()) { // No actual image previously set (image placeholder is present)
            // Keeps the placeholder drawn unscaled while the image loads.
            ivHotelImage.setScaleType(ImageView.ScaleType.CENTER);
            updateHotelImage(imageUrl);
        }
    }

    private void updateHotelImage(String imageUrl) {
        // The sun drawable serves both while loading and for an empty URI, which is why
        // initHotelImage treats it as no real image.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.sun)
                .showImageForEmptyUri(R.drawable.sun)
                .build();
        ImageLoader.getInstance().displayImage(imageUrl, ivHotelImage, options, new HotelImageLoadedHandler());
    }

    private void initRatings() {

        // The ratings section is hidden when there is no overview or it has no categories.
        if (ratingOverview == null) {
            hide(vRatingsWrap);
            return;
        }

        // Store rated categories
        final List<RatingByCategory> ratingCategories = ratingOverview.getCategories();
        if (ratingCategories == null || ratingCategories.size() <= 0) {
            hide(vRatingsWrap);
            return;
        }

        // Set the list of categories to be displayed
        List<RatingByCategory> ratingCategoriesToDisplay = ratingCategories
                .subList(0, Math.min(ratingCategories.size(), ratingDisplayCount));

        lvRatings.setClickable(false);
        lvRatings.setAdapter(new RatingListAdapter(getActivity(), ratingCategoriesToDisplay));
    }

    void initMapView() {
        GeoLocation coordinates = hotel.getCoordinates();

        // The map is hidden, with the separator shown instead, when Play services are missing,
        // coordinates are null, or both are exactly zero.
        if (!PlayServiceUtil.isPlayServiceInstalled(requireActivity()) || coordinates == null ||
                (coordinates.getLatitude() == 0.0000 && coordinates.getLongitude() == 0.0000)) {
            vMapWindow.setVisibility(GONE);
            vMapSeparator.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns while detached; the margin shifts the double-height map up. Example: window y 800,
     * mapViewHeight 300, parallax 300/2200 gives -(400 + 150) × 0.136 = -75 px. intValue truncates
     * toward zero.
     */
    public void onSnapShotTaken(Bitmap snapshot) {
        if (getActivity() == null) {
            return;
        }
        calcMapParameters();
        int topMargin = Float.valueOf((vMapWindow.getY() / 2 + mapViewHeight / 2) * mapParallax * -1).intValue();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivHotelMap.getLayoutParams();
        layoutParams.height = mapHeight;
        layoutParams.setMargins(0, topMargin, 0, 0);
        ivHotelMap.setImageBitmap(snapshot);
        ivHotelMap.setLayoutParams(layoutParams);
        mapTouchFeedback.setView(ivHotelMap);
    }

    private void calcMapParameters() {
        // Example: mapViewHeight 300 on a 1900 px screen gives mapHeight 600 and mapParallax 300 /
        // 2200 ≈ 0.136.
        mapHeight = mapViewHeight * 2;
        int displayHeight = DeviceScreenSizeResolver.getScreenHeight(getActivity());
        mapParallax = ((float) mapViewHeight) / (displayHeight + mapViewHeight);
    }

    private void initDescription() {
        // Besides hiding the description, the map separator is dropped when the map is hidden too,
        // so no separator is left between absent sections.
        if (hotelDescription == null) {
            vDescriptionWrap.setVisibility(GONE);
            if (vMapWindow.getVisibility() == GONE) {
                vMapSeparator.setVisibility(GONE);
            }
            return;
        }

        tvHotelDescription.setText(hotelDescription.getSnippet());
    }

    private void initFeatures() {
        // A null model hides only the section, while an empty list also hides the features
        // separator.
        if (hotelFeatures == null) {
            vFeaturesWrap.setVisibility(GONE);
            return;
        }

        List<String> hotelFeaturesList = hotelFeatures.getFeaturesList();

        if (hotelFeaturesList == null || hotelFeaturesList.isEmpty()) {
            vFeaturesWrap.setVisibility(GONE);
            vFeaturesSeparator.setVisibility(GONE);
            return;
        }
        lvHotelFeatures.setItemsClickable(false);

        vFeaturesWrap.setVisibility(VISIBLE);

        // Copies the list into the features field and shows at most featuresSize entries.
        features = new ArrayList<>(hotelFeaturesList.size());
        features.addAll(hotelFeaturesList);
        int displaySize = Math.min(featuresSize, features.size());
        FeatureListAdapter adapter = new FeatureListAdapter(features.subList(0, displaySize), getActivity());
        lvHotelFeatures.setAdapter(adapter);
    }

    private void checkIfFavorite() {
        // False when no hotel is set. One column rebuilds the activity menu, whose
        // onCreateOptionsMenu syncs the icon; otherwise the toolbar item is updated directly.
        isFavorite = hotel != null && favoritesManager.isStored(hotel.getId());

        if (numberOfColumns == 1) {
            getActivity().invalidateOptionsMenu();
        } else {
            syncFavoritesItemState();
        }
    }

    private void addScrollViewLayoutedListener() {
        scrollViewLayoutedListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Adjust offer button sticking depending on scroll position when
                // scrollview is fully layed out
                boolean isScrollViewLayed = (right - left > 0) && (bottom-top > 0);
                if (isScrollViewLayed) {
                    adjustOffersButtonSticking();
                    svContent.removeOnLayoutChangeListener(scrollViewLayoutedListener);
                }
            }
        };
        svContent.addOnLayoutChangeListener(scrollViewLayoutedListener);
    }

    /**
     * Stores the offset for onResume; the image moves at half the scroll speed and the map at
     * mapParallax, e.g. scroll 200 moves the image 100 px and the map about 27 px at 0.136.
     */
    private void adjustViewAlignment(int y) {
        scrollY = y;
        adjustOffersButtonSticking();
        ivHotelImage.setTranslationY(y * 0.5f);
        ivHotelMap.setTranslationY(y * mapParallax);
    }

    private void adjustOffersButtonSticking() {
        // Multi-column layouts hide both offers buttons, so there is nothing to toggle.
        if (numberOfColumns > 1) return;
        setOverlayOffersButtonVisible(!isViewOffLayoutTopEdge(vOffersButtonInline, svContent));
    }

    private void hide(View view) {
        if (view == null) return;

        view.setVisibility(GONE);
    }

    private void onPicturesFetched(Pictures pictures) {
        // An empty result falls back to the locally stored image file for this hotel; otherwise
        // the URLs become the hotel's image list, the first one is loaded and the featured image
        // is stored.
        if (pictures.isEmpty()) {
            int hotelId = hotel.getId();
            updateHotelImage(Uri.fromFile(favoritesManager.getStoredImageFile(hotelId)).toString());
        } else {
            List<Picture> pictureList = pictures.getListPicture();
            ArrayList<String> imagesList = new ArrayList<>();
            for (Picture picture : pictureList) {
                imagesList.add(picture.getUrl());
            }
            // Set hotel images list
            hotel.setImages(imagesList);

            updateHotelImage(hotel.getFirstImageUrl());

            favoritesManager.storeHotelFeaturedImage(hotel);
        }
    }

    private void onPicturesFetchError(Integer message) {
        showError(message);
    }

    /**
     * Only HotelDetailsActivity provides a map snapshot; any other host yields null.
     */
    private Bitmap getMapBitmap() {
        if (getActivity() != null && (getActivity() instanceof HotelDetailsActivity)) {
            return ((HotelDetailsActivity) getActivity()).getMapBitmap();
        }
        return null;
    }

    /**
     * Reads hotel fields, so it requires hotel to be set.
     */
    private void trackHotelDetailsClicked(String section) {
        MparticleTrackingEvents.INSTANCE.tapSectionInHotelDetails(
                hotel.getName(),
                hotel.getId(),
                hotel.getCategory(),
                section
        ).track();
    }

    /**
     * Sets only the hotel, without setting isDataSet or rebuilding views; onResume's price and
     * favorite checks use it.
     */
    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    private class FavoritesClickHandler implements MenuItem.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            onFavoritesMenuItemClicked(item);

            // Returning false leaves the click unconsumed, so the menu's normal item handling
            // still runs.
            return false;
        }
    }

    private class ScrollChangedHandler implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            // Handlers added to svContent receive ScrollEvent instances, whose y drives the
            // parallax and button sticking.
            adjustViewAlignment(((ScrollEvent)event).getY());
        }
    }

    private class OfferButtonClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both offers buttons dispatch the same key, and unlike the section taps no tracking
            // is sent.
            dispatcher.dispatchEvent(GO_TO_OFFERS_CLICKED);
        }
    }

    private class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Runs once per addLayoutListenerForMap, after the map window has a laid-out position
            // for the margin calculation.
            if (firstLayout) {
                onSnapShotTaken(getMapBitmap());
                firstLayout = false;
            }
        }
    }
}
