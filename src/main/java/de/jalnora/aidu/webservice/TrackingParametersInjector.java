package de.jalnora.aidu.webservice;

import de.jalnora.aidu.tracking.AiduTracker;

import java.net.URI;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class TrackingParametersInjector {

	private static final String CRM_TRACKING_PARAMETER_NONE = "";

	@Bean
	AiduTracker tracker;

	private final String trackingSourceParameter;

	/**
	 * Resolved once at construction. With the singleton wrapper, that means once per process.
	 */
	public TrackingParametersInjector() {
		this.trackingSourceParameter = TrackingSourceParameterResolver
				.createTrackingSourceParameter();
	}

	/**
	 * Adds crm tracking parameters and the platform specific tracking source to
	 * the given URI.
	 * 
	 * @param uri
	 *            Uri to add tracking parameters to.
	 * @return A new Uri with tracking parameters.
	 */
	public URI addTrackingParameters(URI uri) {
		// Every appended piece starts with '&', so the given URI must already carry a query
		// string. For example, on a phone "...?a=1" becomes
		// "...?a=1&trackingSource=AND-Ph-V2&agent=...".
		String urlAsString = uri.toString();
		String urlWithTrackingParameters = addTrackingParameters(urlAsString);
		return URI.create(urlWithTrackingParameters);
	}

	private String addTrackingParameters(String url) {
		return url.concat(trackingSourceParameter)
				.concat("&agent=travelportal.example_app_android_v2")
				.concat(createTrackingIdParameter());
	}

	private String createTrackingIdParameter() {
		if (tracker.isCrmTrackingEnabled()) {
			// Appended as is, without URL encoding.
			String trackingIdParameterValue = tracker.getCrmTrackingId();
			return "&acrmTrackingId=" + trackingIdParameterValue;
		} else {
			return CRM_TRACKING_PARAMETER_NONE;
		}
	}

}
