/*
 * Concrete FavoritesListFragment carrying the same wiring as the base favorites fragment. It also
 * reads the small spacing dimension in onCreate and calls setupRecycler once views are bound.
 * onCreate injects beans and restores the pending id. onViewCreated triggers onViewChanged, which
 * binds rvFavorites and rlFavoritesEmpty, runs afterViews$ and then builds the list. The pending
 * id is saved under one bundle key, view references are dropped in onDestroyView, and both
 * showError overloads go to the UI thread.
 */
package de.jalnora.aidu.favorites.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.favorites.db.FavoritesDao_;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesListFragment_ extends FavoritesListFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while init_ registers the listener, then restores the
        // previous one after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        final View view = contentView_;
        if (view == null) {
            // Returns null when no view is present, before onCreateView or after onDestroyView.
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates favorites_fragment only when the parent returned no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.favorites_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the old view hierarchy is not kept; onViewChanged binds them
        // again for a new view.
        contentView_ = null;
        rvFavorites = null;
        rlFavoritesEmpty = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resolved in onCreate, before any view exists, so setupRecycler can use it for item
        // spacing.
        spaceSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        favoritesManager = FavoritesManager_.getInstance_(getActivity());
        favoritesDao = FavoritesDao_.getInstance_(getActivity(), this);
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        // Restores the pending id before views are bound, so setupRecycler passes the restored
        // value to the new adapter.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for this fragment once its view has been created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvFavorites = (RecyclerView) hasViews.internalFindViewById(R.id.rv_favorites);
        rlFavoritesEmpty = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_favorites_empty);
        afterViews$();
        // Must run after both views are bound because it uses rvFavorites. It runs for each new
        // view, creating a fresh adapter and a fresh swipe helper each time.
        setupRecycler();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one read in restoreSavedInstanceState_.
        outState.putInt("hotelSetForDeleteId", hotelSetForDeleteId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A missing key yields 0, meaning no deletion is pending.
        hotelSetForDeleteId = ((int) savedInstanceState.getInt("hotelSetForDeleteId"));
    }

    @Override
    public void showError(final int messageId) {
        // Posts the call through UiThreadExecutor with no delay, so the base showError runs on the
        // UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                FavoritesListFragment_.super.showError(messageId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String messageText) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                FavoritesListFragment_.super.showError(messageText);
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FavoritesListFragment> {


        @Override
        public FavoritesListFragment build() {
            // Returns the wired subclass with the builder's arguments set.
            FavoritesListFragment_ fragment_ = new FavoritesListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
