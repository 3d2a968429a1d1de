package de.jalnora.aidu.commons.ui;

import android.view.View;

/**
 * Interface for parts of an image list like thumbnails.
 *
 */
public interface ImageListItem {

    /**
     * Sets the desired image.
     *
     * @param uri
     *         the image uri.
     */
    void setImage(String uri);

    /**
     * Returns the list item view.
     *
     * @return image item.
     */
    public View getView();
}
