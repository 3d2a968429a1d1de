/*
 * Wraps one measured View as an event object with Lombok-generated members.
 */
package de.jalnora.aidu.topdestinations.ui.events;

import android.view.View;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class StartGridElementMeasuredEvent {

    private View view;
}
