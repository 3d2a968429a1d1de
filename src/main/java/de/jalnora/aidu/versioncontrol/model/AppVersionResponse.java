/*
 * Response model with no fields. Because Jackson ignores unknown properties, any JSON object maps
 * to an instance. Parceling is delegated to PaperParcelAppVersionResponse. All instances compare
 * equal, hash to 1 and print the same.
 */
package de.jalnora.aidu.versioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class AppVersionResponse implements Parcelable {
    public static final Creator<AppVersionResponse> CREATOR = PaperParcelAppVersionResponse
            .CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAppVersionResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppVersionResponse)) return false;
        final AppVersionResponse other = (AppVersionResponse) o;
        // With no fields, equality reduces to both sides being AppVersionResponse instances that
        // accept each other through canEqual.
        return other.canEqual((Object) this);
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppVersionResponse;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, which is consistent with every instance being equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "AppVersionResponse()";
    }
}
