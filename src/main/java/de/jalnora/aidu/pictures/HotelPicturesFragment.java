/*
 * Shows a hotel's pictures in a two-category pager with a matching tab bar, plus a loading overlay
 * and a retry error view. setHotelId posts a FetchPicturesTask, and the sticky
 * PicturesFetchedEvent or FetchPicturesFailedEvent that answers it builds the pager or shows the
 * error. The pager and tab bar keep each other in sync through two listeners, and each change of
 * category is tracked. The instance is retained, so pictures and hotelId outlive view recreation
 * and afterViews can rebuild the pager without loading again.
 */
package de.jalnora.aidu.pictures;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesFailedEvent;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesTask;
import de.jalnora.aidu.hoteldetails.webservice.events.PicturesFetchedEvent;
import de.jalnora.aidu.pictures.model.Category;
import de.jalnora.aidu.pictures.model.Pictures;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.OnPageSelectedListener;
import de.jalnora.commons.ui.TabBarView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EFragment(R.layout.hotel_pictures_fragment)
public class HotelPicturesFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "PICTURES_FRAGMENT";

    /**
     * Index 0 holds the hotel-pictures title and index 1 the guest-pictures title, matching the
     * adapter's page positions and the cases in trackCategory.
     */
    private final List<String> categoryTitles = new ArrayList<>();

    @ViewById(R.id.v_tab_bar_view)
    TabBarView vTabBarView;

    @ViewById(R.id.tv_first)
    TextView tvFirst;

    @ViewById(R.id.tv_second)
    TextView tvSecond;

    @ViewById(R.id.vp_categories)
    ViewPager vpCategories;

    @ViewById(R.id.fr_progress)
    FrameLayout frProgress;

    @ViewById(R.id.v_error)
    ConnectionErrorView vError;

    @Bean
    AiduTracker tracker;

    @StringRes(R.string.hotel_pictures)
    String hotelPictures;

    @StringRes(R.string.guest_pictures)
    String guestPictures;

    private Pictures pictures;
    private CategoryAdapter categoryAdapter;

    private int hotelId;

    @AfterInject
    void initTitles() {
        // The string fields are filled by the subclass's init_ before this method runs, so neither
        // title is null here.
        categoryTitles.add(hotelPictures);
        categoryTitles.add(guestPictures);
    }

    @AfterViews
    public void afterViews() {
        // A null value means no fetch result has arrived yet. A non-null value is one kept by the
        // retained instance when the view is recreated.
        if (pictures == null) {
            showLoadingDialog();
        } else {
            initViews();
            hideLoadingDialog();
        }
        // Registered on every view creation, because each view creation brings new pager and tab
        // bar objects.
        initListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention keeps pictures, hotelId and categoryTitles across configuration changes, and
        // onCreate is not run again for the retained instance.
        setRetainInstance(true);
    }

    /**
     * Writes nothing to outState, because state survives in the retained instance instead.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
        // Starts the fetch right away, so the event bus must be ready when the hosting activity
        // calls this.
        post(new FetchPicturesTask(hotelId));
    }

    public void showErrorView() {
        // A new retry listener is set each time the error is shown. The listener hides the error
        // and reloads using the stored hotelId.
        vError.setTryAgainButtonClickListener(new OnTryAgainClickedListener());
        vError.setVisibility(View.VISIBLE);
        hideLoadingDialog();
    }

    /**
     * Sticky delivery hands over a result posted before this fragment registered. The main thread
     * is required because the handler touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PicturesFetchedEvent event) {
        pictures = event.getPictures();
        // The result is stored even when it is rejected here, but the views stay untouched and the
        // loading overlay stays visible.
        if(!pictures.isHotelIdValid()) {
            return;
        }
        initViews();
        hideLoadingDialog();
        vError.setVisibility(View.INVISIBLE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FetchPicturesFailedEvent event) {
        showErrorView();
        // Removing the sticky failure stops it from being delivered again on a later registration,
        // for example after the view is recreated.
        removeStickyEvent(event);
    }
    
    private void showLoadingDialog() {
        frProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingDialog() {
        frProgress.setVisibility(View.GONE);
    }

    private void initListeners() {
        vpCategories.addOnPageChangeListener(new OnCategoryChangedListener());
        vTabBarView.setOnChangeListener(new OnTabBarChangedListener());
    }

    private void initViews() {
        initViewPager();
        initTabBar();
    }

    private void initViewPager() {
        categoryAdapter = new CategoryAdapter(getChildFragmentManager(), pictures);
        vpCategories.setAdapter(categoryAdapter);
    }
    
    private void initTabBar() {
        // The returned list must have at least two entries, since indices 0 and 1 are read.
        List<Category> categoryList = pictures.getCategoryList(categoryTitles);
        tvFirst.setText(categoryList.get(0).getTitle());
        tvSecond.setText(categoryList.get(1).getTitle());
    }

    private void trackCategory(final int position) {
        // Positions other than 0 and 1 send no tracking event.
        switch (position) {
            case 0:
                tracker.trackEvent(getActivity(), "Select_Picture_Category", null, hotelPictures, hotelId);
                break;
            case 1:
                tracker.trackEvent(getActivity(), "Select_Picture_Category", null, guestPictures, hotelId);
                break;
        }
    }

    private void loadPictures() {
        showLoadingDialog();
        // Posts the same task as setHotelId, reusing the stored hotelId.
        post(new FetchPicturesTask(hotelId));
    }

    private class OnTabBarChangedListener implements TabBarView.OnChangeListener {
        @Override
        public void onItemSelected(int position) {
            // Moving the pager also fires OnCategoryChangedListener, which sets the tab bar item
            // again.
            vpCategories.setCurrentItem(position);
            trackCategory(position);
        }
    }

    private class OnCategoryChangedListener extends OnPageSelectedListener {
        @Override
        public void onPageSelected(int position) {
            vTabBarView.setItemSelected(position);
            trackCategory(position);
        }
    }

    private class OnTryAgainClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            vError.setVisibility(View.GONE);
            loadPictures();
        }
    }

}
