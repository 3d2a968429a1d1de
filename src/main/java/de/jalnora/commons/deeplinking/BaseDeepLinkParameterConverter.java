package de.jalnora.commons.deeplinking;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Implementation of {@link DeepLinkParameterConverter} which can be used for parsing parameter types that can only be parsed from a single <code>Uri Parameter</code> name.
 * 
 * Therefore this can be used for values like <code>String</code> or <code>Integer</code>, but not for Arrays or booleans with a value named after the parameter.
 * 
 */

public abstract class BaseDeepLinkParameterConverter<T> implements DeepLinkParameterConverter<T> {
    private List<String> supportedParameterNames;

    /**
     * Construct
     * @param supportedParameters supported parameters     
     */    
    public BaseDeepLinkParameterConverter(String... supportedParameters) {
        // The first name is the one written when building links; the others are only accepted when
        // parsing. At least one name is required, or appendParameter throws.
        this.supportedParameterNames = Arrays.asList(supportedParameters);
    }

    @Override
    public boolean canParse(String parameterName) {
        // Names are matched exactly, so case matters.
        return supportedParameterNames.contains(parameterName);
    }

    @Override
    public void appendParameter(final Uri.Builder uriBuilder, T searchParameterPojo) {
        String parameterValue = getParameterValue(searchParameterPojo);

        // A null value leaves the parameter out of the link entirely.
        if (parameterValue == null) {
            return;
        }

        uriBuilder.appendQueryParameter(supportedParameterNames.get(0), parameterValue);
    }
    
    /**
     * Gets the parameter value from the search parameter pojo.
     * 
     * @param searchParameterPojo
     * @return the value that is set for this parameter in the pojo
     */
    protected abstract String getParameterValue(T searchParameterPojo);

}
