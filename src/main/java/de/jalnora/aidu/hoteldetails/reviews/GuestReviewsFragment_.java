/*
 * Subclass of GuestReviewsFragment that inflates the guest reviews layout, binds the header, list
 * and modal progress bar, and saves the sorting option and review list across recreation. onCreate
 * registers the fragment with its own notifier and restores saved state. onViewCreated fires that
 * notifier, and onViewChanged looks up the views and installs the item click listener plus the
 * scroll and touch listeners. onDestroyView drops every view reference, and the builder's build
 * creates an instance with the builder's arguments.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.aidu.hoteldetails.reviews.ui.GuestReviewsHeader;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuestReviewsFragment_
    extends GuestReviewsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only init_ runs with this fragment's notifier installed, so the listener registration
        // lands there; the earlier notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass supplied no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.guest_reviews_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // With these null, setModalLoading in the superclass skips its visibility changes until
        // the views are bound again.
        reviewsHeader = null;
        lvReviews = null;
        vModalProgress = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static GuestReviewsFragment_.FragmentBuilder_ builder() {
        return new GuestReviewsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public<T > T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public<T > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        reviewsHeader = ((GuestReviewsHeader) hasViews.internalFindViewById(R.id.reviews_header));
        lvReviews = ((ListView) hasViews.internalFindViewById(R.id.lv_reviews));
        vModalProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.v_modal_progress));
        if (lvReviews!= null) {
            lvReviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Because a progress footer is added, the adapter from parent can wrap the
                    // list's own adapter; a click on that footer yields a null item, which
                    // onReviewClicked ignores.
                    onReviewClicked(((GuestReview) parent.getAdapter().getItem(position)));
                }

            }
            );
        }
        // Attaches the scroll and touch handling that issues load-more requests and feeds the
        // header handler.
        initListViewListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("sortingOption", sortingOption);
        // guestReviews is declared as an ArrayList, which putParcelableArrayList requires.
        outState.putParcelableArrayList("guestReviews", guestReviews);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        sortingOption = ((SortingOption) savedInstanceState.getSerializable("sortingOption"));
        // The restored list is assigned directly rather than through setGuestReviews, so the list
        // view is filled later by the header pre-draw listener registered in onStart.
        guestReviews = savedInstanceState.getParcelableArrayList("guestReviews");
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GuestReviewsFragment_.FragmentBuilder_, GuestReviewsFragment>
    {


        @Override
        public GuestReviewsFragment build() {
            GuestReviewsFragment_ fragment_ = new GuestReviewsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
