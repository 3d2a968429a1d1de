/*
 * Subclass that supplies the base fragment's fields and views. In onCreate, init_ reads resource
 * values, obtains the proxies, tracker and converter, and restores the three data sets and the
 * search params from the bundle before the base onCreate runs. After the view is created, the
 * notifier calls onViewChanged, which binds the recycler and search field and hooks the search
 * click. onSaveInstanceState writes the same four values under the keys the restore reads.
 * showError is redirected to the UI thread.
 */
package de.jalnora.aidu.topdestinations;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.IntentToSearchParameterConverter_;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.aidu.topdestinations.ui.RecyclerView;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.PromotionsProxy_;
import de.jalnora.aidu.webservice.TopHotelsProxy_;
import de.jalnora.aidu.webservice.TopRegionsProxy_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopDestinationsFragment_
    extends TopDestinationsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping this instance's notifier in makes the registration inside init_ attach to it.
        // The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null before onCreateView and after onDestroyView, because the stored root
        // view is null then.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The top_destinations_fragment layout is inflated only when the base class returns no
            // view.
            contentView_ = inflater.inflate(R.layout.top_destinations_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root and bound views are dropped with the view and bound again at the next
        // onViewChanged.
        contentView_ = null;
        rvTopRegions = null;
        tvDestinationSearch = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires an attached activity, since resources and every proxy instance are taken from
        // getActivity().
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        destinationViewTransition = resources_.getString(R.string.destination_view_transition);
        aiduandScheme = resources_.getString(R.string.aiduand_scheme);
        abInDenUrlaubHost = resources_.getString(R.string.ab_in_den_urlaub_host);
        offersPath = resources_.getString(R.string.offers_path);
        topPanelWidth = resources_.getDimensionPixelSize(R.dimen.top_panel_width);
        startScreenRowCount = resources_.getInteger(R.integer.start_screen_row_count);
        // The value may differ between resource configurations, which switches the fragment
        // between the grid and the looping layout.
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        topDestinationsColumns = resources_.getInteger(R.integer.top_destinations_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        topRegionsProxy = TopRegionsProxy_.getInstance_(getActivity());
        topHotelsProxy = TopHotelsProxy_.getInstance_(getActivity());
        promotionsProxy = PromotionsProxy_.getInstance_(getActivity());
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        aiduTracker = AiduTracker_.getInstance_(getActivity());
        intentToSearchParameterConverter = IntentToSearchParameterConverter_.getInstance_(getActivity(), this);
        // Restoring after the proxies are set lets onResume find all three sets present and skip
        // fetching.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on the registered listener, which binds the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TopDestinationsFragment_ .FragmentBuilder_ builder() {
        return new TopDestinationsFragment_ .FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> clazz) {
        // Returns null for a class with no stored bean; putBean replaces any bean already stored
        // for the same class.
        return ((T) beans_.get(clazz));
    }

    public <T extends Object> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Either lookup yields null if the layout lacks that id.
        rvTopRegions = ((de.jalnora.aidu.topdestinations.ui.RecyclerView) hasViews.internalFindViewById(R.id.rv_top_regions));
        tvDestinationSearch = ((EditText) hasViews.internalFindViewById(R.id.tv_destination_search));
        // The click hook is skipped when the layout has no search field.
        if (tvDestinationSearch!= null) {
            tvDestinationSearch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TopDestinationsFragment_ .this.onSearchClicked();
                }

            });
        }
        afterViews$();
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // A set that is still null is saved as null and comes back null, so onResume fetches it
        // again.
        savedInstanceState.putParcelable("topRegions", topRegions);
        savedInstanceState.putParcelable("topHotels", topHotels);
        savedInstanceState.putParcelable("promotions", promotions);
        savedInstanceState.putParcelable("searchParams", searchParams);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        topRegions = ((TopRegions) savedInstanceState.getParcelable("topRegions"));
        topHotels = ((TopHotels) savedInstanceState.getParcelable("topHotels"));
        promotions = ((PromotionData) savedInstanceState.getParcelable("promotions"));
        searchParams = ((SearchParams) savedInstanceState.getParcelable("searchParams"));
    }

    public void showError(final int message) {
        // Posted with an empty id and no delay, so callers off the main thread can still show
        // errors.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TopDestinationsFragment_ .super.showError(message);
            }

        }, 0L);
    }

    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TopDestinationsFragment_ .super.showError(message);
            }

        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TopDestinationsFragment_ .FragmentBuilder_, TopDestinationsFragment>
    {


        @Override
        public TopDestinationsFragment build() {
            // The builder's arguments are attached before the fragment is returned, typed as the
            // base class.
            TopDestinationsFragment_ fragment_ = new TopDestinationsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
