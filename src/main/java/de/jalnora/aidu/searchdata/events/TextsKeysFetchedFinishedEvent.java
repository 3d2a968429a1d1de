package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.commons.model.Texts;

/**
 * Event which signals the finished loading process of the
 * business area dependent text keys and holds a copy of the according values.
 *
 */
public class TextsKeysFetchedFinishedEvent {

    /**
     * Copy of values for business area dependent text keys.
     */
    private final Texts texts;

    /**
     * Sets the copy of values for business area dependent text keys.
     * 
     * @param texts
     *            is copy of values for business area dependent text keys
     */
    public TextsKeysFetchedFinishedEvent(Texts texts) {

        // Keeps the reference passed in; no copy is made here, so later changes to that Texts
        // object show through.
        this.texts = texts;
    }

    /**
     * gets the copy of business area dependent text keys
     * 
     * @return texts with text-keys and values
     */
    public Texts getTexts() {

        return texts;
    }

}
