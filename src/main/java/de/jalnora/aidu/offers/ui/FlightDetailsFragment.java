/*
 * Loads and shows flight data for one booking, whose key arrives as an intent extra. afterInject
 * starts FlightDataTask unless data is already held or the booking is known to have none. The
 * task's finished handler stores the data and fills the outbound and inbound FlightDataViews,
 * while its error handler switches to an error state. A 404 seen by the exception handler sets
 * flightNotFound, which turns the generic connection error into the no-flight-data panel.
 * flightData and flightNotFound persist across onStart calls, so the last state is shown again
 * without a new fetch.
 */
package de.jalnora.aidu.offers.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.commons.ui.ViewVisibilityManager;
import de.jalnora.aidu.offers.FlightDataTask;
import de.jalnora.aidu.offers.model.flightdata.FlightData;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.concurrent.ExceptionHandler;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * <p>
 * Fragment that looks up and displays flight data for a given booking.
 * </p>
 * 
 */
public class FlightDetailsFragment extends BaseFragment {

  public static final String EXTRA_BOOKING_KEY = "EXTRA_BOOKING_KEY";

  private String bookingKey;

  ProgressBar pbLoading;

  ScrollView svContent;

  ConnectionErrorView vError;

  FlightDataTask flightDataTask;

  FlightDataView vFlightDataOutbound;

  FlightDataView vFlightDataInbound;

  RelativeLayout rlNoFlightData;

  AiduTracker tracker;

  WebServiceErrorLogic webServiceErrorLogic;

  TextView tvClose;

  boolean isTablet;

  int numberOfColumns;

  FlightData flightData;
  private ViewVisibilityManager visibilityManager = new ViewVisibilityManager();
  
  boolean flightNotFound = false;  

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // A column count other than one is read as a tablet layout. The action bar gets an up button
    // only on phones.
    boolean isTablet = getResources().getInteger(R.integer.number_of_columns) != 1;
    
    if (!isTablet) {
      ActionBar actionBar = ((AppCompatActivity)getActivity())
          .getSupportActionBar();
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setElevation(0);
      actionBar.setHomeButtonEnabled(true);
    }
    setHasOptionsMenu(true);
  }

  @Override
  public void onStart() {
    super.onStart();
    boolean isDataLoaded = flightData != null;
    if(isDataLoaded) {
      initViews(flightData);
    }

    // Loading shows only when no data is held and no 404 was recorded. A recorded 404 is passed as
    // the error flag, so the no-flight-data panel appears again.
    boolean showLoading = !isDataLoaded && !flightNotFound;
    updateViewState(showLoading, flightNotFound);

    vError.setTryAgainButtonClickListener(new ConnectionErrorClickListener());
  }

  void afterInject() {
    bookingKey = getActivity().getIntent().getStringExtra(EXTRA_BOOKING_KEY);

    if(flightData == null && !flightNotFound) {
      setupFlightDataTask();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    flightDataTask.cancelAll();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      getActivity().finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  void onCloseButtonClick() {
    getActivity().finish();
  }

  private void initViews(FlightData flightData) {
    vFlightDataOutbound.setData(flightData.getOutbound(), true);
    vFlightDataInbound.setData(flightData.getInbound(), false);
  }

  /**
   * Example: updateViewState(false, true) with flightNotFound set hides the progress bar, the
   * content and the connection error, and shows the close text and the no-flight-data panel.
   * Without the 404 flag, the connection error view shows instead of that panel.
   */
  private void updateViewState(boolean showLoading, boolean showError) {
    visibilityManager.setViewVisible(pbLoading, showLoading, true);
    visibilityManager.setViewVisible(svContent, !showLoading && !showError, true);
    visibilityManager.setViewVisible(vError, showError && !flightNotFound, true);
    visibilityManager.setViewVisible(tvClose, isTablet || flightNotFound, true);
    visibilityManager.setViewVisible(rlNoFlightData, showError && flightNotFound, true);
  }

  private void setupFlightDataTask() {
    flightDataTask.setFinishedHandler(new EventHandler() {
        @Override
        public void handleEvent(Object event) {
          FlightData receivedFlightData = (FlightData) event;
          onFlightDataFetched(receivedFlightData);
        }
      });

    flightDataTask.setErrorHandler(new EventHandler() {
        @Override
        public void handleEvent(Object event) {
          int mainMessage = (Integer) event;
          onFlightDataFetchError(mainMessage);
        }
      });

    flightDataTask.setExceptionHandlers(new FlightDataExceptionHandler());
    flightDataTask.start(bookingKey);
  }

  private void onFlightDataFetched(FlightData flightData) {
    this.flightData = flightData;

    initViews(flightData);
    updateViewState(false, false);
  }

  /**
   * Any fetch error hides the progress bar and the content. flightNotFound then decides whether
   * the connection error or the no-flight-data panel appears.
   */
  private void onFlightDataFetchError(int mainMessage) {
    updateViewState(false, true);
  }

  private class FlightDataExceptionHandler implements ExceptionHandler {
    @Override
    public int getMessage(Exception e) {
      // Only HTTP status errors are inspected. They may show the web service error dialog, and a
      // client 404 marks the booking as having no flight data. The returned message id is always
      // 0.
      if(e instanceof HttpStatusCodeException) {
        HttpStatusCodeException httpException = (HttpStatusCodeException) e;
        if(webServiceErrorLogic.shouldShowWebServiceErrorDialog()) {
          displayErrorDialog(httpException);
        }

        if(e instanceof HttpClientErrorException &&
            ((HttpClientErrorException) e).getStatusCode() == HttpStatus.NOT_FOUND) {
          flightNotFound = true;
        }
      }

      return 0;
    }
  }

  private class ConnectionErrorClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Retries with the same booking key and switches back to the loading state at once.
      flightDataTask.start(bookingKey);
      updateViewState(true, false);
    }
  }

}
