package de.jalnora.commons.ui.events;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Generic event class which is sent when an item was selected.
 *
 * @param <T>
 *            the type of the selected item
 */
@ToString
@EqualsAndHashCode
public class ItemSelectedEvent<T> {

    /**
     * This stays null until setItem is called. The generated equals and hashCode compare this
     * field.
     */
    protected T item = null;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
