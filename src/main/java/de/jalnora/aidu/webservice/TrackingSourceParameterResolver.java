/*
 * Builds the trackingSource query fragment from a platform prefix and a phone or tablet suffix,
 * cut to at most 16 characters.
 */
package de.jalnora.aidu.webservice;

import de.quarevio.core.utils.DeviceScreenSizeResolver;

public class TrackingSourceParameterResolver {

	private static final String SYSTEM_PREFIX = "AND-";
	private final static String PHONE = "Ph-V2";
	private final static String TABLET = "Tb-V2";

	public final static String TRACKING_SOURCE = "trackingSource";
	private static final int TRACKING_SOURCE_MAX_LENGTH = 16;

	public static String createTrackingSourceParameter() {

		String trackingSource = SYSTEM_PREFIX;

		if (DeviceScreenSizeResolver.isDeviceTablet()) {
			trackingSource = trackingSource.concat(TABLET);
		} else {
			trackingSource = trackingSource.concat(PHONE);
		}

		// With these constants both results have 9 characters (AND- plus Ph-V2 gives AND-Ph-V2),
		// so the cut never applies.
		if (trackingSource.length() >= TRACKING_SOURCE_MAX_LENGTH) {
			trackingSource = trackingSource
					.substring(0, TRACKING_SOURCE_MAX_LENGTH);
		}

		// The leading & lets the fragment be appended to an existing query, for example
		// &trackingSource=AND-Tb-V2.
		return "&" + TRACKING_SOURCE + "=" + trackingSource;
	}

}
