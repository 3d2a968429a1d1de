/*
 * Subclass of RegionListFragment that supplies its dependencies, view binding and saved state.
 * onCreate swaps in its own view-changed notifier around init_, which registers the fragment, gets
 * the error delegate, search data proxy, fetch task and tracker, restores the saved regions and
 * runs afterInject$. onCreateView inflates the region list layout unless the parent already
 * returned a view. onViewCreated then fires onViewChanged, which binds the list, empty view,
 * progress bar and snackbar layout, wires item clicks and runs afterViews$. onDestroyView clears
 * those view fields, and onRegionsFetched and both showError methods are run through the UI thread
 * executor.
 */
package de.jalnora.aidu.regions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.regions.model.RegionListItemData;
import de.jalnora.aidu.regions.model.RegionsResponse;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.RegionsFetchTask_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegionListFragment_ extends RegionListFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap();

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no content view, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view is used when it returns one; otherwise the layout is inflated without
        // attaching it, leaving that to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.region_list_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The view fields are cleared so none of them outlives the destroyed view, while regions
        // and search params are kept for a later view.
        super.onDestroyView();
        contentView_ = null;
        lvRegions = null;
        vEmptyResult = null;
        pbLoading = null;
        clSnackbar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        regionsTask = RegionsFetchTask_.getInstance_(getActivity());
        tracker = AiduTracker_.getInstance_(getActivity());
        // Restores the regions saved in onSaveInstanceState before afterInject$ runs.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after the parent's onViewCreated, when the content view is set,
        // so onViewChanged can find its views in it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvRegions = ((ListView) hasViews.internalFindViewById(R.id.lv_regions));
        vEmptyResult = hasViews.internalFindViewById(R.id.v_empty_result);
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
        clSnackbar = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.cl_snackbar));
        // The click listener is attached only if the layout contains the list; the tapped item is
        // read from the adapter by position and passed to onRegionListItemClick.
        if (lvRegions != null) {
            lvRegions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    RegionListFragment_.this.onRegionListItemClick(((RegionListItemData) adapterView.getAdapter().getItem(position)));
                }
            });
        }
        afterViews$();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that restoreSavedInstanceState_ reads back; regions is still null
        // if no fetch has finished yet.
        outState.putParcelable("regions", regions);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        regions = ((RegionsResponse) savedInstanceState.getParcelable("regions"));
    }

    @Override
    public void showError(final int messageResourceId) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegionListFragment_.super.showError(messageResourceId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegionListFragment_.super.showError(message);
            }
        }, 0L);
    }

    @Override
    protected void onRegionsFetched() {
        // Fetch results can be delivered off the main thread, so the parent's view updates are run
        // on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegionListFragment_.super.onRegionsFetched();
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, RegionListFragment> {
        @Override
        public RegionListFragment build() {
            // build creates this subclass rather than RegionListFragment, so every instance gets
            // the wiring above, and sets the builder's arguments before the fragment is returned.
            RegionListFragment_ fragment_ = new RegionListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
