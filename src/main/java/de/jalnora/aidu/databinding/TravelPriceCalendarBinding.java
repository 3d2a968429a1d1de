/*
 * Gives typed access to the travel_price_calendar layout: a progress bar, a BarChart from the
 * MPAndroidChart library, a ConstraintLayout Group, a spacer view, an info label, and a
 * collapsed-state container with its header and up-arrow image. inflate creates the tree, and bind
 * resolves all eight children under the ConstraintLayout root in constructor order, failing on the
 * first one that is missing. The finished binding never changes its references, and callers reach
 * the chart and the state views through its public fields.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import de.jalnora.aidu.R;

public final class TravelPriceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final BarChart travelPriceCalendarChart;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group travelPriceCalendarChartExpandedStateGroup;

  /**
   * Typed as plain View, so the layout can use any view class for this ID.
   */
  @NonNull
  public final View travelPriceCalendarChartSpace;

  @NonNull
  public final TextView travelPriceCalendarInfoLabel;

  @NonNull
  public final FrameLayout travelPriceChartCollapsedStateContainer;

  @NonNull
  public final TextView travelPriceChartCollapsedStateHeader;

  @NonNull
  public final ImageView travelPriceChartUpArrowButton;

  private TravelPriceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chartProgressBar, @NonNull BarChart travelPriceCalendarChart,
      @NonNull Group travelPriceCalendarChartExpandedStateGroup,
      @NonNull View travelPriceCalendarChartSpace, @NonNull TextView travelPriceCalendarInfoLabel,
      @NonNull FrameLayout travelPriceChartCollapsedStateContainer,
      @NonNull TextView travelPriceChartCollapsedStateHeader,
      @NonNull ImageView travelPriceChartUpArrowButton) {
    this.rootView = rootView;
    this.chartProgressBar = chartProgressBar;
    this.travelPriceCalendarChart = travelPriceCalendarChart;
    this.travelPriceCalendarChartExpandedStateGroup = travelPriceCalendarChartExpandedStateGroup;
    this.travelPriceCalendarChartSpace = travelPriceCalendarChartSpace;
    this.travelPriceCalendarInfoLabel = travelPriceCalendarInfoLabel;
    this.travelPriceChartCollapsedStateContainer = travelPriceChartCollapsedStateContainer;
    this.travelPriceChartCollapsedStateHeader = travelPriceChartCollapsedStateHeader;
    this.travelPriceChartUpArrowButton = travelPriceChartUpArrowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPriceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPriceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching happens in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.travel_price_calendar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPriceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the constructor's parameter order, so when two views are missing
    // the message names the earlier one, for example chart_progress_bar before
    // travel_price_calendar_chart.
    missingId: {
      id = R.id.chart_progress_bar;
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.travel_price_calendar_chart;
      // findChildViewById returns an unchecked generic type, so a view with this ID that is not a
      // BarChart throws ClassCastException at this assignment instead of the missing-ID
      // NullPointerException.
      BarChart travelPriceCalendarChart = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceCalendarChart == null) {
        break missingId;
      }

      id = R.id.travel_price_calendar_chart_expanded_state_group;
      // A Group is a ConstraintLayout helper that is itself a View, which is why it can be found
      // by ID like the other children.
      Group travelPriceCalendarChartExpandedStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceCalendarChartExpandedStateGroup == null) {
        break missingId;
      }

      id = R.id.travel_price_calendar_chart_space;
      View travelPriceCalendarChartSpace = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceCalendarChartSpace == null) {
        break missingId;
      }

      id = R.id.travel_price_calendar_info_label;
      TextView travelPriceCalendarInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceCalendarInfoLabel == null) {
        break missingId;
      }

      id = R.id.travel_price_chart_collapsed_state_container;
      FrameLayout travelPriceChartCollapsedStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceChartCollapsedStateContainer == null) {
        break missingId;
      }

      id = R.id.travel_price_chart_collapsed_state_header;
      TextView travelPriceChartCollapsedStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceChartCollapsedStateHeader == null) {
        break missingId;
      }

      id = R.id.travel_price_chart_up_arrow_button;
      ImageView travelPriceChartUpArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceChartUpArrowButton == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout shows up as ClassCastException only when the layout is otherwise
      // complete.
      return new TravelPriceCalendarBinding((ConstraintLayout) rootView, chartProgressBar,
          travelPriceCalendarChart, travelPriceCalendarChartExpandedStateGroup,
          travelPriceCalendarChartSpace, travelPriceCalendarInfoLabel,
          travelPriceChartCollapsedStateContainer, travelPriceChartCollapsedStateHeader,
          travelPriceChartUpArrowButton);
    }
    // Reached only through a break; id here is the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
