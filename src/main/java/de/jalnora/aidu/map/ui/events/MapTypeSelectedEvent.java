package de.jalnora.aidu.map.ui.events;

/**
 * Gets posted onto the {@link org.greenrobot.eventbus.EventBus} from a {@link de.jalnora.aidu.map.ui.MapTypeSwitchView}
 */
public class MapTypeSelectedEvent {
    /**
     * One of {@link com.google.android.gms.maps.GoogleMap#getMapType()}
     */
    private final int selectedMapType;

    /**
     * The value is one of the GoogleMap map type constants that MapTypeSwitchView maps to its
     * buttons: normal or satellite.
     */
    public MapTypeSelectedEvent(int selectedMapType) {
        this.selectedMapType = selectedMapType;
    }

    public int getSelectedMapType() {
        return selectedMapType;
    }
}
