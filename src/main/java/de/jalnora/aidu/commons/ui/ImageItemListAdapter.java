package de.jalnora.aidu.commons.ui;

import android.view.View;

import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * Extension of BaseListAdapter for lists with images
 *
 * @param <T>   The type of the items in the list.
 *
 */
public abstract class ImageItemListAdapter<T> extends BaseListAdapter<T> {

    public ImageItemListAdapter(List<T> items) {
        super(items);
    }

    /**
     * Returns an image item.
     *
     * @param itemTyped     the current item.
     * @param convertView   the current image item.
     *
     * @return  a new or used image item.
     */
    protected abstract ImageListItem getItemView(T itemTyped, View convertView);

    /**
     * Returns url string which should point to an image.
     *
     * @param itemTyped     the current item.
     *
     * @return url of an image.
     */
    protected abstract String getUrl(T itemTyped);

    @Override
    public View getView(T itemTyped, View convertView) {
        // The view is taken before the image is set, so setImage acts on the view that gets
        // returned.
        ImageListItem imageListItem = getItemView(itemTyped, convertView);
        String url = getUrl(itemTyped);
        View view = imageListItem.getView();
        imageListItem.setImage(url);
        return view;
    }
}
