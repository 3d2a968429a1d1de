/*
 * Checked exception reporting that a required annotation, named by its class, is absent.
 */
package de.jalnora.commons.webservice;

public class MissingAnnotationException extends Exception {

    public MissingAnnotationException(final Class cls) {
        super("Missing annotation of type " + cls.getName());
    }

}
