/*
 * Concrete application class that wires AiduApplication. In onCreate it first stores itself as the
 * static instance. It then runs init_, which fills the parent's resource-backed fields and
 * collaborators and registers commands, and only after that calls the parent's onCreate, which
 * depends on those fields. getInstance returns null until onCreate has run, unless setForTesting
 * has supplied a value.
 */
package de.jalnora.aidu;

import android.content.res.Resources;

import de.jalnora.aidu.commons.AiduEventBusInitializer_;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.android.ConnectionManager_;
import de.jalnora.commons.apis.commands.CommandRegistry_;
import de.jalnora.commons.db.DatabaseConnection_;

public final class AiduApplication_ extends AiduApplication {
	private static AiduApplication INSTANCE_;

	public static AiduApplication getInstance() {
		return INSTANCE_;
	}

	/**
	 * Replaces the static instance; a later onCreate overwrites it again.
	 */
	public static void setForTesting(final AiduApplication value) {
		INSTANCE_ = value;
	}

	@Override
	public void onCreate() {
		INSTANCE_ = this;
		init_();
		super.onCreate();
	}

	private void init_() {
		final Resources resources = this.getResources();
		adjustAppToken = resources.getString(R.string.adjust_app_token);
		adjustEnvironment = resources.getString(R.string.adjust_environment);
		adjustMidrayPreinstallTrackerId = resources.getString(R.string.adjust_midray_preinstall_tracker_id);
		is_live_tracking = resources.getBoolean(R.bool.is_live_tracking);
		// Collaborators come from their getInstance_ factories; registerCommands runs last because
		// it needs commandRegistry.
		eventBusInitializer = AiduEventBusInitializer_.getInstance_(this, null);
		dbConnection = DatabaseConnection_.getInstance_(this);
		tracker = AiduTracker_.getInstance_(this);
		preferences = ApplicationPreferences_.getInstance_(this);
		connectionManager = ConnectionManager_.getInstance_(this);
		crmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
		commandRegistry = CommandRegistry_.getInstance_(this);
		registerCommands();
	}
}
