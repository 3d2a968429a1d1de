package de.jalnora.aidu.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import de.jalnora.aidu.R;
import de.jalnora.aidu.map.ui.events.MapTypeSelectedEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Contains logic for switching map types in the map(s) view(s). Use {@link #setMapType(int)} to update
 * the view according to the currently selected {@link GoogleMap#getMapType()}. When a button is clicked,
 * a {@link MapTypeSelectedEvent} will be posted on the {@link EventBus} and can be consumed
 * by somebody which sets the selected map type on the {@link GoogleMap}.
 *
 */
public class MapTypeSwitchView extends LinearLayout {

    /**
     * The subclass sets these colors: fontText marks the selected button and fontTextDisabled
     * marks the others.
     */
    int fontText, fontTextDisabled;

    private Map<TextView, Integer> mapTypesByButtons = new HashMap<>();

    public MapTypeSwitchView(final Context context) {
        super(context);
    }

    public MapTypeSwitchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MapTypeSwitchView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This must run after the layout is inflated, so that both lookups find their views.
     */
    protected void initButtonMappingAndState() {
        mapTypesByButtons.put((TextView) findViewById(R.id.tv_roadmap_view), GoogleMap.MAP_TYPE_NORMAL);
        mapTypesByButtons.put((TextView) findViewById(R.id.tv_satellite_view), GoogleMap.MAP_TYPE_SATELLITE);
    }

    /**
     * Sets the current map type for this view
     * @param mapType The current {@link GoogleMap#getMapType()}
     */
    public void setMapType(int mapType) {
        // A map type with no matching button leaves every button unchanged.
        for (TextView button : mapTypesByButtons.keySet()) {
            if (mapTypesByButtons.get(button) == mapType) {
                updateButtons(button);
                break;
            }
        }
    }

    /**
     * Only the two mapped buttons have this listener. Any other view has no entry, and unboxing
     * the missing type fails.
     */
    void onButtonClick(View button) {
        updateButtons(button);
        //get related type by clicked button
        int mapType = mapTypesByButtons.get(button);
        //send event to update gmaps
        EventBus.getDefault().post(new MapTypeSelectedEvent(mapType));
    }

    //updates color and enabled-state of all buttons
    private void updateButtons(View selectedButton) {
        for (TextView button : mapTypesByButtons.keySet()) {
            final boolean isSelected = button == selectedButton;
            button.setTextColor(isSelected ? fontText : fontTextDisabled);
            // The selected button is disabled, so picking the current type again posts no event.
            button.setEnabled(!isSelected);
        }
    }

}
