package de.jalnora.commons.ui;

/**
 * Posted by {@link ScrollView} for every scroll motion: the new vertical scroll position, whether the user's
 * finger moved it, and the tag of the scrolled view.
 */
public class ScrollEvent {

    private final int y;
    private final boolean isUserTouchScroll;
    private final Object tag;

    public ScrollEvent(int l, int t, int oldl, int oldt, boolean isUserTouchScroll, Object tag) {
        this.y = t;
        this.isUserTouchScroll = isUserTouchScroll;
        this.tag = tag;
    }

    public int getY() {
        return y;
    }

    public boolean isUserTouchScroll() {
        return isUserTouchScroll;
    }

    public Object getTag() {
        return tag;
    }
}
