package de.jalnora.commons.apis.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**This annotation can be used to associate an event type with a {@link AbstractCommand} class.
 * The associated command will be executed whenever the given event is fired.
 * @see CommandRegistry#register(Class)
 * @see CommandRegistry#registerAll(java.util.List)
 * @see CommandRegistry#registerAll(Class[])
 * @see AbstractCommand
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Command {

    /**Returns the class of the event that will be associated with the class that this annotation is applied on.
     * @return a non-null event type that the given event will be associated with.
     */
    Class<?> value();
}
