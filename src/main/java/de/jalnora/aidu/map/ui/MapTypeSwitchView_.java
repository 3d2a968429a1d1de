/*
 * Fills the map type switch with its layout and wires it up. Each constructor loads the two text
 * colours and registers this view as a listener on its own notifier. onFinishInflate then inflates
 * the layout once and notifies, which calls onViewChanged: it sets the click handlers on both
 * buttons and builds the button-to-map-type mapping. Until that has happened, setMapType finds no
 * buttons to update.
 */
package de.jalnora.aidu.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapTypeSwitchView_
        extends MapTypeSwitchView
        implements HasViews, OnViewChangedListener {

    /**
     * The framework calls onFinishInflate after XML inflation and build calls it directly, so this
     * flag keeps the layout from being inflated twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MapTypeSwitchView_(Context context) {
        super(context);
        init_();
    }

    public MapTypeSwitchView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MapTypeSwitchView_(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init_();
    }

    /**
     * Use build for views created in code, since a constructor alone never inflates the layout and
     * leaves the buttons and the mapping empty.
     */
    public static MapTypeSwitchView build(Context context) {
        MapTypeSwitchView_ instance = new MapTypeSwitchView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MapTypeSwitchView build(Context context, AttributeSet attrs) {
        MapTypeSwitchView_ instance = new MapTypeSwitchView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MapTypeSwitchView build(Context context, AttributeSet attrs, int style) {
        MapTypeSwitchView_ instance = new MapTypeSwitchView_(context, attrs, style);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.map_type_switch_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the listener registration goes to it, then puts the
        // previous notifier back so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        fontText = ContextCompat.getColor(getContext(), R.color.font_text);
        fontTextDisabled = ContextCompat.getColor(getContext(), R.color.font_text_disabled);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        final View view_tv_roadmap_view = hasViews.internalFindViewById(R.id.tv_roadmap_view);
        final View view_tv_satellite_view = hasViews.internalFindViewById(R.id.tv_satellite_view);

        // A button missing from the layout simply gets no click handler.
        if (view_tv_roadmap_view != null) {
            view_tv_roadmap_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapTypeSwitchView_.this.onButtonClick(view);
                }
            });
        }

        if (view_tv_satellite_view != null) {
            view_tv_satellite_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapTypeSwitchView_.this.onButtonClick(view);
                }
            });
        }
        // The mapping is built only now, because the buttons exist only after inflation.
        initButtonMappingAndState();
    }
}
