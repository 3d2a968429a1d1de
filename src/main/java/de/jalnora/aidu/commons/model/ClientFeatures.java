/*
 * Wrapper holding the list of ClientFeature entries from a JSON object, where the list arrives
 * under the key featureList rather than the field name. Parcelling goes through
 * PaperParcelClientFeatures, which passes each element through an adapter for Parcelable values.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class ClientFeatures implements Parcelable {

    public static final Creator<ClientFeatures> CREATOR = PaperParcelClientFeatures.CREATOR;

    @JsonProperty("featureList")
    private List<ClientFeature> clientFeatures;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelClientFeatures.writeToParcel(this, dest, flags);
    }
}
