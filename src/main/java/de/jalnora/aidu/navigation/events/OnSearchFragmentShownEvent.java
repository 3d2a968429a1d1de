/*
 * Empty marker type with no state; an instance carries meaning only through its type.
 */
package de.jalnora.aidu.navigation.events;

public class OnSearchFragmentShownEvent
{

    public OnSearchFragmentShownEvent()
    {
    }
}
