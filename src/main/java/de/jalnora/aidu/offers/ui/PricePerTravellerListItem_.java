/*
 * Builds a price-per-traveller row by inflating R.layout.per_traveller_price_list_item into itself
 * and binding tvPrice and tvLabel. The constructor's init_ registers the row on its own notifier;
 * build then calls onFinishInflate, which inflates once and fires the notifier so onViewChanged
 * assigns both fields before setData can use them.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PricePerTravellerListItem_ extends PricePerTravellerListItem
    implements HasViews, OnViewChangedListener
{

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public PricePerTravellerListItem_(Context context) {
    super(context);
    init_();
  }

  public static PricePerTravellerListItem build(Context context) {
    PricePerTravellerListItem_ instance = new PricePerTravellerListItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps the layout from being attached twice if onFinishInflate runs again.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.per_traveller_price_list_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Swaps in this row's notifier so the static registration binds to it, then restores the
    // previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    tvPrice = (TextView) hasViews.internalFindViewById(R.id.tv_price);
    tvLabel = (TextView) hasViews.internalFindViewById(R.id.tv_label);
  }

}
