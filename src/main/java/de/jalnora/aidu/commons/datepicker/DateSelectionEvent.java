/*
 * Pairs a departure and a return date; Lombok generates accessors, equals, hashCode, toString and
 * the two-argument constructor.
 */
package de.jalnora.aidu.commons.datepicker;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DateSelectionEvent {
    private Date departureDate;
    private Date returnDate;
}
