/*
 * One error entry from a web-service response: a code, a message, a relate field and a string map
 * of extra data. printErrors joins the messages of a list into one string with one message per
 * line.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;
import java.util.Map;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Model for the errors returned by the web service.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public class WebServiceResponseError implements Parcelable {
    private int code;
    private String message;
    private String relate;
    private Map<String, String> data;

    public static String printErrors(List<WebServiceResponseError> errors) {
        StringBuilder sb = new StringBuilder();

        for (WebServiceResponseError e : errors) {
            // A null message is appended as the text null.
            sb.append(e.getMessage()).append("\n");
        }

        // drop the trailing line break
        sb.setLength(Math.max(0, sb.length() - 1));

        return sb.toString();
    }

    public static final Creator<WebServiceResponseError> CREATOR = PaperParcelWebServiceResponseError.CREATOR;
    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) { PaperParcelWebServiceResponseError.writeToParcel(this, dest, flags); }
}
