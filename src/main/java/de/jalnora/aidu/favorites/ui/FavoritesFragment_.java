/*
 * Concrete FavoritesFragment that performs the wiring its annotations request. In onCreate it
 * injects the beans, restores the pending-deletion id and registers itself for view callbacks.
 * onCreateView inflates favorites_fragment when the parent gives no view, and onViewCreated then
 * triggers onViewChanged, which binds both views and runs afterViews$. View references are cleared
 * in onDestroyView, and both showError overloads are passed to the UI thread. Instances come from
 * builder().build().
 */
package de.jalnora.aidu.favorites.ui;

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

public final class FavoritesFragment_ extends FavoritesFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the listener registered in init_
        // attaches to it. The previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is only
        // set between them.
        final View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates favorites_fragment only if the base class returned no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.favorites_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy. rvFavorites and rlFavoritesEmpty are bound again
        // in onViewChanged when a new view is created.
        contentView_ = null;
        rvFavorites = null;
        rlFavoritesEmpty = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        favoritesManager = FavoritesManager_.getInstance_(getActivity());
        favoritesDao = FavoritesDao_.getInstance_(getActivity(), this);
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        // Runs before afterInject$ and before any view binding, so hotelSetForDeleteId already
        // holds the restored value when later callbacks read it.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in init_, which is this fragment, once
        // the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // The cast is unchecked. A class never stored through putBean yields null.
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
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Must use the same key that restoreSavedInstanceState_ reads.
        outState.putInt("hotelSetForDeleteId", hotelSetForDeleteId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A missing key reads as 0, which means no deletion is pending.
        hotelSetForDeleteId = ((int) savedInstanceState.getInt("hotelSetForDeleteId"));
    }

    @Override
    public void showError(final int messageId) {
        // Hands the call to UiThreadExecutor with zero delay, so the base showError runs on the UI
        // thread whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                FavoritesFragment_.super.showError(messageId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String messageText) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                FavoritesFragment_.super.showError(messageText);
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FavoritesFragment> {


        @Override
        public FavoritesFragment build() {
            // Builds the wired subclass rather than the plain base class and attaches the
            // arguments collected by the builder.
            FavoritesFragment_ fragment_ = new FavoritesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
