package de.jalnora.aidu.preferences;

import de.jalnora.aidu.commons.ui.SubscreenActivity;

/**
 * Activity that shows the preference screen. All specified
 * preferences via xml are shown and editable.
 * 
 */
public class PreferencesActivity extends SubscreenActivity {

}
