/*
 * Subclass of DetailedReviewFragment that fills its label strings, arguments, task and saved
 * review in onCreate and then calls afterInject. It inflates detailed_review_fragment when the
 * base class supplies no view. Once the view exists it binds every view field and calls
 * Initialize. On onDestroyView it drops those references again. FragmentBuilder_ packs reviewId
 * and hotelImageUrl into the arguments under the keys that injectFragmentArguments_ reads.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.hoteldetails.reviews.model.DetailedReview;
import de.jalnora.aidu.hoteldetails.reviews.ui.DetailedRatingListItem;
import de.jalnora.aidu.hoteldetails.reviews.ui.DetailedReviewItem;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DetailedReviewFragment_
    extends DetailedReviewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String REVIEW_ID_ARG = "reviewId";
    public final static String HOTEL_IMAGE_URL_ARG = "hotelImageUrl";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped so that the registration in init_ attaches to this fragment's
        // notifier. It is restored after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no content view, so every lookup
        // returns null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence. Otherwise the layout is inflated without
        // attaching it to the container, because the fragment manager attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(de.jalnora.aidu.R.layout.detailed_review_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All view references are cleared so the released hierarchy is not held. A later fetch
        // result sees getView() as null and only stores the review.
        contentView_ = null;
        llReviewContent = null;
        tvTitle = null;
        ivHotelImage = null;
        vName = null;
        vAge = null;
        vDate = null;
        vType = null;
        vRecommendation = null;
        vRating = null;
        lvReviews = null;
        flLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        // This reads resources through the host activity, so the fragment must already be attached
        // when onCreate runs.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        name = resources_.getString(de.jalnora.aidu.R.string.name);
        age = resources_.getString(de.jalnora.aidu.R.string.age);
        travelDate = resources_.getString(de.jalnora.aidu.R.string.travel_date);
        travelType = resources_.getString(de.jalnora.aidu.R.string.travel_type);
        reviewRecommendation = resources_.getString(de.jalnora.aidu.R.string.review_recommendation);
        yes = resources_.getString(de.jalnora.aidu.R.string.yes);
        no = resources_.getString(de.jalnora.aidu.R.string.no);
        rating = resources_.getString(de.jalnora.aidu.R.string.rating);
        // Arguments are read before the task is obtained. The saved review is restored before
        // afterInject, so Initialize can skip the fetch.
        injectFragmentArguments_();
        detailedReviewTask = DetailedReviewTask_.getInstance_(getActivity(), this);
        restoreSavedInstanceState_(savedInstanceState);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with the new view, which binds the fields and starts loading.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every view is bound before Initialize, because Initialize may call
        // updateGuestReviewViews right away when a review is already present.
        llReviewContent = ((LinearLayout) hasViews.internalFindViewById(de.jalnora.aidu.R.id.ll_review_content));
        tvTitle = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_title));
        ivHotelImage = ((ImageView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.iv_hotel_image));
        vName = ((DetailedReviewItem) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_name));
        vAge = ((DetailedReviewItem) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_age));
        vDate = ((DetailedReviewItem) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_date));
        vType = ((DetailedReviewItem) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_type));
        vRecommendation = ((DetailedReviewItem) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_recommendation));
        vRating = ((DetailedRatingListItem) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_rating));
        lvReviews = ((NonScrollingListView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.lv_reviews));
        flLoading = ((FrameLayout) hasViews.internalFindViewById(de.jalnora.aidu.R.id.fl_loading));
        Initialize();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Missing arguments leave the defaults: reviewId stays 0 and hotelImageUrl stays null.
        if (args!= null) {
            if (args.containsKey(REVIEW_ID_ARG)) {
                reviewId = args.getInt(REVIEW_ID_ARG);
            }
            if (args.containsKey(HOTEL_IMAGE_URL_ARG)) {
                hotelImageUrl = args.getString(HOTEL_IMAGE_URL_ARG);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The review, possibly null, is written so a recreated fragment can show it without
        // refetching.
        savedInstanceState.putParcelable("detailedReview", detailedReview);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        detailedReview = ((DetailedReview) savedInstanceState.getParcelable("detailedReview"));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DetailedReviewFragment_.FragmentBuilder_, DetailedReviewFragment>
    {


        @Override
        public DetailedReviewFragment build() {
            // Each build creates a new instance that takes the builder's args bundle as its
            // arguments.
            DetailedReviewFragment_ fragment_ = new DetailedReviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public DetailedReviewFragment_.FragmentBuilder_ reviewId(int reviewId) {
            args.putInt(REVIEW_ID_ARG, reviewId);
            return this;
        }

        public DetailedReviewFragment_.FragmentBuilder_ hotelImageUrl(String hotelImageUrl) {
            args.putString(HOTEL_IMAGE_URL_ARG, hotelImageUrl);
            return this;
        }

    }

}
