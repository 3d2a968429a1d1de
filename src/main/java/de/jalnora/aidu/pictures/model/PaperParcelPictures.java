/*
 * Parcel reader and writer for Pictures: three ints (hotelId, guestPictureCount, pictureCount),
 * two nullable Picture lists and a Video. List elements and the video are written through adapters
 * that use their own Parcelable code. CREATOR reads the fields back in write order and sets them
 * on a new Pictures.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.paperparcel.ArrayListAdapter;

import java.util.ArrayList;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelPictures {
    private PaperParcelPictures() {
    }

    static final TypeAdapter<Picture> PICTURE_PARCELABLE_ADAPTER = new ParcelableAdapter<Picture>(null);

    /**
     * List adapter that encodes each element with the Picture adapter; the same instance serves
     * both picture lists.
     */
    static final TypeAdapter<ArrayList<Picture>> PICTURE_ARRAY_LIST_ADAPTER = new ArrayListAdapter<Picture>(PICTURE_PARCELABLE_ADAPTER);

    static final TypeAdapter<Video> VIDEO_PARCELABLE_ADAPTER = new ParcelableAdapter<Video>(null);

    static final Parcelable.Creator<Pictures> CREATOR = new Parcelable.Creator<Pictures>() {
        @Override
        public Pictures createFromParcel(Parcel source) {
            int hotelId = source.readInt();
            int guestPictureCount = source.readInt();
            int pictureCount = source.readInt();
            // readNullable pairs with writeNullable, so a list written as null comes back as null
            // rather than as an empty list.
            ArrayList<Picture> listPicture = Utils.readNullable(source, PICTURE_ARRAY_LIST_ADAPTER);
            ArrayList<Picture> listGuestPicture = Utils.readNullable(source, PICTURE_ARRAY_LIST_ADAPTER);
            // The video is read without a nullable wrapper, matching the plain adapter write in
            // writeToParcel.
            Video video = VIDEO_PARCELABLE_ADAPTER.readFromParcel(source);
            Pictures object = new Pictures();
            object.setHotelId(hotelId);
            object.setGuestPictureCount(guestPictureCount);
            object.setPictureCount(pictureCount);
            // Counts and lists are set independently; nothing here checks that pictureCount
            // matches the size of listPicture.
            object.setListPicture(listPicture);
            object.setListGuestPicture(listGuestPicture);
            object.setVideo(video);
            return object;
        }

        @Override
        public Pictures[] newArray(int size) {
            return new Pictures[size];
        }
    };

    static void writeToParcel(Pictures value, Parcel dest, int flags) {
        dest.writeInt(value.getHotelId());
        dest.writeInt(value.getGuestPictureCount());
        dest.writeInt(value.getPictureCount());
        Utils.writeNullable(value.getListPicture(), dest, flags, PICTURE_ARRAY_LIST_ADAPTER);
        Utils.writeNullable(value.getListGuestPicture(), dest, flags, PICTURE_ARRAY_LIST_ADAPTER);
        VIDEO_PARCELABLE_ADAPTER.writeToParcel(value.getVideo(), dest, flags);
    }
}
