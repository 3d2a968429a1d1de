/*
 * Binds Picture items to PictureView rows for a picture list. It reuses a passed convertView when
 * there is one, and gets each item's image address from its url. Every row is given the single
 * category position passed at construction.
 */
package de.jalnora.aidu.pictures;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.commons.ui.ImageItemListAdapter;
import de.jalnora.aidu.commons.ui.ImageListItem;
import de.jalnora.aidu.pictures.model.Picture;
import de.jalnora.aidu.pictures.ui.PictureView;
import de.jalnora.aidu.pictures.ui.PictureView_;

import java.util.List;

public class PictureListAdapter extends ImageItemListAdapter<Picture> {

    private Context context;
    private int position;

    public PictureListAdapter(Context context, List<Picture> items, int position) {
        super(items);
        this.context = context;
        this.position = position;
    }


    @Override
    protected ImageListItem getItemView(Picture item, View convertView) {
        // A reused view is assumed to be a PictureView, and a new one is built only when none is
        // passed.
        PictureView pictureView = (PictureView) convertView;
        if (pictureView == null) {
            pictureView = PictureView_.build(context);
        }
        // Set on every call, so a recycled view always carries this adapter's position. All rows
        // of one adapter share the same value.
        pictureView.setPosition(position);
        return pictureView;
    }


    @Override
    protected String getUrl(Picture item) {
        return item.getUrl();
    }
}
