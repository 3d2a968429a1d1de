package de.jalnora.aidu.playservice;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * This class contains functionality for some common tasks regarding google play services.
 *
 */
public class PlayServiceUtil {

    /**
     *
     * @param context the context associated with the application.
     * @return true if the play service is installed on this device
     */
    public static boolean isPlayServiceInstalled(Context context){
        // Any result other than SUCCESS counts as not installed, including states where Play
        // services is present but unusable.
        int check = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        if(check == ConnectionResult.SUCCESS){
            return true;
        }
        else {
            return false;
        }
    }

}
