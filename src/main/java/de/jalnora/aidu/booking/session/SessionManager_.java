/*
 * Subclass of SessionManager that adds a static builder factory; createBuilder wraps the given
 * context in a SessionManagerBuilder.
 */
package de.jalnora.aidu.booking.session;

import android.content.Context;

import org.a.a.a.f_2;

public class SessionManager_
    extends SessionManager
{


    public static SessionManagerBuilder createBuilder(Context context) {
        return new SessionManagerBuilder(context);
    }

    public static class SessionManagerBuilder
        extends f_2<SessionManagerBuilder>
    {


        public SessionManagerBuilder(Context context) {
            // Hands the superclass this concrete subclass, not SessionManager, together with the
            // context.
            super(context, SessionManager_.class);
        }

    }

}
