/*
 * Connects BaseTravellerFragment to the travellers_fragment layout. onCreate makes this fragment's
 * notifier current while initResources loads the adult and child texts and the tracker and
 * registers the fragment as a listener. onViewCreated then fires onViewChanged, which binds the
 * traveller list and invoice view before calling afterViews. Unlike the other fragments here, no
 * instance state is saved or restored.
 */
package de.jalnora.aidu.booking;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.InvoiceView;
import de.jalnora.aidu.tracking.Tracker2;
import de.jalnora.commons.ui.NonScrollingListView;

public class TravellersFragment_
    extends BaseTravellerFragment
    implements HasViews, OnViewChangedListener
{


    /**
     * Notifier owned by this fragment. It receives the registration made in initResources because
     * onCreate installs it first.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this fragment's notifier active, then the previous one is restored
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Texts and tracker are set before super.onCreate runs.
        initResources(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    private View contentView;

    @Override
    public < T extends View > T internalFindViewById(int id) {
        if (contentView == null) {
            return null;
        }
        return ((T) contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // The layout is inflated only when the parent's onCreateView returns null.
            contentView = inflater.inflate(R.layout.travellers_fragment, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The two widget fields stay null until the next onViewChanged.
        contentView = null;
        travellersList = null;
        invoiceView = null;
    }

    private void initResources(Bundle savedInstanceState) {
        Resources resources = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        adultText = resources.getString(R.string.adult);
        childText = resources.getString(R.string.child);
        // The tracker is obtained with the activity as context, so the fragment must already be
        // attached here.
        tracker = Tracker2.getInstance_((Context) getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that the layout can be searched.
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        travellersList = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_travellers));
        invoiceView = ((InvoiceView) hasViews.internalFindViewById(R.id.v_use_invoice));
        // afterViews runs with both the list and the invoice view bound; either field is null if
        // its id is missing from the layout.
        afterViews();
    }

}
