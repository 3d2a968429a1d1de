/*
 * Activity for flight details that extends LifeActivity and holds a DialogActivityCloser field
 * annotated with @LifeCycle.
 */
package de.jalnora.aidu.offers.ui;

import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.commons.lifecycle.LifeActivity;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

public class FlightDetailsActivity extends LifeActivity {

  @LifeCycle
  DialogActivityCloser dialogActivityCloser;

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
