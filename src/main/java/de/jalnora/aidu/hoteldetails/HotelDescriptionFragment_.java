/*
 * Wires HotelDescriptionFragment to Android: at creation it reads resources, gets the description
 * task, restores saved state and registers the task callbacks. Views are bound when onViewCreated
 * notifies, and the view fields are cleared again in onDestroyView. Spinner events are forwarded
 * to onOperatorSelected, and FragmentBuilder_ creates instances with arguments.
 */
package de.jalnora.aidu.hoteldetails;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class HotelDescriptionFragment_
  extends HotelDescriptionFragment
  implements HasViews, OnViewChangedListener
{

  private View contentView_;
  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this fragment's notifier current while init_ runs, so the listener registered there is
    // tied to this instance, then puts the previous notifier back.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public<T extends View> T internalFindViewById(int id) {
    // Returns null while no content view exists, so lookups before onCreateView or after
    // onDestroyView give null rather than throwing.
    return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass view is used when it supplies one; otherwise the layout is inflated without
    // attaching, since the container adds it.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(de.jalnora.aidu.R.layout.hotel_description_fragment, container, false);
    }
    return contentView_;
  }

  /**
   * Clearing the view fields drops references to the destroyed views and lets the fetch callbacks
   * detect the missing view through their tvDescription null checks.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    sOrganizers = null;
    tvDescription = null;
    pbLoadDescription = null;
    llOperatorSelection = null;
    tvOrganizerDetails = null;
  }

  /**
   * The task is fetched before setDescriptionHandlers registers callbacks on it, and saved state
   * is restored before afterInject$ runs.
   */
  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    numberOfColumns = resources_.getInteger(de.jalnora.aidu.R.integer.number_of_columns);
    this.webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity());
    this.hotelDescriptionTask = HotelDescriptionTaskFactory_.getInstance_(getActivity());
    restoreSavedInstanceState_(savedInstanceState);
    afterInject$();
    setDescriptionHandlers();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier_.notifyViewChanged(((HasViews) this));
  }

  public static HotelDescriptionFragment_.FragmentBuilder_ builder() {
    return new HotelDescriptionFragment_.FragmentBuilder_();
  }

  /**
   * Nothing selected maps to onOperatorSelected(false, null), and a selection passes the adapter
   * item cast to Organizer. initViews runs last so the spinner is built at once if organizers were
   * already set.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    sOrganizers = ((Spinner) hasViews.internalFindViewById(de.jalnora.aidu.R.id.s_organizers));
    tvDescription = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_description));
    pbLoadDescription = ((ProgressBar) hasViews.internalFindViewById(de.jalnora.aidu.R.id.pb_load_description));
    llOperatorSelection = ((LinearLayout) hasViews.internalFindViewById(de.jalnora.aidu.R.id.ll_operator_selection));
    tvOrganizerDetails = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_organizer_details));
    if (sOrganizers!= null) {
      sOrganizers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
          HotelDescriptionFragment_.this.onOperatorSelected(false, null);
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
          HotelDescriptionFragment_.this.onOperatorSelected(true, ((Organizer) adapterView.getAdapter().getItem(position)));
        }

      }
      );
    }
    afterViews$();
    initViews();
  }

  /**
   * The description, its organizer code and the fixed organizer are saved; this bundle does not
   * hold the organizer list.
   */
  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putParcelable("hotelDescription", hotelDescription);
    savedInstanceState.putString("currentOrganizer", currentOrganizer);
    savedInstanceState.putParcelable("fixedOrganizer", fixedOrganizer);
  }

  /**
   * On first creation the bundle is null and the fields keep their defaults.
   */
  private void restoreSavedInstanceState_(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return ;
    }
    hotelDescription = savedInstanceState.getParcelable("hotelDescription");
    currentOrganizer = savedInstanceState.getString("currentOrganizer");
    fixedOrganizer = savedInstanceState.getParcelable("fixedOrganizer");
  }

  /**
   * Both showError variants post to the UI thread with an empty id and zero delay, so task
   * callbacks on other threads can report errors.
   */
  @Override
  public void showError(final int errorResId) {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        HotelDescriptionFragment_.super.showError(errorResId);
      }

    }
    , 0L);
  }

  @Override
  public void showError(final String errorMessage) {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        HotelDescriptionFragment_.super.showError(errorMessage);
      }

    }
    , 0L);
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<HotelDescriptionFragment_.FragmentBuilder_, HotelDescriptionFragment>
  {


    /**
     * Each call creates a new fragment instance and attaches the builder's argument bundle to it.
     */
    @Override
    public HotelDescriptionFragment build() {
      HotelDescriptionFragment_ fragment_ = new HotelDescriptionFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
