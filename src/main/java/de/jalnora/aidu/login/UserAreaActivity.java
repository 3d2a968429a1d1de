package de.jalnora.aidu.login;

import android.content.Intent;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.login.events.ShowMainScreenEvent;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.ui.UserAreaFragment;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.FragmentById;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the user area web view after a login.
 */
@EActivity(R.layout.user_area_activity)
public class UserAreaActivity extends AiduBaseActivity {

	@Extra
	String loginUrl;

	@Extra
	AccountData accountData;

	@FragmentById(R.id.f_user_area)
	UserAreaFragment fUserArea;

	@Override
	protected void onStart() {
		super.onStart();

		// The fragment authenticates in its onResume, so it gets the extras before that.
		fUserArea.setData(loginUrl, accountData);
	}

	/**
	 * The user area links back to the start page: the main screen is brought to the front and the
	 * user area closes.
	 */
	@Subscribe
	public void onEvent(ShowMainScreenEvent event) {
		MainActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
		finish();
	}
}
