/*
 * Parcel reader and writer for Video: videoId as an int, followed by previewImage, provider,
 * videoEmbed and videoLink as strings. CREATOR reads the five values in that same order and sets
 * them on a new Video.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVideo {
    private PaperParcelVideo() {
    }

    static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            // The int comes first on both sides; reading a string first instead would shift every
            // later field.
            int videoId = source.readInt();
            String previewImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String provider = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String videoEmbed = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String videoLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Video object = new Video();
            object.setVideoId(videoId);
            object.setPreviewImage(previewImage);
            object.setProvider(provider);
            object.setVideoEmbed(videoEmbed);
            object.setVideoLink(videoLink);
            return object;
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    static void writeToParcel(Video value, Parcel dest, int flags) {
        // This write order is what CREATOR relies on, so any new field must take the same position
        // in both methods.
        dest.writeInt(value.getVideoId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPreviewImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProvider(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVideoEmbed(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVideoLink(), dest, flags);
    }
}
