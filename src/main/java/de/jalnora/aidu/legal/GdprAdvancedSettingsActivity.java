package de.jalnora.aidu.legal;

import de.jalnora.aidu.commons.ui.SubscreenActivity;

/**
 * Activity for displaying gdpr advanced settings
 *
 */
public class GdprAdvancedSettingsActivity extends SubscreenActivity {

}
