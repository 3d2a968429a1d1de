package de.jalnora.commons.android;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;

/**
 * Use the ContextWrapper returned by this class instead
 * of an actual activity to prevent GC to let activities
 * dangle if some services are leaky.
 *
 * Services still may not work properly after that, but at least
 * they will not leak activities and other context-bound stuff.
 *
 * @see #preventLeakOf
 */
public class ServiceActivityLeak extends ContextWrapper {

	/**
	 * System service names that are resolved through the application context instead of the
	 * wrapped context.
	 */
	private static final ArrayList<String> leakyServices = new ArrayList<String>(2);
	
	static {
		leakyServices.add(Context.AUDIO_SERVICE);
		leakyServices.add("clipboardEx");
	}

	ServiceActivityLeak(Context base) {
		super(base);
	}
	
	public static ContextWrapper preventLeakOf(Context actualContext) {
	    return new ServiceActivityLeak(actualContext);
	}

	@Override
	public Object getSystemService(String name) {
		if (leakyServices.contains(name)) {
			// The returned manager then keeps the application context rather than the activity.
			return getApplicationContext().getSystemService(name);
		}
		return super.getSystemService(name);
	}
}
