/*
 * Supplies a two-page pager from one Pictures object: page 0 shows the hotel's own pictures and
 * page 1 shows guest pictures, each as a picture grid. A page whose list is empty gets a
 * placeholder fragment instead.
 */
package de.jalnora.aidu.pictures;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.jalnora.aidu.pictures.model.Pictures;
import de.jalnora.aidu.pictures.ui.NoPicturesFragment_;
import de.jalnora.aidu.pictures.ui.PictureGridFragment_;
import de.jalnora.commons.util.ArrayLists;

public class CategoryAdapter extends FragmentPagerAdapter {

    private Pictures pictures;

    public CategoryAdapter(FragmentManager fm, Pictures pictures) {
        super(fm);
        this.pictures = pictures;
    }

    @Override
    public Fragment getItem(int position) {
        // The position passed to the grid builder lets the grid know which category it shows, so
        // page 0 carries 0 and page 1 carries 1.
        if (position == 0 && !pictures.getListPicture().isEmpty()) {
            return PictureGridFragment_.builder().pictureList(ArrayLists.arrayListOf(pictures.getListPicture()))
                    .position(position).build();
        }
        if (position == 1 && !pictures.getListGuestPicture().isEmpty()) {
            return PictureGridFragment_.builder().pictureList(ArrayLists.arrayListOf(pictures.getListGuestPicture()))
                    .position(position).build();
        }
        // Reached when the page's list is empty or the position is not 0 or 1. For example,
        // position 1 with no guest pictures yields the placeholder.
        return NoPicturesFragment_.builder().build();
    }

    @Override
    public int getCount() {
        // Fixed at two pages even when a list is empty; such a page shows the placeholder from
        // getItem.
        return 2;
    }
}
