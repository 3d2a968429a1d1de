/*
 * Declares no members, so all behaviour comes from SubscreenActivity.
 */
package de.jalnora.aidu.legal;

import de.jalnora.aidu.commons.ui.SubscreenActivity;

public class ContactActivity extends SubscreenActivity {

}
