/*
 * Fills a radio-item option menu with the sorting options from OffersSortingOptions, labelling
 * each through its own generateLabel with the activity's resources; subclasses decide what a
 * chosen option does.
 */
package de.jalnora.aidu.offers.ui;

import android.app.Activity;

import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.offers.model.OffersSortingOptions;
import de.jalnora.commons.ui.BaseRadioItemsOptionMenu;

public abstract class OffersSortingOptionsMenu
             extends BaseRadioItemsOptionMenu<SortingOption> {

  @Override
  protected SortingOption[] getOptions() {
    return OffersSortingOptions.getPossibleOptions();
  }

  @Override
  protected String getOptionLabel(SortingOption option, Activity activity) {
    return option.generateLabel(activity.getResources());
  }

  @Override
  protected abstract void onOptionSelected(SortingOption selection);
}
