/*
 * Fragment subclass that supplies the error delegate and autocomplete proxy, restores the search
 * text and suggestions from saved state, and binds the input, list and cancel views once the view
 * is created. Creation injects fields before the parent's onCreate. onViewCreated then notifies
 * this fragment, which finds the views and calls afterViews$ and initViews. View fields are
 * cleared when the view is destroyed, and the search text and current suggestions are saved into
 * the outgoing state. A builder creates instances with an argument bundle, and error messages are
 * posted to the UI thread.
 */
package de.jalnora.aidu.search.destinationselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.AutoCompleteProxy_;
import de.jalnora.commons.ui.views.FilteredEditText;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DestinationSelectionFragment_
    extends DestinationSelectionFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the root view between onCreateView and onDestroyView; view lookups return null outside
     * that window.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public DestinationSelectionFragment_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public<T extends View>
    T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent may return its own view, and the fragment layout is inflated only when it
        // returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.destination_selection_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the view fields makes initViews skip its wiring until a new view is bound,
        // because it checks etInput for null.
        etInput = null;
        lvSuggestions = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        autoCompleteProxy = AutoCompleteProxy_.getInstance_(getActivity(), this);
        // State is restored here, before the parent's onCreate, so searchText and
        // currentSuggestions are set before initViews can use them.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        // Enables the menu callbacks that inflate the destination menu and wire its discard
        // action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DestinationSelectionFragment_ .FragmentBuilder_ builder() {
        return new DestinationSelectionFragment_ .FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public<T>
    T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T>
    void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        etInput = hasViews.internalFindViewById(R.id.et_input);
        lvSuggestions = hasViews.internalFindViewById(R.id.lv_suggestions);
        View view_ll_cancel = hasViews.internalFindViewById(R.id.ll_cancel);
        // The cancel view is optional in the layout; when it is present it triggers the same
        // discard as the menu action.
        if (view_ll_cancel!= null) {
            view_ll_cancel.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    DestinationSelectionFragment_.this.onDiscardDestinationClicked();
                }

            }
            );
        }
        afterViews$();
        initViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflating before calling the parent makes sure the discard item exists when the parent
        // looks it up.
        menuInflater.inflate(R.menu.destination_selection, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("searchText", searchText);
        // These keys must match those read in restoreSavedInstanceState_, and a null list is
        // stored and restored as null.
        outState.putParcelableArrayList("currentSuggestions", currentSuggestions);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A first creation has no saved state, which leaves both fields at their previous values.
        if (savedInstanceState == null) {
            return;
        }
        searchText = savedInstanceState.getString("searchText");
        currentSuggestions = savedInstanceState.getParcelableArrayList("currentSuggestions");
    }

    @Override
    public void showError(final int messageResourceId) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                DestinationSelectionFragment_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                DestinationSelectionFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DestinationSelectionFragment_.FragmentBuilder_, DestinationSelectionFragment>
    {


        @Override
        public DestinationSelectionFragment build() {
            DestinationSelectionFragment_ fragment_ = new DestinationSelectionFragment_();
            // Arguments collected by the builder are attached before the fragment is handed out.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
