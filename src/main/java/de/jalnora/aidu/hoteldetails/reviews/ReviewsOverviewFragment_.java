/*
 * Adds the runtime wiring for the reviews overview fragment. It reads two display strings from
 * resources, restores the ratings state from a saved bundle, inflates the overview layout when the
 * superclass gives no view, and binds the ratings list before calling afterViews. During onCreate
 * this fragment's own notifier is made current, so init_ registers the fragment as its listener.
 * onViewCreated then fires that notifier, which calls onViewChanged, and that looks views up
 * through the stored content view. Saving and restoring share two bundle keys, and a nested
 * builder creates instances carrying arguments.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewsOverviewFragment_ extends ReviewsOverviewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first lets the static register call inside init_ attach to
        // it. The previous notifier is put back after super.onCreate.
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is only set between onCreateView and onDestroyView, so lookups outside that
        // window return null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A view from the superclass wins; only a null result inflates the layout, with
        // attachToRoot false because the fragment manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.reviews_overview_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and the list reference lets the old hierarchy be collected; they are
        // rebound when a new view is created.
        contentView_ = null;
        this.lvRatings = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Runs in onCreate, where the fragment is attached, so getActivity() has an activity.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate, so superclass code can use both strings from onCreate
        // onward.
        evaluationCount = resources_.getString(R.string.evaluation_count);
        totalEvaluation = resources_.getString(R.string.total_evaluation);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dispatching after the superclass call means view binding and afterViews run after the
        // superclass's own onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Returns null for any class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // lvRatings is assigned before afterViews, so afterViews can use the list.
        lvRatings = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_ratings));
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // These keys must match the ones read in restoreSavedInstanceState_.
        bundle_.putParcelableArrayList("ratingsByCategory", ratingsByCategory);
        bundle_.putParcelable("ratingsOverview", ratingsOverview);
    }

    private void restoreSavedInstanceState_(Bundle bundle_) {
        // On a first creation there is no bundle, so the fields keep their current values.
        if (bundle_ == null) {
            return ;
        }
        ratingsByCategory = bundle_.getParcelableArrayList("ratingsByCategory");
        ratingsOverview = (RatingOverview) bundle_.getParcelable("ratingsOverview");
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReviewsOverviewFragment>
    {


        @Override
        public ReviewsOverviewFragment build() {
            // Always builds the subclass so the hooks above run; args holds the arguments
            // collected by the builder.
            ReviewsOverviewFragment_ fragment_ = new ReviewsOverviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
