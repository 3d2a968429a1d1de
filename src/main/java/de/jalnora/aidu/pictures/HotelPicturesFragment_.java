/*
 * Subclass that carries out the wiring that HotelPicturesFragment's annotations declare. onCreate
 * injects string resources, the error delegate and the tracker, then runs the after-inject hooks.
 * onCreateView inflates the layout. Once onViewCreated fires, onViewChanged looks up every view
 * field and calls afterViews. onDestroyView clears those references, and showError is moved onto
 * the UI thread. FragmentBuilder_ always returns this subclass, so a built fragment goes through
 * all of this wiring.
 */
package de.jalnora.aidu.pictures;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.ui.TabBarView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelPicturesFragment_
        extends HotelPicturesFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that the registration inside init_ goes to it. The
        // previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected fields and titles already exist when the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after onDestroyView, so a lookup in that window
        // finds nothing.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the parent supplied no view of its own.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.hotel_pictures_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references after the view is destroyed means the retained instance
        // does not hold dead views. onViewChanged fills them again.
        contentView_ = null;
        vTabBarView = null;
        tvFirst = null;
        tvSecond = null;
        vpCategories = null;
        frProgress = null;
        vError = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Called from onCreate, so the fragment must already be attached for getActivity to return
        // the host.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        hotelPictures = resources_.getString(R.string.hotel_pictures);
        guestPictures = resources_.getString(R.string.guest_pictures);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        tracker = AiduTracker_.getInstance_(getActivity());
        // The base class's after-inject hook runs first, then the fragment's own initTitles.
        afterInject$();
        initTitles();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only once the content view exists, so internalFindViewById can find
        // the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public <T> T getBean(Class<T> beanClass) {
        // Looks up by exact class and returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vTabBarView = ((TabBarView) hasViews.internalFindViewById(R.id.v_tab_bar_view));
        tvFirst = ((TextView) hasViews.internalFindViewById(R.id.tv_first));
        tvSecond = ((TextView) hasViews.internalFindViewById(R.id.tv_second));
        vpCategories = ((ViewPager) hasViews.internalFindViewById(R.id.vp_categories));
        frProgress = ((FrameLayout) hasViews.internalFindViewById(R.id.fr_progress));
        vError = ((ConnectionErrorView) hasViews.internalFindViewById(R.id.v_error));
        // The base class's after-views hook runs before the fragment's afterViews, and both see
        // the bound views.
        afterViews$();
        afterViews();
    }

    public void showError(final int messageResourceId) {
        // Delegates to the parent's showError through UiThreadExecutor with zero delay, so callers
        // on any thread end up showing the error on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                HotelPicturesFragment_.super.showError(messageResourceId);
            }

        }, 0L);
    }

    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                HotelPicturesFragment_.super.showError(message);
            }

        }, 0L);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, HotelPicturesFragment>
    {


        @Override
        public HotelPicturesFragment build() {
            HotelPicturesFragment_ fragment_ = new HotelPicturesFragment_();
            // args holds whatever was set on this builder. No such setters are declared here, so
            // it carries only what the base builder adds.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
