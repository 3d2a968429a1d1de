/*
 * Subscreen activity adding only the IMPRINT_FRAGMENT string constant.
 */
package de.jalnora.aidu.legal;

import de.jalnora.aidu.commons.ui.SubscreenActivity;

public class ImprintActivity extends SubscreenActivity {

	public static final String IMPRINT_FRAGMENT = "IMPRINT_FRAGMENT";
}
