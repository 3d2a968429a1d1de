package de.jalnora.aidu;

import de.jalnora.aidu.hoteldetails.webservice.FetchPicturesCommand;
import de.jalnora.commons.apis.commands.AbstractCommand;

import java.util.LinkedList;
import java.util.List;

/**
 * This class defines all commands used in this app.
 */
public class Commands {

    /** List of all commands used in this app. */
    public static final List<Class<? extends AbstractCommand<?>>> ALL = new LinkedList<Class<? extends AbstractCommand<?>>>() {{
        // Double-brace initialisation makes an anonymous LinkedList subclass; every command class
        // the app uses is added here.
        add(FetchPicturesCommand.class);
    }};
}
