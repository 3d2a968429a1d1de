/*
 * Subscreen activity that declares no members of its own.
 */
package de.jalnora.aidu.legal;

import de.jalnora.aidu.commons.ui.SubscreenActivity;

public class PrivacyActivity extends SubscreenActivity {

}
