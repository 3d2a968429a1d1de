/*
 * Shows the imprint text and fills a version label with two lines: a fixed version string and the
 * revision hash read from build info.
 */
package de.jalnora.aidu.legal.ui;

import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.commons.util.BuildInfoResolver;

import java.io.IOException;

public class ImprintFragment extends LegalFragment {
	
	TextView tvVersion;

	@Override
	protected String getContent() {
		return legalInformation.getImprint();
	}
	
	protected void afterViews() {
	    try {
		    StringBuilder versionBuilder = new StringBuilder();
		    versionBuilder.append("1.8.12");
		    versionBuilder.append('\n');
		    versionBuilder.append(BuildInfoResolver.resolveRevisionHash(getActivity()));
	        tvVersion.setText(versionBuilder.toString());
        } catch (IOException e) {
	        // If the hash cannot be read, the error is logged and the label keeps the text from
	        // its layout.
	        AiduLogger.logException(e);
        }
	}

	@Override
	protected int getActionItemId() {
		return R.id.action_imprint;
	}
}
