package de.jalnora.aidu.pictures.ui.events;

/**
 * Posted sticky when a picture grid page becomes visible; position is the page's position.
 */
public class PictureGridVisibleEvent {

    private final int position;

    public PictureGridVisibleEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
