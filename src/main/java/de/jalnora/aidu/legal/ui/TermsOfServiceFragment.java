/*
 * Legal screen that shows the terms text from the loaded legal information and is tied to the
 * terms-of-service action item.
 */
package de.jalnora.aidu.legal.ui;

import de.jalnora.aidu.R;

public class TermsOfServiceFragment extends LegalFragment {

    @Override
    protected String getContent() {
        return legalInformation.getTerms();
    }

    @Override
    protected int getActionItemId() {
        return R.id.action_terms_of_service;
    }

}
