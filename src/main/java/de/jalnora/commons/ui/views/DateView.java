package de.jalnora.commons.ui.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import de.jalnora.commons.R;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.validation.DateValidator;
import de.jalnora.commons.validation.LeapYearValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Diese View ist ein spezialisiertes TextView fuer die Eingabe von Daten. Ein Klick auf die View
 * schreibt gleich ein DatePickerDialogFragment aus.
 */
public class DateView extends TextView {

	private DateValidator[] validators;
	private Date date;

	/**
	 * Default dialog tag. This tag has to be unique within an activity.
	 */
	private static final String defaultTag = DateView.class.getName();

	/**
	 * This tag has to be unique within a layout of an activity.
	 */
	private String dialogTag;
	private Date minDate;
	private Date maxDate;

	/**
	 * Instantiates a new date view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public DateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupListeners();
	}

	/**
	 * Instantiates a new date view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public DateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupListeners();
	}

	private void setupListeners() {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker();
			}
		});
		setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// show datepicker in case the dateview has focus but no
				// visible dialog
				if (hasFocus && TextUtils.isEmpty(getError())) {
					showDatePicker();
				}
			}
		});
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		// These three keys must match the ones read in onRestoreInstanceState.
		bundle.putParcelable("key_super_state", super.onSaveInstanceState());
		bundle.putSerializable("key_date_state", date);
		bundle.putString("key_tag_state", dialogTag);

		return bundle;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle from onSaveInstanceState is restored; any other state is dropped without
		// calling super.
		if (!(state instanceof Bundle)) {
			return;
		}

		Bundle bundle = (Bundle) state;
		super.onRestoreInstanceState(bundle.getParcelable("key_super_state"));
		// The tag is restored so getCurrentFragmentTag finds this view's dialog when
		// onAttachedToWindow reattaches the listener.
		dialogTag = bundle.getString("key_tag_state");
		setDate((Date) bundle.getSerializable("key_date_state"));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// A picker fragment found under this view's tag gets a new listener, so a date picked
		// there still updates this view.
		reattachDateSetListener();
	}

	/**
	 * Sets the date.
	 * 
	 * @param date
	 *            the new date
	 */
	public final void setDate(Date date) {
		this.date = date;
		if (date == null) {
			// A null date clears the text instead of formatting.
			setText(null);
		} else {
			CharSequence text = DateFormat.format("d. MMM yyyy", date);
			setText(text);
		}
	}

	/**
	 * Gets the date.
	 * 
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * Sets the default date if the current date is not set yet.
	 * 
	 * @param date
	 *            the new default date
	 */
	public void setDefaultDate(Date date) {
		// Only stores the date; the text is not updated, and it is used as the picker's start
		// date.
		if (this.date == null) {
			this.date = date;
		}
	}

	/**
	 * Sets the date validators for end-user input.
	 * 
	 * @param validators
	 *            the new validators
	 */
	public void setValidators(DateValidator... validators) {
		List<DateValidator> dateValidators = new ArrayList<DateValidator>();
		// The leap-year check always runs first, even when no validators are passed.
		dateValidators.add(new LeapYearValidator(R.string.error_date_does_not_exist));
		dateValidators.addAll(Arrays.asList(validators));
		this.validators = dateValidators.toArray(new DateValidator[0]);
	}

	/**
	 * Checks if the datepicker is showing.
	 * 
	 * @return true, if the datepicker is showing
	 */
	public boolean isDatePickerShowing() {
		FragmentManager manager = BaseFragmentActivity.from(getContext()).getSupportFragmentManager();
		// The picker counts as showing only if a fragment with this tag exists and is added.
		Fragment dialog = manager.findFragmentByTag(getCurrentFragmentTag());
		if (dialog == null) {
			return false;
		}
		if (dialog.isAdded() == false) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * Sets the tag to show the DateDialog.
	 * 
	 */
	public void setDialogFragmentTag(String dialogFragmentTag) {
		dialogTag = dialogFragmentTag;
	}

	public void setMinDate(Date minDate) {
		this.minDate = minDate;
	}

	public void setMaxDate(Date maxDate) {
		this.maxDate = maxDate;
	}

	/**
	 * Shows the datepicker controller.
	 */
	public void showDatePicker() {
		if (isDatePickerShowing()) {
			return;
		}
		// With no date set, the picker opens on the current time.
		Date dateForDialog = date != null ? date : new Date();
		DateDialogFactory.DateDialogBuilder builder = DateDialogFactory.builder()
				.setDate(dateForDialog.getTime()).setError(getError()).setValidators(validators);
		if (minDate != null) {
			builder.setMinDate(minDate.getTime());
		}
		if (maxDate != null) {
			builder.setMaxDate(maxDate.getTime());
		}
		DatePickerDialogFragment fragment = builder.build();
		fragment.setOnDateSetListener(new DateSetListener());
		fragment.show(BaseFragmentActivity.from(getContext()).getSupportFragmentManager(),
				getCurrentFragmentTag());
	}

	private class DateSetListener implements DatePickerDialog.OnDateSetListener {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// monthOfYear is zero-based like GregorianCalendar's month, so it is passed unchanged;
			// the time is midnight in the default zone.
			GregorianCalendar date = new GregorianCalendar(year, monthOfYear,
					dayOfMonth);
			setDate(date.getTime());
			// Clearing the error lets a later focus gain open the picker again.
			setError(null);
		}
	}

	private void reattachDateSetListener() {
		DatePickerDialogFragment fragment = (DatePickerDialogFragment) BaseFragmentActivity
				.from(getContext()).getSupportFragmentManager()
				.findFragmentByTag(getCurrentFragmentTag());
		if (fragment != null) {
			fragment.setOnDateSetListener(new DateSetListener());
		}
	}

	private String getCurrentFragmentTag() {
		// Without a set tag all DateViews share the class name, so only one of them can show a
		// picker at a time.
		return dialogTag == null ? defaultTag : dialogTag;
	}
}
