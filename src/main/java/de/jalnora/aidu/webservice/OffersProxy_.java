/*
 * Subclass of OffersProxy that builds a new proxy on every getInstance_ call, fills in the cloner
 * and both fetch tasks for the given context, and then registers the proxy with the event bus so
 * onEvent receives fetch results. rebind swaps the context and repeats all of this, including the
 * event bus registration.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.commons.android.ParcelablesCloner_;

public final class OffersProxy_ extends OffersProxy {
  private Context context_;

  private Object rootFragment_;

  private OffersProxy_(Context context) {
    context_ = context;
    init_();
  }

  private OffersProxy_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static OffersProxy_ getInstance_(Context context) {
    return new OffersProxy_(context);
  }

  public static OffersProxy_ getInstance_(Context context, Object rootFragment) {
    return new OffersProxy_(context, rootFragment);
  }

  private void init_() {
    parcelablesCloner = ParcelablesCloner_.getInstance_(context_, rootFragment_);
    offersFetchTask = OffersFetchTask_.getInstance_(context_, rootFragment_);
    travelCalendarFetchTask = TravelPriceCalendarFetchTask_.getInstance_(context_, rootFragment_);
    registerWithEventBus();
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
