package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.NameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for converting cookies from a List<String> into a map and back.
 */
public class CookieTokenizer {

	private static final String KEY_VALUE_DELIMITER = "=";
	private static final String COOKIE_ELEMENT_DELIMITER = ";";
	private static final int COOKIE_KEY_VALUE_SIZE = 2;
	
	/**
	 * Transforms cookie list into cookie map.
	 * 
	 * @param cookies
	 * 		the cookie list
	 * @return
	 * 		the cookie map
	 */
	public static Map<String, String> parseCookies(List<String> cookies) {
		Map<String, String>	cookieMap = new HashMap<String, String>();
		
		// Cookies with the same name overwrite each other, so the last one in the list wins.
		for (String cookie : cookies) {
			NameValuePair cookieValues = getCookieWithoutMetaData(cookie);
			
			if (cookieValues != null) {
				cookieMap.put(cookieValues.getName(), cookieValues.getValue());
			}
		}
		
		return cookieMap;
	}
	
	/**
	 * Transforms cookie map into cookie list.
	 * 
	 * @param cookieMap
	 * 		the cookie map
	 * @return
	 * 		the cookie list
	 */
	public static List<String> serializeCookies(Map<String, String> cookieMap) {
		List<String> cookieList = new ArrayList<String>(cookieMap.size());
		
		// The result follows HashMap iteration order, not the order of the original list.
		for (String key : cookieMap.keySet()) {
			cookieList.add(String.valueOf(key) + KEY_VALUE_DELIMITER + String.valueOf(cookieMap.get(key)));
		}
		
		return cookieList;
	}
	
	/**
	 * Returns plain cookie name and value.
	 * 
	 * @param cookie
	 * 		the cookie String
	 * @return
	 * 		cookie name and value as key/value pair or null
	 * 		if the given cookie is not in the defined format
	 */
	private static NameValuePair getCookieWithoutMetaData(String cookie) {
		// Only the part before the first ";" counts, so attributes such as path or expiry are
		// dropped.
		String cookieWithoutMetaData = cookie.split(COOKIE_ELEMENT_DELIMITER)[0];
		// Splitting on the first "=" only turns "a=b=c" into name "a" and value "b=c". "a=" has
		// an empty value, so it is skipped below.
		String[] cookieKeyValue = cookieWithoutMetaData.split(KEY_VALUE_DELIMITER, COOKIE_KEY_VALUE_SIZE);
		
		if (cookieKeyValue.length < COOKIE_KEY_VALUE_SIZE || cookieKeyValue[1].isEmpty()) {
			return null;
		}
		return new NameValuePair(cookieKeyValue[0], cookieKeyValue[1]);
	}
}
