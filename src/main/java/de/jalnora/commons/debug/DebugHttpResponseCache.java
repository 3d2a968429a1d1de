package de.jalnora.commons.debug;

import android.net.http.HttpResponseCache;
import android.util.Log;

import java.io.IOException;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Response cache that delegates to the installed {@link HttpResponseCache} and logs hits, misses and stores.
 */
public class DebugHttpResponseCache extends ResponseCache {
	
	/**
	 * Header names looked up in the response or connection header maps, and reused as the log tag
	 * for each value.
	 */
	private static final String CACHE_CONTROL = "Cache-Control";
	private static final String EXPIRES = "Expires";
	private static final String PRAGMA = "Pragma";
	private static final String REQUESTS = "Requests";
	private static final String HITS = "Hits";
	private static final String NETWORK = "Network";
	private static final String MAX_SIZE = "Max Size";
	private static final String SIZE = "Size";
	private final HttpResponseCache httpResponseCache;
	private final boolean			verbose;
	
	/**
	 * Construct
	 * @param verbose whether headers and cache statistics are logged too
	 */
	public DebugHttpResponseCache(boolean verbose) {
		this.verbose  			 = verbose;
		// The installed cache is read only once, here, so it has to be installed before this
		// constructor runs; a cache installed later is not picked up.
		this.httpResponseCache	 = HttpResponseCache.getInstalled();
	}

	@Override
	public CacheResponse get(URI uri, String method, Map<String, List<String>> requestHeaders) throws IOException {
		CacheResponse cacheResponse = httpResponseCache.get(uri, method, requestHeaders);
		
		if (cacheResponse != null) {
			Log.d("Cache HIT", uri.toString());
			
			if(verbose) {
				Map<String, List<String>> responseHeaders = cacheResponse.getHeaders();
				// String.valueOf turns a missing header into the text null instead of throwing, so
				// an absent Expires header logs as null.
				Log.d(CACHE_CONTROL, String.valueOf(responseHeaders.get(CACHE_CONTROL)));
				Log.d(PRAGMA, String.valueOf(responseHeaders.get(PRAGMA)));
				Log.d(EXPIRES, String.valueOf(responseHeaders.get(EXPIRES)));
				Log.d(REQUESTS, String.valueOf(httpResponseCache.getRequestCount()));
				Log.d(HITS, String.valueOf(httpResponseCache.getHitCount()));
				Log.d(NETWORK, String.valueOf(httpResponseCache.getNetworkCount()));
				Log.d(MAX_SIZE, String.valueOf(httpResponseCache.maxSize()));
				Log.d(SIZE, String.valueOf(httpResponseCache.size()));
			}
			
		} else {
			Log.d("Cache MISS", uri.toString());
		}
		return cacheResponse;
	}

	@Override
	public CacheRequest put(URI uri, URLConnection urlConnection) throws IOException {
		
		// Statistics are logged before delegating, so they show the counters as they stood before
		// this store.
		if(verbose) {
			final Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
			if(headerFields != null) {
				Log.d(CACHE_CONTROL, String.valueOf(headerFields.get(CACHE_CONTROL)));
				Log.d(PRAGMA, String.valueOf(headerFields.get(PRAGMA)));
				Log.d(EXPIRES, String.valueOf(headerFields.get(EXPIRES)));
			}
			
			Log.d(REQUESTS, String.valueOf(httpResponseCache.getRequestCount()));
			Log.d(HITS, String.valueOf(httpResponseCache.getHitCount()));
			Log.d(NETWORK, String.valueOf(httpResponseCache.getNetworkCount()));
			Log.d(MAX_SIZE, String.valueOf(httpResponseCache.maxSize()));
			Log.d(SIZE, String.valueOf(httpResponseCache.size()));
		}
		
		CacheRequest cacheRequest = httpResponseCache.put(uri, urlConnection);
		
		if (cacheRequest != null) {
			Log.d("Cache STORED", uri.toString());
		} else {
			Log.d("Cache NOT STORED", uri.toString());
		}
		
		return cacheRequest;
	}
	
	public HttpResponseCache getHttpResponseCache() {
		return httpResponseCache;
	}
}
