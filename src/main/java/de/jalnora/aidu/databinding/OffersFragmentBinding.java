/*
 * Binds the offers_fragment layout, whose root CoordinatorLayout is also exposed as mainContent.
 * It also holds the app bar, the special conditions banner and its space, the tab strip, the view
 * pager and the travel price calendar view. inflate builds the tree and hands its root to bind,
 * which looks up each child by ID in a fixed order and throws on the first one missing. Every
 * field is required, so a returned binding has no null views.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.PagerSlidingTabStrip;
import de.jalnora.aidu.offers.ui.SpecialConditionsBannerView;
import de.jalnora.aidu.offers.ui.TravelPriceCalendarView;

public final class OffersFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private root. bind casts rootView once for this field and again for the
   * constructor's root argument.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppBarLayout offerFragmentAppbar;

  @NonNull
  public final SpecialConditionsBannerView specialConditionsBanner;

  @NonNull
  public final Space specialConditionsBannerSpace;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final ViewPager tabStripPager;

  @NonNull
  public final TravelPriceCalendarView travelPriceCalendarCv;

  private OffersFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent, @NonNull AppBarLayout offerFragmentAppbar,
      @NonNull SpecialConditionsBannerView specialConditionsBanner,
      @NonNull Space specialConditionsBannerSpace, @NonNull PagerSlidingTabStrip tabStrip,
      @NonNull ViewPager tabStripPager,
      @NonNull TravelPriceCalendarView travelPriceCalendarCv) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.offerFragmentAppbar = offerFragmentAppbar;
    this.specialConditionsBanner = specialConditionsBanner;
    this.specialConditionsBannerSpace = specialConditionsBannerSpace;
    this.tabStrip = tabStrip;
    this.tabStripPager = tabStripPager;
    this.travelPriceCalendarCv = travelPriceCalendarCv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.offers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup because it is itself mainContent. A root of any other type throws
      // ClassCastException before any child is checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // Lookups run in this order and id is updated before each one. So with both banner views
      // absent, the exception names special_conditions_banner, the first one checked.
      id = R.id.offer_fragment_appbar;
      AppBarLayout offerFragmentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (offerFragmentAppbar == null) {
        break missingId;
      }

      id = R.id.special_conditions_banner;
      SpecialConditionsBannerView specialConditionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (specialConditionsBanner == null) {
        break missingId;
      }

      id = R.id.special_conditions_banner_space;
      Space specialConditionsBannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (specialConditionsBannerSpace == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tabStripPager;
      ViewPager tabStripPager = ViewBindings.findChildViewById(rootView, id);
      if (tabStripPager == null) {
        break missingId;
      }

      id = R.id.travel_price_calendar_cv;
      TravelPriceCalendarView travelPriceCalendarCv = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceCalendarCv == null) {
        break missingId;
      }

      return new OffersFragmentBinding((CoordinatorLayout) rootView, mainContent,
          offerFragmentAppbar, specialConditionsBanner, specialConditionsBannerSpace, tabStrip,
          tabStripPager, travelPriceCalendarCv);
    }
    // getResourceName reports the full resource name of the failed ID, so the message names the
    // layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
