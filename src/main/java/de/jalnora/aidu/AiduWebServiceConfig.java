/*
 * Holds, as constants, the base URLs for the main web service, the travel companion service and
 * the travel login page.
 */
package de.jalnora.aidu;

public class AiduWebServiceConfig {
    public static final String WEB_SERVICE_URL = "https://api.holiday-shop.example/ms/v/";

    public static final String TRAVEL_COMPANION_WEB_SERVICE_URL = "https://trips.holiday-shop.example/";

    public static final String TRAVEL_LOGIN_URL = "https://signin.holiday-shop.example";

}
