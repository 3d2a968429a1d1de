package de.jalnora.aidu.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.NonNull;

/**
 * Represents a JsonRPC Request entity. Wraps given params in a JsonRpcWrapper so it can be used with
 * Jackson serialization.
 *
 * @param <T> The JsonRpcParams's type
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class JsonRpcWrapper<T extends Parcelable> implements Parcelable {
    /**
     * The JsonRPC Version.
     */
    private transient final String jsonrpc = "2.0";

    /**
     * The Id of the JsonRPC Call.
     */
    private transient final int id = 1;

    /**
     * The Method-Name that will be called at the Push Server.
     */
    @NonNull
    private String method;

    /**
     * The Params used for serialization.
     */
    @NonNull
    private T params;
    /**
     * The Creator uses the raw type because a static field cannot name T. T is bounded to
     * Parcelable so params can go into a parcel as well.
     */
    public static final Parcelable.Creator<JsonRpcWrapper> CREATOR = JsonRpcWrapperParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JsonRpcWrapperParcelHelper.writeToParcel(this, dest, flags);
    }
}
