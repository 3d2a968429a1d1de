/*
 * Declares the terms-of-service screen as a SubscreenActivity with no added members.
 */
package de.jalnora.aidu.legal;

import de.jalnora.aidu.commons.ui.SubscreenActivity;

public class TermsOfServiceActivity extends SubscreenActivity {
}
