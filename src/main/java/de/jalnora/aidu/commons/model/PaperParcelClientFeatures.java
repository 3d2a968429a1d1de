/*
 * Parcel codec for ClientFeatures, whose only field is the feature list. The list is written
 * through a nullable wrapper around a list adapter, and that list adapter handles each element
 * through an adapter for Parcelable values.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelClientFeatures {

    /**
     * The list adapter below is built from this element adapter.
     */
    static final TypeAdapter<ClientFeature> CLIENT_FEATURE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * Java initialises static fields in textual order, so the element adapter must stay declared
     * above this line for the list adapter to receive it.
     */
    static final TypeAdapter<List<ClientFeature>> CLIENT_FEATURE_LIST_ADAPTER = new ListAdapter<>(CLIENT_FEATURE_PARCELABLE_ADAPTER);

    static final Parcelable.Creator<ClientFeatures> CREATOR = new Parcelable.Creator<ClientFeatures>() {
        @Override public ClientFeatures createFromParcel(Parcel source) {
            // Read through the same list adapter and nullable wrapper that writeToParcel uses, so
            // the two sides stay symmetric.
            List<ClientFeature> clientFeatures = Utils.readNullable(source, CLIENT_FEATURE_LIST_ADAPTER);
            ClientFeatures value = new ClientFeatures();
            value.setClientFeatures(clientFeatures);
            return value;
        }
        @Override public ClientFeatures[] newArray(int size) {
            return new ClientFeatures[size];
        }
    };

    private PaperParcelClientFeatures() {
    }

    static void writeToParcel(ClientFeatures value, Parcel dest, int flags) {
        Utils.writeNullable(value.getClientFeatures(), dest, flags, CLIENT_FEATURE_LIST_ADAPTER);
    }
}
