package de.jalnora.aidu.webservice;

import android.net.Uri;

import de.jalnora.aidu.webservice.tasks.AiduWebServiceVoidOutputTask;

/**
 * Sends the search URI for CRM tracking. Callers receive no result.
 */
public class CrmTrackSearchRequestTask extends AiduWebServiceVoidOutputTask<Uri> {

	@Override
	public void executeRequest(Uri input) {
		aiduClient.crmTrackSearchRequest(input);
	}

	@Override
	public void onSuccess() {
		//we don't need to post any event here
	}

}
