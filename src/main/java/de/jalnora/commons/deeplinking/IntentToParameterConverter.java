package de.jalnora.commons.deeplinking;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidParameterException;
import java.util.Iterator;

/**
 * Abstract base class for everything related to parsing and creating the search parameter pojos.
 * 
 * It takes an <code>Intent</code> as the input and parses the actual <code>Uri</code> to a search parameter pojo.
 * 
 */
public abstract class IntentToParameterConverter<T> {

    public static final String DEBUG_SUFFIX = ":debug";

    /**
     * Both arrays must be set before use; iterating an unset array throws.
     */
    private DeepLinkParameterConverter<T>[] converters;

    private ParamsProcessor<T>[] processors;

    /**
     * Looks for a <code>Uri</code> inside of an intent and parses it to a search parameter pojo.
     * 
     * Only does this if the current intent action is <code>Intent.ACTION_VIEW</code>.
     * 
     * @param intent
     * @param searchParameterPojo
     */
    public void getSearchParamsFromIntent(Intent intent, T searchParameterPojo) {
        // For any action other than ACTION_VIEW, the pojo is left untouched.
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }

        // An encoding failure is only printed; the pojo keeps the values it had before.
        try {
            Uri intentUri = parseIntent(intent);
            createSearchParamsFromUri(intentUri, searchParameterPojo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a <code>Uri</code> from the data string of the intent. If the data string ends with {@link #DEBUG_SUFFIX},
     * the suffix is removed and the rest is URL-decoded first.
     * 
     * @param intent
     * @return the parsed <code>Uri</code>
     * @throws UnsupportedEncodingException
     */
    public Uri parseIntent(Intent intent) throws UnsupportedEncodingException {
        // The intent must carry data; a null data string throws below.
        String dataString = intent.getDataString();

        Uri uri;
        if (dataString.endsWith(DEBUG_SUFFIX)) {
            String decoded;
            try {
                decoded = URLDecoder.decode(dataString.substring(0, dataString.length() - DEBUG_SUFFIX.length()), "UTF-8");
            } catch (IllegalArgumentException e) {
                throw new UnsupportedEncodingException(e.getMessage());
            }
            uri = Uri.parse(decoded);
        } else {
            uri = Uri.parse(dataString);
        }

        return uri;
    }

    /**
     * Uses an Array of {@link DeepLinkParameterConverter} to go through all parameters of a search parameter pojo and add the necessary parameters to a deep link builder.
     * 
     * @param searchParameterPojo
     * @param deepLinkUriBuilder
     *            at this point it is expected that the scheme and host are already set (those are usually set by calling <code>Uri.fromParts</code>, but they can also be set explicitly).
     * @return a <code>Uri</code>containing the current search parameters.
     */
    public Uri createDeepLinkFromCurrentSearch(T searchParameterPojo, Uri.Builder deepLinkUriBuilder) {
        // Converter order decides the order of query parameters in the link.
        for (DeepLinkParameterConverter<T> converter : converters) {
            converter.appendParameter(deepLinkUriBuilder, searchParameterPojo);
        }

        return deepLinkUriBuilder.build();
    }

    /**
     * Creates a search parameter pojo from a given <code>Uri</code>
     * 
     * @param intentUri
     * @param searchParameterPojo
     */
    private void createSearchParamsFromUri(Uri intentUri, T searchParameterPojo) {
        // For a repeated parameter, only its first value is used.
        for (String parameterName : intentUri.getQueryParameterNames()) {
            String parameterValue = intentUri.getQueryParameter(parameterName);

            boolean parsed = false;
            // Every matching converter gets the value, not just the first one.
            for (DeepLinkParameterConverter<T> converter : converters) {
                // Empty values are skipped by every converter and then reported as unknown.
                if (converter.canParse(parameterName) && !TextUtils.isEmpty(parameterValue)) {
                    try {
                        converter.parseValueAndUpdateParams(searchParameterPojo, parameterName, parameterValue);
                        parsed = true;
                    } catch (InvalidParameterException invalidParameterException) {
                        // An invalid value stops parsing at once. Values already applied stay in
                        // the pojo, and the processors are not run.
                        trackMalformedDeeplink(intentUri.toString(), invalidParameterException);
                        invalidParameterException.printStackTrace();
                        // abort parsing deeplink and use default search parameter
                        return;
                    }
                }
            }

            // Reached when no converter accepts the name, or when the value is empty.
            if (!parsed) {
                trackUnknownParameter(parameterName, parameterValue);
            }
        }
        
        // Processors run in array order, only after every parameter was parsed without error.
        processSearchParameters(searchParameterPojo, intentUri);
    }
    
    private void processSearchParameters(T searchParameterPojo, Uri uri) {
        for (ParamsProcessor<T> parameterProcessor : processors) {
            parameterProcessor.processParams(searchParameterPojo, uri);
        }
    }

    protected abstract void trackMalformedDeeplink(String path, RuntimeException exception);

    protected abstract void trackUnknownParameter(String parameterName, String parameterValue);

    public void setConverters(DeepLinkParameterConverter<T>[] converters) {
        this.converters = converters;
    }

    public void setProcessors(ParamsProcessor<T>[] processors) {
        this.processors = processors;
    }
}
