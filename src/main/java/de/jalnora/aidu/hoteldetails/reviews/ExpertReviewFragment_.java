/*
 * Subclass of ExpertReviewFragment that inflates its layout, binds the three text views and keeps
 * the title and review across recreation. onCreate registers this fragment with its own
 * view-change notifier and restores saved state. Once the view exists, onViewCreated fires the
 * notifier, onViewChanged looks up the views, and afterViews fills them. onDestroyView clears
 * every view reference, and the builder's build creates an instance that carries the builder's
 * arguments.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.model.ExpertReview;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExpertReviewFragment_
    extends ExpertReviewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while init_ runs, so registerOnViewChangedListener
        // attaches this fragment to its own notifier; the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.expert_review_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references keeps the fragment object from holding the destroyed view
        // hierarchy while it lives on.
        contentView_ = null;
        tvExpertTitle = null;
        tvExpertText = null;
        tvConclusionText = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and then calls afterViews, so a review
        // restored in onCreate is shown after recreation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ExpertReviewFragment_.FragmentBuilder_ builder() {
        return new ExpertReviewFragment_.FragmentBuilder_();
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public<T > T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public<T > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvExpertTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_expert_title));
        tvExpertText = ((TextView) hasViews.internalFindViewById(R.id.tv_expert_text));
        tvConclusionText = ((TextView) hasViews.internalFindViewById(R.id.tv_conclusion_text));
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreSavedInstanceState_.
        outState.putString("title", title);
        outState.putParcelable("expertReviews", expertReviews);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first creation there is no saved bundle, so the fields keep whatever
        // setExpertReviews assigned.
        if (savedInstanceState == null) {
            return ;
        }
        title = savedInstanceState.getString("title");
        expertReviews = ((ExpertReview) savedInstanceState.getParcelable("expertReviews"));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ExpertReviewFragment_.FragmentBuilder_, ExpertReviewFragment>
    {


        @Override
        public ExpertReviewFragment build() {
            ExpertReviewFragment_ fragment_ = new ExpertReviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
