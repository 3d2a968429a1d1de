package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.BuildConfigUtil;

import org.androidannotations.annotations.EBean;

@EBean
public class WebServiceErrorLogic {

	/**
	 * Whether web service errors may be shown in a dialog while the staging
	 * web service is enabled.
	 */
	protected boolean showWebserviceErrorDialog;

	public boolean shouldPostStagingWebServiceErrorEvent() {
		return allowsDialog();
	}

	public boolean shouldShowWebServiceErrorDialog() {
		return allowsDialog();
	}

	/**
	 * True only when the staging web service is enabled and the flag is set.
	 */
	private boolean allowsDialog() {
		return (BuildConfigUtil.isStagingWebServiceEnabled()
				&& showWebserviceErrorDialog);
	}

}
