/*
 * Final event holding a list of name/value pairs passed to its constructor; Lombok supplies the
 * getter, equals, hashCode and toString.
 */
package de.jalnora.aidu.search.events;

import de.jalnora.aidu.commons.model.NameValuePair;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@RequiredArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public final class UncheckedOptOrganizerEvent {
    private final ArrayList<NameValuePair> uncheckedOptOrganizers;
}
