/*
 * Shows a single detailed guest review. It loads the review by id through DetailedReviewTask and
 * fills labelled rows, a title, the hotel image and a list of sub-ratings. A fade swaps the
 * loading overlay for the content. A failed load shows a toast and dispatches REVIEWS_FETCH_FAILED
 * to whatever handler setFetchFailedHandler registered. The views, label strings and task must be
 * assigned before afterInject and Initialize run.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.animation.AlphaAnimation;
import de.jalnora.aidu.hoteldetails.reviews.model.DetailedReview;
import de.jalnora.aidu.hoteldetails.reviews.ui.DetailedRatingListItem;
import de.jalnora.aidu.hoteldetails.reviews.ui.DetailedReviewItem;
import de.jalnora.aidu.hoteldetails.reviews.ui.ReviewItemsAdapter;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.util.DateReformatter;

import java.util.Locale;

public class DetailedReviewFragment extends Fragment {

	public static final String REVIEWS_FETCH_FAILED = "REVIEWS_FETCH_FAILED";
	public static final String FRAGMENT_TAG = "DETAILED_REVIEWS_FRAGMENT";
	LinearLayout llReviewContent;
	TextView tvTitle;
	ImageView ivHotelImage;
	DetailedReviewItem vName;
	DetailedReviewItem vAge;
	DetailedReviewItem vDate;
	DetailedReviewItem vType;
	DetailedReviewItem vRecommendation;
	DetailedRatingListItem vRating;
	NonScrollingListView lvReviews;
	FrameLayout flLoading;
	int reviewId;
	String hotelImageUrl;

	String name;
	String age;
	String travelDate;
	String travelType;
	String reviewRecommendation;
	String yes;
	String no;
	String rating;
	DetailedReview detailedReview;

	DetailedReviewTask detailedReviewTask;

	private ReviewItemsAdapter reviewItemsAdapter;
	EventDispatcher dispatcher = new EventDispatcher();

	protected void afterInject() {
		// Both handlers are bound once per fragment instance, and onDestroy removes them again.
		detailedReviewTask.setFinishedHandler(new OnGetDetailedReviewFinishedHandler());
		detailedReviewTask.setErrorHandler(new OnGetDetailedReviewFailedHandler());
	}

	protected void Initialize() {
		ImageLoader.getInstance().displayImage(hotelImageUrl, ivHotelImage);
		// It fetches when there is no review yet or a fetch is still marked running. Otherwise a
		// review kept in the field, for example one restored from saved state, is drawn without a
		// network call.
		if (detailedReviewTask.isRunning() || detailedReview == null) {
			detailedReviewTask.start(reviewId);
		} else {
			updateGuestReviewViews();
		}
	}

	@Override
	public void onDestroy() {
		// This detaches the handlers so a fetch that finishes late no longer calls into this
		// fragment.
		detailedReviewTask.removeAllHandlers();
		super.onDestroy();
	}

	public void updateData(int reviewId, String hotelImageUrl) {
		// A reload happens only for a different id or when nothing is loaded. For example, asking
		// for review 42 again while 42 is shown does nothing.
		if ((this.reviewId != reviewId) || (detailedReview == null)) {
			this.hotelImageUrl = hotelImageUrl;
			this.reviewId = reviewId;
			// The old review is cleared so that Initialize always takes the fetch path.
			detailedReview = null;
			alphaAnimateLoadingState(true, false);
			Initialize();
		}
	}


	public void setFetchFailedHandler(EventHandler eventHandler) {
		dispatcher.setEventHandler(REVIEWS_FETCH_FAILED, eventHandler);
	}

	private void updateGuestReviewViews() {
		tvTitle.setText(detailedReview.getTitle());
		vName.setData(name, detailedReview.getAuthorName());
		vAge.setData(age, String.valueOf(detailedReview.getAuthorAge()));
		// The travel type's label resource is resolved through the row's own context.
		vType.setData(travelType, vType.getContext().getString(detailedReview.getTravelType().getLabelResId()));
		vRecommendation.setData(reviewRecommendation, detailedReview.isRecommendation() ? yes : no);
		vRating.setData(rating, String.valueOf(detailedReview.getRating()));
		String dayOfJourney = detailedReview.getDayOfJourney();
		// A yyyy-MM-dd value is rendered as the month name and year in German; a null or empty
		// value leaves the date row blank.
		if (!TextUtils.isEmpty(dayOfJourney)) {
			dayOfJourney = DateReformatter.fromDateString(dayOfJourney).fromFormat("yyyy-MM-dd", Locale.getDefault())
					.toFormat("MMMM yyyy", Locale.GERMAN).reformat();
		} else {
			dayOfJourney = "";
		}
		vDate.setData(travelDate, dayOfJourney);

		initAdapters();

		alphaAnimateLoadingState(false, true);
	}

	private void alphaAnimateLoadingState(boolean showLoading, boolean showContent) {
		// All three views fade over the platform's medium animation time. Each target opacity is 1
		// when that part should show and 0 otherwise.
		int mAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
		AlphaAnimation contentTitleAnimation = new AlphaAnimation(tvTitle, showContent ? 1 : 0, mAnimationDuration);
		AlphaAnimation contentAnimation = new AlphaAnimation(llReviewContent, showContent ? 1 : 0, mAnimationDuration);
		AlphaAnimation loadingAnimation = new AlphaAnimation(flLoading, showLoading ? 1 : 0, mAnimationDuration);
		flLoading.startAnimation(loadingAnimation);
		tvTitle.startAnimation(contentTitleAnimation);
		llReviewContent.startAnimation(contentAnimation);
	}

	private void initAdapters() {
		// The adapter is built once; later reviews hand it their own list, which it copies and
		// redraws. It is then set on the list again.
		if (reviewItemsAdapter == null) {
			reviewItemsAdapter = new ReviewItemsAdapter(detailedReview.getData(), getActivity());
		} else {
			reviewItemsAdapter.setItems(detailedReview.getData());
		}
		lvReviews.setAdapter(reviewItemsAdapter);
	}

	private void showGetReviewFailedMessage() {
		Toast.makeText(getActivity(), R.string.general_error, Toast.LENGTH_LONG).show();
	}

	private void onDetailedReviewsFetchFinished(DetailedReview detailedReview) {
		// The review is kept even when the view is gone, so the next Initialize draws it instead
		// of fetching again.
		this.detailedReview = detailedReview;
		if (getView() == null) {
			return;
		}
		updateGuestReviewViews();
	}

	private class OnGetDetailedReviewFailedHandler implements EventHandler {
		@Override
		public void handleEvent(Object object) {
			showGetReviewFailedMessage();
			// The toast is shown first, then any registered handler is told so it can react, for
			// example by closing the screen.
			dispatcher.dispatchEvent(REVIEWS_FETCH_FAILED);
		}
	}

	private class OnGetDetailedReviewFinishedHandler implements EventHandler {
		@Override
		public void handleEvent(Object object) {
			onDetailedReviewsFetchFinished((DetailedReview) object);
		}
	}

}
