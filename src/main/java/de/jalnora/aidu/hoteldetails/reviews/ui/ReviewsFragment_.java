/*
 * Subclass of ReviewsFragment that supplies its dependencies, binds its views, saves and restores
 * its review state, and runs showError on the UI thread. onCreate first runs init_, which
 * registers this fragment for view-change callbacks, injects the task, proxy, error and tracker
 * objects, restores saved fields and calls afterInject$, and only then runs the superclass
 * onCreate. onCreateView keeps the root view in contentView_, and onViewCreated fires the
 * notifier, which leads to onViewChanged binding the tab strip, pager and loading layout before
 * afterViews$ runs. onDestroyView drops those view references again.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.PagerSlidingTabStrip;
import de.jalnora.aidu.hoteldetails.reviews.ExpertReviewsTask_;
import de.jalnora.aidu.hoteldetails.reviews.GuestReviewsProxy_;
import de.jalnora.aidu.hoteldetails.reviews.TargetGroupTask_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewsFragment_ extends ReviewsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's own notifier current, so that the registerOnViewChangedListener
        // call inside init_ attaches to onViewChangedNotifier_. The previous notifier is put back
        // afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so that injected fields and restored state are already
        // set when the superclass onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view binding only finds
        // views while contentView_ holds the inflated hierarchy.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The superclass may build its own view; reviews_fragment is inflated only when it returns
        // null. attachToRoot is false because the fragment machinery adds the view to the
        // container.
        contentView_ = super.onCreateView(inflater, container, bundle);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.reviews_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and bound views lets the detached hierarchy be collected while the
        // fragment instance itself lives on; they are set again on the next onViewChanged.
        contentView_ = null;
        tabStripReviews = null;
        vPagerReviews = null;
        rlLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Each dependency is obtained with the hosting activity as context and this fragment as
        // second argument.
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        expertReviewsTask = ExpertReviewsTask_.getInstance_(getActivity(), this);
        targetGroupTask = TargetGroupTask_.getInstance_(getActivity(), this);
        guestReviewsProxy = GuestReviewsProxy_.getInstance_(getActivity(), this);
        tracker = AiduTracker_.getInstance_(getActivity());
        // State is restored after injection and before afterInject$, so that hook already sees the
        // restored hotel, rating and review fields.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass hook; the notifier calls onViewChanged, which binds the views
        // and then calls afterViews$.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Builds the subclass so that the injection and binding hooks run, while callers get it typed
     * as ReviewsFragment; args is the argument bundle collected by FragmentBuilder.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReviewsFragment> {

        @Override
        public ReviewsFragment build() {
            ReviewsFragment_ fragment_ = new ReviewsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    @SuppressWarnings({"unchecked", "SameReturnValue"})
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for any class that was never passed to putBean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view whose id is missing from the current layout is bound as null; afterViews$ runs
        // only after all three fields are assigned.
        tabStripReviews = (PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabStripReviews);
        vPagerReviews = (ViewPager) hasViews.internalFindViewById(R.id.v_pager_reviews);
        rlLoading = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_loading);
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in restoreSavedInstanceState_; a boolean whose key is
        // absent reads back as false.
        outState.putParcelable("hotel", hotel);
        outState.putParcelable("ratingOverview", ratingOverview);
        outState.putBoolean("expertReviewsFetched", expertReviewsFetched);
        outState.putParcelable("expertReviews", expertReviews);
        outState.putParcelable("targetGroup", targetGroup);
        outState.putBoolean("targetGroupFetched", targetGroupFetched);
        outState.putParcelableArrayList("guestReviews", guestReviews);
        outState.putBoolean("guestReviewsFetched", guestReviewsFetched);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Null on first creation, when the fields keep their defaults.
        if (savedInstanceState == null) {
            return;
        }
        hotel = savedInstanceState.getParcelable("hotel");
        ratingOverview = savedInstanceState.getParcelable("ratingOverview");
        expertReviewsFetched = savedInstanceState.getBoolean("expertReviewsFetched");
        expertReviews = savedInstanceState.getParcelable("expertReviews");
        targetGroup = savedInstanceState.getParcelable("targetGroup");
        targetGroupFetched = savedInstanceState.getBoolean("targetGroupFetched");
        guestReviews = savedInstanceState.getParcelableArrayList("guestReviews");
        guestReviewsFetched = savedInstanceState.getBoolean("guestReviewsFetched");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posts the superclass showError to the main thread with no delay, so it runs on the UI
        // thread even when called from another thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ReviewsFragment_.super.showError(messageResourceId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String message) {
        // Same main-thread posting as the resource-id variant, for a literal message.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ReviewsFragment_.super.showError(message);
            }
        }, 0L);
    }

}
