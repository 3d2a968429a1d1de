/*
 * Reports a view action to Firebase app indexing for the current hotel search, built from the
 * destination name and a deep link of that search. The last reported destination and link are
 * remembered, so repeated calls for an unchanged search send nothing.
 */
package de.jalnora.aidu.hotels;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import de.jalnora.aidu.commons.ExceptionLoggingTaskOnFailureListener;
import de.jalnora.aidu.commons.deeplinking.IntentToSearchParameterConverter;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.android.ParcelablesCloner;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class HotelListActivityIndexer {

    @Bean
    protected IntentToSearchParameterConverter intentConverter;

    @Bean
    protected ParcelablesCloner cloner;

    private String previousDestination;

    private Uri previousUri;


    /**
     * Any failure of the end call goes to a listener that logs the exception; when no action is
     * built, nothing is sent.
     */
    public void index(SearchParams searchParams, Context context) {
        Action viewAction = getViewAction(searchParams);
        if (viewAction != null) {
            FirebaseUserActions.getInstance(context)
                    .end(viewAction)
                    .addOnFailureListener(new ExceptionLoggingTaskOnFailureListener());
        }
    }

    /**
     * Both name and link must match the last reported pair; on the first call the previous fields
     * are null, so this is false and the action is sent.
     */
    private boolean isSameParams(String destinationName, Uri deepLink) {
        return TextUtils.equals(destinationName, previousDestination) &&
                deepLink.equals(previousUri);
    }

    private Action getViewAction(SearchParams searchParams) {
        Destination destination = searchParams.getDestination();

        // A missing destination or an empty name is logged and yields no action, and the stored
        // previous values stay as they were.
        if (destination == null || TextUtils.isEmpty(destination.getName())) {
            AiduLogger.logMissingDestination(searchParams);
            return null;
        }

        String destinationName = destination.getName();
        Uri deepLink = intentConverter.createDeepLinkFromCurrentSearch(searchParams);

        if (isSameParams(destinationName, deepLink)) {
            return null;
        }

        // Stored only after the duplicate check, so the next call with the same name and link
        // returns null.
        previousDestination = destinationName;
        previousUri = deepLink;

        return Actions.newView(destinationName, deepLink.toString());
    }

}
