/*
 * Wraps one Promotion as an event object; Lombok generates the constructor, accessors, equals and
 * toString.
 */
package de.jalnora.aidu.topdestinations.ui.events;

import de.jalnora.aidu.topdestinations.model.Promotion;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PromotionLongClickedEvent {

    private Promotion promotion;
}
