/*
 * Asks the client for the server's feature list and returns the enabled flag of the first entry
 * named CRITEO_FEATURE_NAME. It returns false when no entry matches or the list is empty.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.ClientFeature;
import de.jalnora.aidu.commons.model.ClientFeatures;
import de.jalnora.aidu.criteo.GetClientFeaturesRequestFailure;

/**
 * This task determines whether criteo integration is switched on or not.
 */
public class CriteoEnabledFeatureTask extends AiduWebServiceVoidInputTask<Boolean> {

	private static final String CRITEO_FEATURE_NAME = "criteoOn";
	
	protected AiduClientWrapper aiduClient;

	@Override
	public Boolean run() throws Exception {
		
		ClientFeatures clientFeatures = aiduClient.getClientFeatures().getResponse();
		try {
			
			for (ClientFeature clientFeature : clientFeatures.getClientFeatures()) {
				if (clientFeature.getName().equals(CRITEO_FEATURE_NAME)) {
					return clientFeature.isEnabled();
				}
			}
		} catch (NullPointerException e) {
			throw new GetClientFeaturesRequestFailure(e);
		}
		return false;
		
	}

}
