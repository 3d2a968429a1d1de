/*
 * Wires HotelDescriptionActivity to Android: it injects intent extras, resources and shared
 * services, restores saved state, binds views, routes menu items and provides an IntentBuilder_ to
 * launch the screen. In onCreate it installs its own OnViewChangedNotifier so init_ registers this
 * activity as the listener, then restores the previous notifier. setContentView then notifies,
 * which runs onViewChanged to bind views and call afterViews$, initUi and afterViews in that
 * order. Error and outdated-version dialogs are posted to the UI thread so background callers can
 * use them.
 */
package de.jalnora.aidu.hoteldetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.jalnora.aidu.appstore.AppStore_;
import de.jalnora.aidu.commons.model.BasicHotel;
import de.jalnora.aidu.crm.CrmTrackingTask_;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.tracking.Tracker2_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.apis.urlshortener.UrlShortenerSharer_;
import de.jalnora.commons.ui.dialogs.ProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class HotelDescriptionActivity_
  extends HotelDescriptionActivity
  implements HasViews, OnViewChangedListener
{

  /**
   * The three extra keys are shared by injectExtras_ and the IntentBuilder_ setters; a value
   * stored under a different key would not be read.
   */
  public final static String DEFAULT_DESCRIPTION_EXTRA = "defaultDescription";
  public final static String FIXED_ORGANIZER_EXTRA = "fixedOrganizer";
  public final static String HOTEL_EXTRA = "hotel";
  /**
   * Owned by this instance, so listeners registered during init_ are notified only for this
   * activity's views.
   */
  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier it replaces; this one is current only while init_ and
    // super.onCreate run, then the previous one is put back.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Must follow init_, because the setContentView override triggers onViewChanged, and
    // afterViews needs hotel, ok and numberOfColumns set.
    setContentView(de.jalnora.aidu.R.layout.hotel_description_activity);
  }

  @Override
  public<T extends View> T internalFindViewById(int id) {
    // The cast is unchecked; a view of another type fails only where the caller casts the result.
    return ((T) findViewById(id));
  }

  /**
   * Order matters: extras are injected before saved state is restored and before initActionBar,
   * which reads hotel's name and category.
   */
  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    this.voucherPreferences = new VoucherPreferences_(this);
    this.lastActivityPreferences = new LastActivityPreferences_(this);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    ok = resources_.getString(de.jalnora.aidu.R.string.ok);
    numberOfColumns = resources_.getInteger(de.jalnora.aidu.R.integer.number_of_columns);
    this.webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this);
    this.urlSharer = UrlShortenerSharer_.getInstance_(this);
    this.tracker = Tracker2_.getInstance_((Context) this);
    this.progressDialogManager = ProgressDialogManager_.getInstance_(this);
    this.baseActivityCrmTrackingTask = CrmTrackingTask_.getInstance_(this);
    this.appStore = AppStore_.getInstance_(this);
    this.organizersTask = OrganizersTaskFactory_.getInstance_(this);
    injectExtras_();
    restoreSavedInstanceState_(savedInstanceState);
    afterInject$();
    initActionBar();
  }

  /**
   * All three setContentView variants notify, so views are bound whichever one is used.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewChangedNotifier_.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewChangedNotifier_.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewChangedNotifier_.notifyViewChanged(((HasViews) this));
  }

  /**
   * Three entry points cover launching from a context, a platform fragment or a support fragment,
   * so results return to the right caller.
   */
  public static HotelDescriptionActivity_.IntentBuilder_ intent(Context context) {
    return new HotelDescriptionActivity_.IntentBuilder_(context);
  }

  public static HotelDescriptionActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new HotelDescriptionActivity_.IntentBuilder_(supportFragment);
  }

  public static HotelDescriptionActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
    return new HotelDescriptionActivity_.IntentBuilder_(fragment);
  }

  /**
   * Views may be null if the layout lacks an id; the click listener is attached only when tvDone
   * exists. afterViews runs last, after the fields and the fragment are found and the base hooks
   * have run.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    flProgress = ((FrameLayout) hasViews.internalFindViewById(de.jalnora.aidu.R.id.fl_progress));
    tvDone = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_done));
    if (tvDone!= null) {
      tvDone.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          HotelDescriptionActivity_.this.onDoneClicked();
        }

      }
      );
    }
    fHotelDescription = ((HotelDescriptionFragment) findSupportFragmentById(de.jalnora.aidu.R.id.f_hotel_description));
    afterViews$();
    initUi();
    afterViews();
  }

  private android.support.v4.app.Fragment findSupportFragmentById(int id) {
    return getSupportFragmentManager().findFragmentById(id);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater_ = getMenuInflater();
    inflater_.inflate(de.jalnora.aidu.R.menu.share, menu);
    inflater_.inflate(de.jalnora.aidu.R.menu.global, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Each known item is handled and consumes the event by returning true; any other id falls
   * through to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onHomeClicked();
        return true;
      case de.jalnora.aidu.R.id.action_imprint:
        onImprintOptionsItemClick();
        return true;
      case de.jalnora.aidu.R.id.action_terms_of_service:
        onTermsOfServiceOptionsItemClick();
        return true;
      case de.jalnora.aidu.R.id.action_privacy:
        onPrivacyOptionsItemClick();
        return true;
      case de.jalnora.aidu.R.id.action_contact:
        onContactOptionsItemClick();
        return true;
      case de.jalnora.aidu.R.id.action_preferences:
        onPreferencesOptionsItemClick();
        return true;
      case de.jalnora.aidu.R.id.action_share:
        onShareClicked();
        return true;
      case de.jalnora.aidu.R.id.action_voucher:
        onCreateVoucherClicked();
        return true;
      case de.jalnora.aidu.R.id.action_feedback:
        onFeedbackClicked();
        return true;
      case de.jalnora.aidu.R.id.action_rate:
        onRateAppClicked();
        return true;
      case de.jalnora.aidu.R.id.action_login:
        onLoginOptionsItemClicked();
        return true;
      case de.jalnora.aidu.R.id.action_privacy_preferences:
        onPrivacyPreferencesSettingsItemClicked();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Only keys present overwrite fields; a new intent without FIXED_ORGANIZER_EXTRA keeps the
   * earlier fixedOrganizer.
   */
  private void injectExtras_() {
    Bundle extras_ = this.getIntent().getExtras();
    if (extras_!= null) {
      if (extras_.containsKey(DEFAULT_DESCRIPTION_EXTRA)) {
        defaultDescription = ((HotelDescription) extras_.getParcelable(DEFAULT_DESCRIPTION_EXTRA));
      }
      if (extras_.containsKey(HOTEL_EXTRA)) {
        hotel = ((BasicHotel) extras_.getParcelable(HOTEL_EXTRA));
      }
      if (extras_.containsKey(FIXED_ORGANIZER_EXTRA)) {
        fixedOrganizer = ((Organizer) extras_.getParcelable(FIXED_ORGANIZER_EXTRA));
      }
    }
  }

  /**
   * Replacing the intent injects its extras at once, so the fields follow the latest intent.
   */
  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras_();
  }

  /**
   * Saving organizers means a recreated activity skips the fetch, because loadOrganizersRequired
   * sees a non-null list.
   */
  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putParcelable("shareInformation", shareInformation);
    savedInstanceState.putParcelableArrayList("organizers", organizers);
  }

  /**
   * On first creation the bundle is null and the fields keep their injected values.
   */
  private void restoreSavedInstanceState_(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return ;
    }
    shareInformation = savedInstanceState.getParcelable("shareInformation");
    organizers = savedInstanceState.getParcelableArrayList("organizers");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only this request code is routed to onGDPRActivityResult; other results go only to the
    // superclass call above.
    switch (requestCode) {
      case 1661:
        onGDPRActivityResult(resultCode);
        break;
    }
  }

  /**
   * Posted with an empty id and zero delay so the dialog is shown on the UI thread whatever thread
   * calls this.
   */
  @Override
  public void showError(final int errorResId) {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        HotelDescriptionActivity_.super.showError(errorResId);
      }

    }
    , 0L);
  }

  @Override
  public void showError(final String errorMessage) {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        HotelDescriptionActivity_.super.showError(errorMessage);
      }

    }
    , 0L);
  }

  @Override
  protected void showVersionOutdatedDialog() {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        HotelDescriptionActivity_.super.showVersionOutdatedDialog();
      }

    }
    , 0L);
  }

  /**
   * Collects extras through typed setters and starts HotelDescriptionActivity_ from the context or
   * fragment it was built with.
   */
  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_>
  {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public IntentBuilder_(Context context) {
      super(context, HotelDescriptionActivity_.class);
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), HotelDescriptionActivity_.class);
      this.supportFragment = fragment;
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), HotelDescriptionActivity_.class);
      this.fragment = fragment;
    }

    /**
     * Precedence is support fragment, then platform fragment, then an Activity context; a
     * non-Activity context falls back to startActivity, so no result is delivered and requestCode
     * is unused.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * Each setter stores its parcelable under the matching extra key and returns this builder for
     * chaining.
     */
    public IntentBuilder_ setDefaultDescription(HotelDescription defaultDescription) {
      return ((HotelDescriptionActivity_.IntentBuilder_) super.extra(DEFAULT_DESCRIPTION_EXTRA, defaultDescription));
    }

    public IntentBuilder_ setHotel(BasicHotel hotel) {
      return ((HotelDescriptionActivity_.IntentBuilder_) super.extra(HOTEL_EXTRA, hotel));
    }

    public IntentBuilder_ setFixedOrganizer(Organizer fixedOrganizer) {
      return ((HotelDescriptionActivity_.IntentBuilder_) super.extra(FIXED_ORGANIZER_EXTRA, fixedOrganizer));
    }

  }

}
