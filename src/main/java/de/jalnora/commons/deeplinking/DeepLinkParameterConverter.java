package de.jalnora.commons.deeplinking;

import android.net.Uri;

/**
 * 
 * This interface can and should be used to parse an array of parameters from any <code>Uri</code> into a pojo used to store the pages state.
 * 
 * Furthermore it can append the new parameter to a builder to construct the resulting <code>Uri</code> for a page with the exact same state as the current one.
 * 
 */
public interface DeepLinkParameterConverter<T> {

    /**
     * Checks if the converter is capable of parsing the parameter passed.
     * 
     * @param parameterName name of the parameter, that should be parsed
     */
    boolean canParse(String parameterName);

    /**
     * Parses the information from the parameter and updates the corresponding field in the pojo. Does not perform any checks on the <code>Uri</code> itself as it should already be checked in
     * {@link #canParse(String)} before calling this.
     * 
     * @param searchParameterPojo
     * @param parameterName
     *            name of the parameter, that should be parsed
     * @param parameterValue
     *            value corresponding to the parameter name
     */
    void parseValueAndUpdateParams(T searchParameterPojo, String parameterName, String parameterValue);

    /**
     * Appends the parameter to the deep link uri builder. This method should be implemented to create only one parameter
     * that can also be parsed with the above functions.
     * 
     * @param uriBuilder
     * @param searchParameterPojo
     */
    void appendParameter(Uri.Builder uriBuilder, T searchParameterPojo);

}
