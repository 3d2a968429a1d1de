/*
 * Subclass that fills the parent's injected fields and persists lastDeeplink. onCreate runs init_
 * before super.onCreate, so resources, beans and restored state are in place when the parent's
 * lifecycle starts, and then sets the layout. openDeeplink is overridden to run the parent's body
 * on BackgroundExecutor, and IntentBuilder_ builds intents aimed at this class from a context or a
 * support fragment.
 */
package de.jalnora.aidu.commons.deeplinking.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.UniversalDeeplinkParametersConverterTask_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.QueryCreator_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UniversalDeeplinkActivity_ extends UniversalDeeplinkActivity implements BeanHolder, HasViews {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	/**
	 * Beans stored by class; getBean returns null for a class never put, and putBean replaces an
	 * earlier entry.
	 */
	private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This activity's notifier is current during init_ and super.onCreate; the previous one is
		// put back afterwards.
		final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The overridden setContentView notifies view-change listeners after the layout is set.
		setContentView(R.layout.universaldeeplink_activity);
	}

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

	private void init_(Bundle savedInstanceState) {
		Resources resources_ = this.getResources();
		startPath = resources_.getString(R.string.start_path);
		regionsPath = resources_.getString(R.string.regions_path);
		searchPath = resources_.getString(R.string.search_path);
		hotelsPath = resources_.getString(R.string.hotels_path);
		hotelPath = resources_.getString(R.string.hotel_path);
		offersPath = resources_.getString(R.string.offers_path);
		aiduandScheme = resources_.getString(R.string.aiduand_scheme);
		abInDenUrlaubHost = resources_.getString(R.string.ab_in_den_urlaub_host);
		tracker = AiduTracker_.getInstance_(this);
		queryCreator = QueryCreator_.getInstance_(this);
		deeplinkParametersConverterTask = UniversalDeeplinkParametersConverterTask_.getInstance_(this, null);
		// Restoring after injection lets a saved lastDeeplink replace the initial null.
		restoreSavedInstanceState_(savedInstanceState);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static UniversalDeeplinkActivity_.IntentBuilder_ intent(Context context) {
		return new UniversalDeeplinkActivity_.IntentBuilder_(context);
	}

	public static UniversalDeeplinkActivity_.IntentBuilder_ intent(Fragment supportFragment) {
		return new UniversalDeeplinkActivity_.IntentBuilder_(supportFragment);
	}

	@Override
	public <T extends Object> T getBean(Class<T> beanClass) {
		return ((T) beans_.get(beanClass));
	}

	@Override
	public <T extends Object> void putBean(Class<T> beanClass, T bean) {
		beans_.put(beanClass, bean);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		saveInstanceState_(savedInstanceState);
	}

	private void saveInstanceState_(Bundle savedInstanceState) {
		// The key must match the one read in restoreSavedInstanceState_.
		savedInstanceState.putParcelable("lastDeeplink", lastDeeplink);
	}

	private void restoreSavedInstanceState_(Bundle savedInstanceState) {
		// On a first creation there is no bundle, so lastDeeplink stays null and handleDeeplink
		// treats any link as new.
		if (savedInstanceState == null) {
			return;
		}
		lastDeeplink = savedInstanceState.getParcelable("lastDeeplink");
	}

	@Override
	protected void openDeeplink(final Uri deeplink) {
		// The parent's body runs on a background thread, so the caller returns before the link is
		// handled.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


			@Override
			public void execute() {
				try {
					UniversalDeeplinkActivity_.super.openDeeplink(deeplink);
				} catch (Throwable e) {
					// Throwables are handed to the default uncaught handler instead of being lost
					// on the background thread.
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}

		}
		);
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<UniversalDeeplinkActivity_.IntentBuilder_> {

		private Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, UniversalDeeplinkActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			// The fragment's activity serves as context, and the fragment is kept so that results
			// go to it.
			super(fragment.getActivity(), UniversalDeeplinkActivity_.class);
			fragmentSupport_ = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// Fragment first, then an Activity context with the last options; a plain Context
			// starts the activity without a result.
			if (fragmentSupport_!= null) {
				fragmentSupport_.startActivityForResult(intent, requestCode);
			} else {
				if (context instanceof Activity) {
					ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
				} else {
					context.startActivity(intent);
				}
			}
			return new PostActivityStarter(context);
		}

	}

}
