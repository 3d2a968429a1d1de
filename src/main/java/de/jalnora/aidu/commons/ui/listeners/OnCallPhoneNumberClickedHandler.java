package de.jalnora.aidu.commons.ui.listeners;

import android.Manifest;
import android.content.pm.PackageManager;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.offers.OffersActivity;
import de.jalnora.commons.android.Intents;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragmentActivity;

/**
 * Event handler for a click on a phone number. Requests the permission to
 * call the given phone number and finally calls it; on devices without
 * telephony the number is only shown.
 * 
 */
public class OnCallPhoneNumberClickedHandler implements EventHandler {

	/**
	 * The subclass sets this. It stays null when the context is not a BaseFragmentActivity.
	 */
	BaseFragmentActivity activity;

	String phoneNumber;

    @Override
    public void handleEvent(Object params) {
        // Only telephony devices track the tap and ask for CALL_PHONE. Others just open the
        // number, with no permission and no tracking.
        if(isTelephonyFeatureAvailable()) {
            if(activity instanceof OffersActivity){
                MparticleTrackingEvents.INSTANCE.tapCallHotlineFromOfferList().track();
            }else{
                MparticleTrackingEvents.INSTANCE.tapCallHotline().track();
            }
            // The handler is registered before the request so an immediate grant finds it.
            activity.addPermissionGrantedHandler(Manifest.permission.CALL_PHONE, new OnCallPhonePermissionGrantedHandler());
            activity.requestPermission(Manifest.permission.CALL_PHONE);
        } else {
            activity.startActivity(Intents.viewPhoneNumber(phoneNumber));
        }
    }

    private boolean isTelephonyFeatureAvailable() {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
	 * Calls the phone number once the call permission has been granted.
	 * 
	 */
	private class OnCallPhonePermissionGrantedHandler implements EventHandler {

		@Override
		public void handleEvent(Object params) {
			// phoneNumber is read at grant time, so a later setPhoneNumber changes the number
			// dialled.
			activity.startActivity(Intents.phoneCall(phoneNumber));
		}
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
