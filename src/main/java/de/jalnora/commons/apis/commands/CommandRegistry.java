package de.jalnora.commons.apis.commands;

import android.content.Context;

import de.jalnora.commons.util.Instances;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This class is responsible of binding {@link AbstractCommand}s to the events they have to be executed on. This registry will assign the received events
 * to those commands that have been already registered using {@link #register(Class)} or {@link #registerAll(Class[])} in order to execute them.
 * This is the entry point of the Commands API. 
 */
public class CommandRegistry {

    protected Context context;


    /** Command classes keyed by the event type they are executed on. */
    private Map<Class<?>, List<Class<? extends AbstractCommand<?>>>> commandsByEventType = new HashMap<Class<?>, List<Class<? extends AbstractCommand<?>>>>();

    /**Register all given {@link AbstractCommand}s.
     * This method works similar to {@link #register(Class)}.
     * @param commands contains all the the {@link AbstractCommand} classes that has to be registered.
     * @see #register(Class)
     */
    public void registerAll(Class<? extends AbstractCommand<?>> ...commands) {
        for (Class<? extends AbstractCommand<?>> commandClass : commands) {
            register(commandClass);
        }
    }

    /**Register all given {@link AbstractCommand}s.
     * This method works similar to {@link #registerAll(Class[])}.
     *
     * @param commands
     *            contains all the the {@link AbstractCommand} classes that has to be registered.
     * @see #registerAll(Class[])
     */
    public void registerAll(List<Class<? extends AbstractCommand<?>>> commands) {
        // An empty list registers nothing.
        registerAll(commands.toArray(new Class[commands.size()]));
    }

    /**Register the given {@link AbstractCommand}.
     * The given {@link AbstractCommand} class has to be annotated with the annotation {@link Command}.
     * This method will extract the event type from the {@link Command} annotation.
     * It will associate the given {@link AbstractCommand} class with the extracted event type.
     * This means that the given {@link AbstractCommand}  will be executed whenever the extracted event is fired.
     * @param commandClazz the {@link AbstractCommand} class that has to be registered. It should be annotated with
     * {@link Command}.
     * @throws IllegalStateException  if the given {@link AbstractCommand} was not annotated with the annotation {@link Command}.
     * @see #registerAll(List)
     * @see #registerAll(Class[])
     */
    public void register(Class<? extends AbstractCommand<?>> commandClazz) {
        // This lookup only works because Command has RUNTIME retention.
        Command annotation = commandClazz.getAnnotation(Command.class);
        if (annotation == null) {
            throw new IllegalStateException("Class " + commandClazz.getName() + " must be annotated with " + Command.class.getName());
        }
        // The event class must match the posted event's class exactly; subclasses of it do not
        // trigger the command.
        Class<?> eventKey = annotation.value();
        registerCommand(eventKey, commandClazz);
    }


    protected void registerForEvents() {
        // Sticky events are handed over inside this call. They only reach commands registered
        // before it; commands registered later miss those events.
        EventBus.getDefault().register(this);
    }

    /**
     * The Object parameter makes this receive every posted event. With sticky set, it also gets
     * the existing sticky events when it registers.
     */
    @Subscribe(sticky = true)
    public void onEvent(Object event) {
        handleEvent(event);
    }

    private void registerCommand(Class<?> eventKey, Class<? extends AbstractCommand<?>> commandClazz) {
        List<Class<? extends AbstractCommand<?>>> commands = commandsByEventType.get(eventKey);
        if (commands == null) {
            commands = new LinkedList<Class<? extends AbstractCommand<?>>>();
            commandsByEventType.put(eventKey, commands);
        }
        // Registering the same class twice runs it twice per event. Commands run in registration
        // order.
        commands.add(commandClazz);
    }

    private void handleEvent(Object event) {
        // Looks up the exact runtime class, without walking its superclasses.
        List<Class<? extends AbstractCommand<?>>> commandClassesToExecute = commandsByEventType.get(event.getClass());
        if (commandClassesToExecute == null) {
            return;
        }
        for (Class<? extends AbstractCommand<?>> commandClassToExecute : commandClassesToExecute) {
			// context must already be set, because sticky events can arrive during registration.
			AbstractCommand command = (AbstractCommand) Instances.newInstance(commandClassToExecute, context);
            command.execute(event);
        }
    }
    
}
