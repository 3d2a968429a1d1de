package de.jalnora.aidu.webservice;

/**
 * Collection of constants used for the webservice.
 * @see AiduWebService
 */
public interface WebserviceConstants {
	
	/**
	 * Character set for the webservice.
	 */
	String CHARSET = "UTF-8";
	
	/**
	 * HTTP header field.
	 */
	String CONTENT_TYPE = "Content-Type";

	/**
	 * Ends with "method=", so the method name is appended directly and the parameters below start
	 * with "&".
	 */
	String BASE_PATH = "/service-layer/json?method=";

	String CRM_TRACKING_PARAMETER = "&acrmTrackingId=";
	/**
	 * Repeats the value of AGENT inline; change both together.
	 */
	String AGENT_PARAMETER = "&agent=travel-portal.example_app_android_v2";
	String ACRM_TRACKING_ID_KEY = "acrmTrackingId";
    String AGENT_KEY ="agent";

    String AGENT = "travel-portal.example_app_android_v2";

	/**
	 * The version of the webservice which should be used.
	 */
	int WEB_SERVICE_VERSION = 5;
	
	/**
	 * Root URL of the webservice, including version and base path.
	 */
	String ROOT_URL = "https://mobileapi.travel-portal.example/ms/v/5/service-layer/json?method=";

}
