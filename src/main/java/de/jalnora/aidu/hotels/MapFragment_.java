/*
 * Fills MapFragment's injected fields and carries its state across recreation. onCreate first
 * reads the column count and info window width from resources. It then reads the fragment
 * arguments, the two singletons and the saved mapState, and only then calls the parent's onCreate,
 * which reads fields out of mapState. On save, the parent fills mapState before it is added to the
 * outgoing bundle. FragmentBuilder_ creates instances carrying the background color and zoom
 * animation arguments.
 */
package de.jalnora.aidu.hotels;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.searchdata.SearchDataProxy_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class MapFragment_
        extends MapFragment
        implements HasViews {

    private View contentView_;
    public static final String BACKGROUND_COLOR_ARG = "backgroundColor";
    public static final String SHOULD_PLAY_INITIAL_ZOOM_ANIMATION_ARG = "shouldPlayInitialZoomAnimation";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is active only during initialization and the parent's onCreate;
        // the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    /**
     * Order matters: mapState is restored here, before super.onCreate reads the parent's fields
     * from it.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        richInfoWindowContentWidth = resources_.getDimensionPixelSize(R.dimen.hotel_info_window_content_width);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        injectFragmentArguments_();
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        favoritesManager = FavoritesManager_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MapFragment_.FragmentBuilder_ builder() {
        return new MapFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Stored as a Serializable so an Integer, including null, can be passed; the field is
            // only overwritten when the key is present.
            if (args_.containsKey("backgroundColor")) {
                backgroundColor = ((Integer) args_.getSerializable("backgroundColor"));
            }
            if (args_.containsKey(SHOULD_PLAY_INITIAL_ZOOM_ANIMATION_ARG)) {
                shouldPlayInitialZoomAnimation = args_.getBoolean(SHOULD_PLAY_INITIAL_ZOOM_ANIMATION_ARG);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the parent has copied its fields into mapState, so the saved bundle holds the
        // current values.
        outState.putBundle("mapState", mapState);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        mapState = ((Bundle) savedInstanceState.getBundle("mapState"));
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<MapFragment_.FragmentBuilder_, MapFragment> {


        @Override
        public MapFragment build() {
            // Arguments collected by the builder methods become the fragment's arguments, read
            // again in injectFragmentArguments_.
            MapFragment_ fragment_ = new MapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ backgroundColor(Integer backgroundColor) {
            args.putSerializable("backgroundColor", backgroundColor);
            return this;
        }

        public FragmentBuilder_ shouldPlayInitialZoomAnimation(boolean shouldPlayInitialZoomAnimation) {
            args.putBoolean(MapFragment_.SHOULD_PLAY_INITIAL_ZOOM_ANIMATION_ARG, shouldPlayInitialZoomAnimation);
            return this;
        }

    }
}
