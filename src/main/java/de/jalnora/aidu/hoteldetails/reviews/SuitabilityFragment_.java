/*
 * Adds the runtime wiring for the suitability fragment. It registers with a notifier during
 * onCreate, restores targetGroup from the saved bundle, and inflates the suitability layout when
 * the superclass gives no view. Once the view exists, onViewCreated fires the notifier;
 * onViewChanged then binds two list views and four text views through the stored content view and
 * calls afterViews. The view references are cleared in onDestroyView, targetGroup is saved under a
 * single key, and a nested builder creates instances carrying arguments.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuitabilityFragment_ extends SuitabilityFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the register call in init_ attach to this fragment's notifier. The old
        // notifier is put back after super.onCreate.
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so every bound field is null if
        // binding runs outside that window.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A view from the superclass takes priority; otherwise the layout is inflated without
        // attaching it to the container, which the fragment manager does.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.suitability_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All six view fields are cleared so the old hierarchy can be collected; targetGroup and
        // the adapters in the superclass are kept for the next view.
        contentView_ = null;
        this.lvGroups = null;
        this.lvAges = null;
        this.tvFamily = null;
        this.tvFriends = null;
        this.tvCouple = null;
        this.tvLoneTraveller = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Restoring happens before super.onCreate, so a recreated fragment has its targetGroup
        // back before afterViews needs it.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass's onViewCreated, so binding and afterViews come last.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Object> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvGroups = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_groups));
        lvAges = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_ages));
        tvFamily = ((TextView) hasViews.internalFindViewById(R.id.tv_family));
        tvFriends = ((TextView) hasViews.internalFindViewById(R.id.tv_friends));
        tvCouple = ((TextView) hasViews.internalFindViewById(R.id.tv_couple));
        tvLoneTraveller = ((TextView) hasViews.internalFindViewById(R.id.tv_lone_traveller));
        // Called only after all six fields are bound, which afterViews depends on for its adapters
        // and group map.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Must use the same key that restoreSavedInstanceState_ reads.
        bundle_.putParcelable("targetGroup", targetGroup);
    }

    private void restoreSavedInstanceState_(Bundle bundle_) {
        // A null bundle means a first creation; targetGroup then stays as given by setTargetGroup.
        if (bundle_ == null) {
            return ;
        }
        targetGroup = (TargetGroup) bundle_.getParcelable("targetGroup");
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SuitabilityFragment>
    {


        @Override
        public SuitabilityFragment build() {
            // Builds the subclass so the lifecycle wiring is in place, with the builder's args as
            // arguments.
            SuitabilityFragment_ fragment_ = new SuitabilityFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
