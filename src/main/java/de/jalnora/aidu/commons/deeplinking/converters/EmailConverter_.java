/*
 * Subclass that supplies EmailConverter's two collaborators from an Android Context: each
 * constructor stores the context and calls init_, which fetches the tracking task and preferences
 * through their getInstance_ factories.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import android.content.Context;

import de.jalnora.aidu.ApplicationPreferences_;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;

public final class EmailConverter_ extends EmailConverter {
	private Context context_;
	
	private Object rootFragment_;
	
	private EmailConverter_(Context context) {
		context_ = context;
		init_();
	}
	
	private EmailConverter_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
	
	public static EmailConverter_ getInstance_(Context context) {
		return new EmailConverter_(context);
	}
	
	public static EmailConverter_ getInstance_(Context context, Object rootFragment) {
		return new EmailConverter_(context, rootFragment);
	}
	
	private void init_() {
		crmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(context_);
		preferences = ApplicationPreferences_.getInstance_(context_);
	}

	/**
	 * Swapping the context reruns init_, so both fields are fetched again for the new context
	 * instead of being kept from the old one.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}
	
}
