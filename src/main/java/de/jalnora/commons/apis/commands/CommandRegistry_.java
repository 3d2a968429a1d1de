/*
 * Creates the single CommandRegistry for the process on first request and subscribes it to the
 * default EventBus. From then on it routes each posted event to the commands registered for that
 * event type.
 */
package de.jalnora.commons.apis.commands;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommandRegistry_
    extends CommandRegistry 
{

    private Context context_;
    private Object rootFragment_;

    private CommandRegistry_(Context context) {
        context_ = context;
    }

    private CommandRegistry_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CommandRegistry_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CommandRegistry_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // context is set before subscribing because sticky events can arrive during register, and
        // handleEvent passes context to each new command.
        context = context_;
        registerForEvents();
    }

    private static CommandRegistry_ instance_;

}
