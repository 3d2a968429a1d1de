/*
 * Parcel reader and writer for PicturesResponseWrapper, which holds a success flag, a Pictures
 * payload and a nullable list of WebServiceResponseError. The fields go out as flag, payload,
 * errors and come back in that order into a new wrapper.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseError;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelPicturesResponseWrapper {
    private PaperParcelPicturesResponseWrapper() {
    }

    static final TypeAdapter<Pictures> PICTURES_PARCELABLE_ADAPTER = new ParcelableAdapter<Pictures>(null);

    static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<WebServiceResponseError>(null);

    /**
     * List adapter that writes each error with the error adapter; it is used through writeNullable
     * and readNullable, so a missing errors list stays null.
     */
    static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER = new ListAdapter<WebServiceResponseError>(WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

    static final Parcelable.Creator<PicturesResponseWrapper> CREATOR = new Parcelable.Creator<PicturesResponseWrapper>() {
        @Override
        public PicturesResponseWrapper createFromParcel(Parcel source) {
            // The boolean travels as an int: writeToParcel writes 1 for true and 0 for false, and
            // only 1 reads back as true.
            boolean success = source.readInt() == 1;
            // The Pictures payload is encoded by its own Parcelable code, so its nested lists and
            // video sit inside this one field.
            Pictures response = PICTURES_PARCELABLE_ADAPTER.readFromParcel(source);
            List<WebServiceResponseError> errors = Utils.readNullable(source, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
            PicturesResponseWrapper object = new PicturesResponseWrapper();
            object.setSuccess(success);
            object.setResponse(response);
            object.setErrors(errors);
            return object;
        }

        @Override
        public PicturesResponseWrapper[] newArray(int size) {
            return new PicturesResponseWrapper[size];
        }
    };

    static void writeToParcel(PicturesResponseWrapper value, Parcel dest, int flags) {
        dest.writeInt(value.isSuccess() ? 1 : 0);
        PICTURES_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
        Utils.writeNullable(value.getErrors(), dest, flags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
    }
}
