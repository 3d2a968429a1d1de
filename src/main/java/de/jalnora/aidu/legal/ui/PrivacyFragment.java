package de.jalnora.aidu.legal.ui;

import de.jalnora.aidu.R;
import de.jalnora.aidu.legal.model.PrivacyTermsSection;

public class PrivacyFragment extends LegalFragment {

    /**
     * Go to section in WebView content
     * 
     * @param section section to scroll to, nothing happens for NO_SECTION
     */
    public void goToSection(PrivacyTermsSection section) {
        // NO_SECTION has an empty anchor, so it is skipped instead of navigating.
        if (section != PrivacyTermsSection.NO_SECTION) {
            goToAnchor(section.getAnchorName());
        }
    }
    
    @Override
    protected String getContent() {
        // Valid only after the fetch has set legalInformation.
        return legalInformation.getPrivacy();
    }

    @Override
    protected int getActionItemId() {
        return R.id.action_privacy;
    }

}
