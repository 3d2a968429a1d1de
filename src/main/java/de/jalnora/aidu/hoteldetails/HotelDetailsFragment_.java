/*
 * A subclass of HotelDetailsFragment that fills the fragment's resource values, collaborators,
 * view fields and click handlers, and saves and restores its state across recreation. onCreate
 * makes this fragment's notifier the current one while init_ reads resources, obtains
 * collaborators, restores the bundle and registers the fragment as a view-change listener.
 * onCreateView sets contentView_. onViewCreated then fires the notifier, which calls onViewChanged
 * to look up views, attach listeners and run the after-views hooks. onDestroyView drops every view
 * reference. The showError overrides move error display onto the main thread, and FragmentBuilder_
 * creates configured instances.
 */
package de.jalnora.aidu.hoteldetails;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.HighlightableImageView;
import de.jalnora.aidu.commons.ui.ImageTouchFeedback_;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.ui.GoToOffersButton;
import de.jalnora.aidu.hoteldetails.ui.Section;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelPricesCache_;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.ui.ScrollView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelDetailsFragment_
        extends HotelDetailsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * Each call returns a fresh builder; the arguments collected on it become the fragment's
     * arguments in build().
     */
    public static HotelDetailsFragment_.FragmentBuilder_ builder() {
        return new HotelDetailsFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this fragment's notifier and returns the one it replaced. The
        // registration inside init_ goes to the current notifier, so the swap must come first. It
        // is undone after super.onCreate so that later registrations do not land on this
        // fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Because init_ runs before super.onCreate, the resource values, collaborators and
        // restored fields are already set when the superclass's onCreate body runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView has run or after onDestroyView. In that case every
        // lookup in onViewChanged yields null and its listener setup is skipped.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to supply a view. The layout is inflated only when
        // it returns null, with attachToRoot false because the fragment framework adds the
        // returned view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.hotel_details_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, every reference into the old hierarchy is cleared, so the
        // fragment does not keep those views reachable. onViewChanged fills them again for the
        // next view.
        this.contentView_ = null;
        this.tbDetails = null;
        this.tvHotelDescription = null;
        this.vDescriptionWrap = null;
        this.ivHotelImage = null;
        this.lvHotelFeatures = null;
        this.vFeaturesSeparator = null;
        this.vOffersButtonHover = null;
        this.vOffersButtonInline = null;
        this.svContent = null;
        this.vFeaturesWrap = null;
        this.ivHotelMap = null;
        this.vRatingsWrap = null;
        this.lvRatings = null;
        this.llContent = null;
        this.vMapWindow = null;
        this.vMapSeparator = null;
    }

    private void init_(Bundle savedInstanceState_) {
        // getActivity() must be non-null here; this holds because init_ is only called from
        // onCreate.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These values come from resources, so configuration-specific values apply. They are read
        // again on every onCreate, including after a configuration change.
        mapViewHeight = resources_.getDimensionPixelSize(R.dimen.map_view_height);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        ratingDisplayCount = resources_.getInteger(R.integer.rating_display_count);
        featuresSize = resources_.getInteger(R.integer.features_size);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        imageTouchFeedback = ImageTouchFeedback_.getInstance_(getActivity(), this);
        mapTouchFeedback = ImageTouchFeedback_.getInstance_(getActivity(), this);
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        hotelPricesCache = HotelPricesCache_.getInstance_(getActivity());
        aiduTracker = AiduTracker_.getInstance_(getActivity());
        favoritesManager = FavoritesManager_.getInstance_(getActivity());
        // Saved state is restored after the collaborators are set and before afterInject$, so
        // afterInject$ sees the restored fields on recreation. On first creation the bundle is
        // null and the field defaults stay.
        restoreSavedInstanceState_(savedInstanceState_);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the superclass's onViewCreated, when contentView_ is already set, so the
        // lookups in onViewChanged resolve against the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // The cast is unchecked. The result is null when nothing was stored for the class, and
        // putBean with the same class replaces the earlier entry.
        return (T)beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is absent from the inflated view. If the view found
        // under an id has a different type, the cast throws ClassCastException.
        this.tbDetails = (Toolbar) hasViews.internalFindViewById(R.id.tb_details);
        this.tvHotelDescription = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_description);
        this.vDescriptionWrap = (Section) hasViews.internalFindViewById(R.id.v_description_wrap);
        this.ivHotelImage = (HighlightableImageView) hasViews.internalFindViewById(R.id.iv_hotel_image);
        this.lvHotelFeatures = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_hotel_features);
        this.vFeaturesSeparator = hasViews.internalFindViewById(R.id.v_features_separator);
        this.vOffersButtonHover = (GoToOffersButton) hasViews.internalFindViewById(R.id.v_offers_button_hover);
        this.vOffersButtonInline = (GoToOffersButton) hasViews.internalFindViewById(R.id.v_offers_button_inline);
        this.svContent = (ScrollView) hasViews.internalFindViewById(R.id.sv_content);
        this.vFeaturesWrap = (Section) hasViews.internalFindViewById(R.id.v_features_wrap);
        this.ivHotelMap = (HighlightableImageView) hasViews.internalFindViewById(R.id.iv_hotel_map);
        this.vRatingsWrap = (Section) hasViews.internalFindViewById(R.id.v_ratings_wrap);
        this.lvRatings = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_ratings);
        this.llContent = (LinearLayout) hasViews.internalFindViewById(R.id.ll_content);
        this.vMapWindow = (FrameLayout) hasViews.internalFindViewById(R.id.v_map_window);
        this.vMapSeparator = hasViews.internalFindViewById(R.id.v_map_separator);
        // Listeners are attached only to the views that were found, so a missing view simply has
        // no handler.
        if (vDescriptionWrap != null) {
            vDescriptionWrap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelDetailsFragment_.this.onDescriptionClicked();
                }

            });
        }
        if (vFeaturesWrap != null) {
            vFeaturesWrap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelDetailsFragment_.this.onFeaturesClicked();
                }

            });
        }
        // The ratings section and the ratings list both lead to onReviewsClicked, so a tap on
        // either has the same effect.
        if (vRatingsWrap != null) {
            vRatingsWrap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelDetailsFragment_.this.onReviewsClicked();
                }

            });
        }
        if (lvRatings != null) {
            lvRatings.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelDetailsFragment_.this.onReviewsClicked();
                }

            });
        }
        if (ivHotelImage != null) {
            ivHotelImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelDetailsFragment_.this.onPicturesClicked();
                }

            });
        }
        if (ivHotelMap != null) {
            ivHotelMap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelDetailsFragment_.this.onMapClicked();
                }

            });
        }
        // These three hooks run in this fixed order, after every view field and click listener has
        // been set.
        this.afterViews$();
        this.initUi();
        afterViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the favorites item is handled here, and returning true consumes it. Every other
        // item goes to the superclass.
        if (item.getItemId() == R.id.action_favorites) {
            onFavoritesMenuItemClicked(item);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key written here must match the one read in restoreSavedInstanceState_. Renaming
        // only one side silently loses that value on recreation.
        super.onSaveInstanceState(outState);
        outState.putParcelable("hotel", hotel);
        outState.putParcelable("ratingOverview", ratingOverview);
        outState.putParcelable("hotelDescription", hotelDescription);
        outState.putParcelable("hotelFeatures", hotelFeatures);
        outState.putStringArrayList("features", features);
        outState.putBoolean("isDataSet", isDataSet);
        outState.putInt("scrollY", scrollY);
        outState.putBoolean("isFavorite", isFavorite);
        outState.putParcelable("searchParams", searchParams);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        hotel = ((Hotel) savedInstanceState.getParcelable("hotel"));
        ratingOverview = ((RatingOverview) savedInstanceState.getParcelable("ratingOverview"));
        hotelDescription = ((HotelDescription) savedInstanceState.getParcelable("hotelDescription"));
        hotelFeatures = ((HotelFeatures) savedInstanceState.getParcelable("hotelFeatures"));
        features = savedInstanceState.getStringArrayList("features");
        // If a key is absent, getBoolean returns false and getInt returns 0.
        isDataSet = savedInstanceState.getBoolean("isDataSet");
        scrollY = savedInstanceState.getInt("scrollY");
        isFavorite = savedInstanceState.getBoolean("isFavorite");
        searchParams = ((SearchParams) savedInstanceState.getParcelable("searchParams"));
    }

    @Override
    public void showError(final int messageResourceId) {
        // super.showError is handed to UiThreadExecutor with zero delay, so it runs on the main
        // thread whatever thread called showError. The String overload below does the same.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HotelDetailsFragment_.super.showError(messageResourceId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HotelDetailsFragment_.super.showError(message);
            }
        }, 0L);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<HotelDetailsFragment_.FragmentBuilder_, HotelDetailsFragment> {


        @Override
        public HotelDetailsFragment build() {
            // build always creates this subclass, so every instance gets the injection, view
            // binding and state handling above. The return type is the base fragment.
            HotelDetailsFragment_ fragment_ = new HotelDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
