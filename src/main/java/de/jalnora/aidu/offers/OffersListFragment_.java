/*
 * Wires OffersListFragment into the AndroidAnnotations runtime. During onCreate it reads strings
 * and the column count from resources, copies hotel and arrival mode from the arguments, obtains
 * the singleton helpers, restores saved state, then runs afterInject$ and initOffersListCache.
 * Once the view exists, onViewChanged looks up the list, progress bar, error, empty-result and
 * snackbar views, attaches the item-click listener and calls afterViews$ and afterViews.
 * onDestroyView clears those view fields, and onSaveInstanceState and restoreSavedInstanceState_
 * use the same seven keys. The nested builder stores hotel and arrival mode in the arguments
 * before the fragment is created.
 */
package de.jalnora.aidu.offers;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.ui.listeners.OnCallPhoneNumberClickedHandler_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersListFragment_
		extends OffersListFragment
		implements BeanHolder, HasViews, OnViewChangedListener
{

	public final static String HOTEL_ARG = "hotel";

	public final static String ARRIVAL_MODE_ARG = "arrivalMode";

	private View contentView_;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping in this fragment's notifier makes the registerOnViewChangedListener call inside
		// init_ register on it. The previous notifier is put back afterwards. init_ runs before
		// super.onCreate, so injected fields are already set when the base onCreate runs.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Before onCreateView, or after onDestroyView, every lookup returns null. onViewChanged
		// then leaves its fields null and skips the click listener.
		if (contentView_ == null) {
			return null;
		}
		return (T) contentView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated only when the base class returns no view; attachToRoot is false
		// because the fragment manager attaches the returned view itself.
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			contentView_ = inflater.inflate(R.layout.offers_list_fragment, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the view fields keeps the fragment from holding a destroyed view hierarchy, and
		// internalFindViewById returns null until the next onCreateView.
		contentView_ = null;
		lvOffers = null;
		pbLoading = null;
		vError = null;
		vEmptyResult = null;
		clSnackbar = null;
	}

	private void init_(Bundle savedInstanceState) {
		Resources resources_ = getActivity().getResources();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		noOffersFound = resources_.getString(de.jalnora.aidu.R.string.no_offers_found);
		offersSnackbarMessage = resources_.getString(de.jalnora.aidu.R.string.offers_snackbar_message);
		hotline = resources_.getString(de.jalnora.aidu.R.string.hotline);
		numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
		// Arguments are read before saved state is restored, so on recreation the saved hotel and
		// arrivalMode overwrite the argument values.
		injectFragmentArguments_();
		webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
		tracker = AiduTracker_.getInstance_(getActivity());
		offersCache = OffersCache_.getInstance_(getActivity());
		onCallPhoneNumberClickedHandler = OnCallPhoneNumberClickedHandler_.getInstance_(getActivity(), this);
		restoreSavedInstanceState_(savedInstanceState);
		// Both hooks run only after every resource, argument, bean and saved field is in place.
		afterInject$();
		initOffersListCache();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Notifying after super.onViewCreated runs onViewChanged, which binds the views and then
		// calls the afterViews hooks.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static OffersListFragment_.FragmentBuilder_ builder() {
		return new OffersListFragment_.FragmentBuilder_();
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T> T getBean(Class<T> beanClass) {
		return ((T) beans_.get(beanClass));
	}

	@Override
	public<T> void putBean(Class<T> beanClass, T bean) {
		beans_.put(beanClass, bean);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		lvOffers = ((ListView) hasViews.internalFindViewById(R.id.lv_offers));
		pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
		vError = hasViews.internalFindViewById(R.id.v_error);
		vEmptyResult = hasViews.internalFindViewById(R.id.v_empty_result);
		clSnackbar = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.cl_snackbar));
		if (lvOffers!= null) {
			lvOffers.setOnItemClickListener(new AdapterView.OnItemClickListener() {


				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// Only the clicked position reaches the fragment; the view and row id are
					// dropped.
					OffersListFragment_.this.onOffersItemClicked(i);
				}

			});
		}
		afterViews$();
		afterViews();
	}

	private void injectFragmentArguments_() {
		Bundle args_ = this.getArguments();
		if (args_!= null) {
			// A missing key leaves the field at its current value instead of setting it to null.
			if (args_.containsKey(HOTEL_ARG)) {
				hotel = args_.getParcelable(HOTEL_ARG);
			}
			if (args_.containsKey(ARRIVAL_MODE_ARG)) {
				arrivalMode = ((ArrivalMode) args_.getSerializable(ARRIVAL_MODE_ARG));
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These literal keys equal HOTEL_ARG and ARRIVAL_MODE_ARG, and restoreSavedInstanceState_
		// reads back exactly the keys written here.
		outState.putParcelable("hotel", hotel);
		outState.putSerializable("arrivalMode", arrivalMode);
		outState.putBoolean("showProgressFooter", showProgressFooter);
		outState.putBoolean("hasError", hasError);
		outState.putParcelable("lowestPriceOffer", lowestPriceOffer);
		outState.putBoolean("isInFirstFetchProgress", isInFirstFetchProgress);
		outState.putParcelable("searchParams", searchParams);
	}

	private void restoreSavedInstanceState_(Bundle savedInstanceState) {
		// On a first creation there is no bundle, so the fields keep the values taken from the
		// arguments.
		if (savedInstanceState == null) {
			return ;
		}
		hotel = savedInstanceState.getParcelable("hotel");
		arrivalMode = ((ArrivalMode) savedInstanceState.getSerializable("arrivalMode"));
		showProgressFooter = savedInstanceState.getBoolean("showProgressFooter");
		hasError = savedInstanceState.getBoolean("hasError");
		lowestPriceOffer = savedInstanceState.getParcelable("lowestPriceOffer");
		isInFirstFetchProgress = savedInstanceState.getBoolean("isInFirstFetchProgress");
		searchParams = savedInstanceState.getParcelable("searchParams");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request codes 1001 and 1002 are routed to a handler; results for any other code are
		// ignored after the base call.
		switch (requestCode) {
			case 1001:
				onUserLeftBooking(data);
				break;
			case 1002:
				onUserSelectedAlternateFlight(data);
				break;
			default:
					break;
		}
	}

	@Override
	public void showError(final int errorStringId) {
		// Hands the base showError to the UI thread with no delay, so error reports from
		// background callbacks still touch views on the main thread.
		UiThreadExecutor.runTask("", new Runnable() {


			@Override
			public void run() {
				OffersListFragment_.super.showError(errorStringId);
			}

		}
		, 0L);
	}

	@Override
	public void showError(final String errorMessage) {
		// Same UI-thread hand-off as the resource-id variant, for a ready-made message.
		UiThreadExecutor.runTask("", new Runnable() {


			@Override
			public void run() {
				OffersListFragment_.super.showError(errorMessage);
			}

		}
		, 0L);
	}

	public static class FragmentBuilder_
			extends FragmentBuilder<FragmentBuilder_, OffersListFragment>
	{


		@Override
		public OffersListFragment build() {
			// Building the subclass rather than the base class is what makes the injection and
			// view binding above happen; the builder's args bundle becomes the fragment arguments.
			OffersListFragment_ fragment_ = new OffersListFragment_();
			fragment_.setArguments(args);
			return fragment_;
		}

		public OffersListFragment_.FragmentBuilder_ hotel(Hotel hotel) {
			args.putParcelable("hotel", hotel);
			return this;
		}

		public OffersListFragment_.FragmentBuilder_ arrivalMode(ArrivalMode arrivalMode) {
			args.putSerializable("arrivalMode", arrivalMode);
			return this;
		}

	}

}
