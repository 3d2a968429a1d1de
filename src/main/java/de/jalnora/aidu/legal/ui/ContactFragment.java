/*
 * Shows the contact text of the fetched legal information and treats the contact menu item as its
 * own.
 */
package de.jalnora.aidu.legal.ui;

import de.jalnora.aidu.R;

public class ContactFragment extends LegalFragment {

	@Override
	protected String getContent() {
		return legalInformation.getContact();
	}

	@Override
	protected int getActionItemId() {
		return R.id.action_contact;
	}
}
