/*
 * Holds whether the service reported the mail as sent. Jackson skips unknown JSON properties when
 * reading it, and Parcel conversion is delegated to PaperParcelFeedbackResponse.
 */
package de.jalnora.aidu.feedback.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Feedback response data model, containing only the "mailSent" flag.
 */
@Data
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackResponse implements Parcelable {

	private boolean mailSent;

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		PaperParcelFeedbackResponse.writeToParcel(this, parcel, flags);
	}

	@Override
	public int describeContents() {
		// The parcelled content holds no file descriptors, so no flags are reported.
		return 0;
	}

	public static final Parcelable.Creator<FeedbackResponse> CREATOR = PaperParcelFeedbackResponse.CREATOR;
}
