/*
 * Inflates full_features_fragment, binds the feature list view and reads the title text and
 * spacing from resources. init_ runs in onCreate while this fragment's notifier is installed, so
 * its listener is registered there. onViewCreated then fires onViewChanged, which finds
 * lv_features and calls initViews. onDestroyView clears the content view and list view, so
 * setHotelFeatures only stores the list until the view is created again.
 */
package de.jalnora.aidu.hoteldetails;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import de.jalnora.aidu.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FullFeaturesFragment_ extends FullFeaturesFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is unset.
        return (contentView_ == null)?null:(T)contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView is tried first; the layout is inflated, without attaching it to
        // container, only when the base returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.full_features_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // With lvFeatures cleared, setHotelFeatures skips initViews while no view exists. The
        // adapter field survives, but a recreated ListView has no adapter yet, so initViews takes
        // the branch that adds the header again.
        lvFeatures = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Resources come from the host activity, which is attached by the time onCreate runs.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        hotelFeatures = resources_.getString(R.string.hotel_features);
        spaceSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
        spaceNormal = resources_.getDimensionPixelSize(R.dimen.space_normal);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FullFeaturesFragment_.FragmentBuilder_ builder() {
        return new FullFeaturesFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T)beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Rebinds on every view creation; initViews returns early until setHotelFeatures has built
        // the list.
        lvFeatures = ((ListView) hasViews.internalFindViewById(R.id.lv_features));
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FullFeaturesFragment_.FragmentBuilder_, FullFeaturesFragment>
    {


        @Override
        public FullFeaturesFragment build() {
            // The builder's collected arguments are attached before the fragment is returned.
            FullFeaturesFragment_ fragment_ = new FullFeaturesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
