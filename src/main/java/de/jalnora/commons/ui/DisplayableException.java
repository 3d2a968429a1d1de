package de.jalnora.commons.ui;

import java.io.IOException;

/**
 * An Exception which tells the UI/Controller what localized text it should display in case the error occurs.
 */
public class DisplayableException extends IOException {
    
    /**
     * Kept fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1025669158938615532L;
    
    private int messageResourceId;
    
    /**
     * Optional payload; it stays null when the one-argument constructor is used.
     */
    private Object data;
    
    /**
     * As an IOException it can pass through methods that only declare IOException.
     */
    public DisplayableException(int messageResourceId) {
        this.messageResourceId = messageResourceId;
    }
    
    public DisplayableException(int messageResourceId, Object data) {
        this.messageResourceId = messageResourceId;
        this.data = data;
    }
    
    /**
     * Returns the resource id of the localized text that the UI/Controller is shown.
     */
    public int getMessageResourceId() {
        return messageResourceId;
    }
    
    /**
     * Returns data that the UI/Controller can handle on certain error cases.
     */
    public Object getData() {
        return data;
    }
}
