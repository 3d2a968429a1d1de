/*
 * Binds a booking fragment to its layout through AndroidAnnotations view notification. onCreate
 * loads the input-error text and registers this fragment as a listener on its own notifier, and
 * onCreateView supplies the root view. onViewCreated then fires the notifier, so onViewChanged
 * looks up the content layout, web view, error holder and checkbox through internalFindViewById.
 * onDestroyView drops the view references, and the next onViewCreated binds fresh ones.
 */
package de.jalnora.aidu.booking;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import de.jalnora.aidu.R;

public class BindingBqFragment_ extends BookingBaseFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The registration inside loadErrorMessage goes to whichever notifier is current. This one
		// is swapped in first and the previous one restored afterwards, so other components'
		// registrations stay out of viewHelper.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
		loadErrorMessage(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// rootView is null before onCreateView and after onDestroyView, so lookups made then give
		// null views instead of failing.
		if (this.rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view returned by the superclass takes precedence. The layout is inflated only when
		// that is null, and it is not attached to the container.
		View savedView = super.onCreateView(inflater, container, savedInstanceState);
		if (savedView != null) {
			rootView = savedView;
		} else {
			rootView = inflater.inflate(R.layout.binding_bq_fragment, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;
		contentLayout = null;
		infoWebView = null;
		errorHolder = null;
	}

	private void loadErrorMessage(Bundle savedInstanceState) {
		// Needs an attached activity, which holds because it is called from onCreate.
		Resources resources_ = this.getActivity().getResources();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.errorMessage = resources_.getString(R.string.error_check_input);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Triggers onViewChanged now that rootView is set. The view fields stay null until this
		// runs.
		viewHelper.notifyViewChanged((HasViews) this);
	}

	/**
	 * @param hasViews
	 *            instance implementing HasViews to view search
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.ll_content);
		infoWebView = (WebView) hasViews.internalFindViewById(R.id.wv_info);
		errorHolder = (TextView) hasViews.internalFindViewById(R.id.tv_error_holder);
		{
			// The listener is attached only when the checkbox exists in the layout, and it
			// forwards every toggle to handleBindingBqChecked.
			CompoundButton view = (CompoundButton) hasViews.internalFindViewById(R.id.cb_binding_bq);
			if (view != null) {
				view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton view, boolean isChecked) {
						BindingBqFragment_.this.handleBindingBqChecked(view, isChecked);
					}

				});
			}
		}
	}

}
