/*
 * Parcel reader and writer for Category: writeToParcel puts thumbnailUrl and then title, and
 * CREATOR reads the two strings back in that same order and sets them on a new Category.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCategory {
    private PaperParcelCategory() {
    }

    static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            // The read order must match writeToParcel; swapping these two reads would exchange the
            // title and the thumbnail URL.
            String thumbnailUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Category object = new Category();
            object.setThumbnailUrl(thumbnailUrl);
            object.setTitle(title);
            return object;
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    static void writeToParcel(Category value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThumbnailUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    }
}
