/*
 * Builds the suggestion row in two steps that must run in order. The constructor's init_ sets
 * primary and textHighlighter and registers this view as a listener on its own notifier.
 * onFinishInflate then inflates the layout and notifies, which makes onViewChanged look up both
 * text views. Until that has run, tvSuggestionName and tvSuggestionAddress stay null, so build()
 * calls onFinishInflate itself.
 */
package de.jalnora.aidu.login.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;
import de.jalnora.commons.strings.SubstringHighlighter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerSuggestionView_ extends CustomerSuggestionView implements HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public CustomerSuggestionView_(Context context) {
		super(context);
		init_();
	}

	public static CustomerSuggestionView build(Context context) {
		CustomerSuggestionView_ instance = new CustomerSuggestionView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		// The flag lets the layout be inflated at most once, even if onFinishInflate is called
		// again.
		if (!(alreadyInflated_)) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.suggestion_dropdown_item, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// The registration goes to this view's own notifier, and the previous notifier is put back
		// afterwards so that other views' registrations are not affected.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		primary = ContextCompat.getColor(getContext(), R.color.primary);
		textHighlighter = SubstringHighlighter_.getInstance_(getContext(), null);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		tvSuggestionName = (TextView) hasViews.internalFindViewById(R.id.tv_suggestion_name);
		tvSuggestionAddress = (TextView) hasViews.internalFindViewById(R.id.tv_suggestion_address);
	}

}
