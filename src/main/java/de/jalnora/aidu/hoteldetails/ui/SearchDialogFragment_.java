/*
 * Concrete dialog class that wires SearchDialogFragment into the lifecycle. Before the base
 * onCreate runs, onCreate looks up the SearchDataProxy and restores the organizer lists and the
 * last column count. onCreateView falls back to inflating the search_dialog layout, and
 * onActivityResult routes results by request code to the date or airport relay.
 * onSaveInstanceState writes the three values under the same keys that restoreSavedInstanceState_
 * reads, so the two methods must stay in step.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.R;
import de.jalnora.aidu.searchdata.SearchDataProxy_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchDialogFragment_
    extends SearchDialogFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current while init_ runs and the previous one is put
        // back afterwards, so view-change listeners registered during setup attach to this
        // fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups go through the
        // held content view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent returns no view, the search_dialog layout is inflated here without being
        // attached to container; the parent has already queued the child fragment by then.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.search_dialog, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference drops the old hierarchy and makes internalFindViewById return
        // null until the next onCreateView.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        // Runs before super.onCreate, so the restored lastNumberOfColumns is already in place when
        // onCreateDialog compares it.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> interfaze) {
        return ((T) beans_.get(interfaze));
    }

    @Override
    public <T> void putBean(Class<T> interfaze, T bean) {
        beans_.put(interfaze, bean);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("optOrganizer", optOrganizer);
        outState.putParcelableArrayList("optOrganizerUnchecked", optOrganizerUnchecked);
        outState.putInt("lastNumberOfColumns", lastNumberOfColumns);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh instance keeps whatever the setters put into the lists, along with a column
        // count of 0.
        if (savedInstanceState == null) {
            return ;
        }
        optOrganizer = savedInstanceState.getParcelableArrayList("optOrganizer");
        optOrganizerUnchecked = savedInstanceState.getParcelableArrayList("optOrganizerUnchecked");
        lastNumberOfColumns = savedInstanceState.getInt("lastNumberOfColumns");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes 7892 and 4353 are forwarded, to the date and airport relays respectively. Any
        // other code is ignored here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7892:
                updateSearchFragmentDates(resultCode, data);
                break;
            case 4353:
                updateSearchFragmentAirports(resultCode, data);
                break;
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SearchDialogFragment>
    {


        @Override
        public SearchDialogFragment build() {
            // The instance receives the builder's arguments Bundle. The organizer lists are not
            // part of it and must be passed through the setters.
            SearchDialogFragment_ fragment_ = new SearchDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
