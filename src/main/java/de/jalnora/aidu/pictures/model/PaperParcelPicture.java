/*
 * Parcel reader and writer for Picture, which has five string fields and three int fields.
 * writeToParcel writes file, agentId, position, thumbUrl, pictureUrl, imageUrl, categoryId and
 * description in that order. CREATOR reads the same sequence and copies it into a new Picture
 * through its setters.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPicture {
    private PaperParcelPicture() {
    }

    static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel source) {
            // Reads mirror the write sequence exactly; because ints and strings are interleaved,
            // moving or inserting a field on one side only would misread every later value.
            String file = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int agentId = source.readInt();
            int position = source.readInt();
            String thumbUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String pictureUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int categoryId = source.readInt();
            String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Picture object = new Picture();
            object.setFile(file);
            object.setAgentId(agentId);
            object.setPosition(position);
            object.setThumbUrl(thumbUrl);
            object.setPictureUrl(pictureUrl);
            object.setImageUrl(imageUrl);
            object.setCategoryId(categoryId);
            object.setDescription(description);
            return object;
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    static void writeToParcel(Picture value, Parcel dest, int flags) {
        // This write order is the contract CREATOR depends on; a new field must be added at the
        // same position in both methods.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFile(), dest, flags);
        dest.writeInt(value.getAgentId());
        dest.writeInt(value.getPosition());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThumbUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
        dest.writeInt(value.getCategoryId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    }
}
