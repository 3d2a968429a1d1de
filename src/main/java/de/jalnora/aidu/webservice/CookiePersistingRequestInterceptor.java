package de.jalnora.aidu.webservice;

import android.support.annotation.NonNull;

import de.quarevio.aidu.net.models.sessionid.AiduSessionIdProvider;
import de.jalnora.commons.strings.Join;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EBean;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * A {@link ClientHttpRequestInterceptor} that adds the stored cookies to the http request (and updates them when the
 * server returns a modified cookie in its response). This serves as simple cookie/session management.
 *
 */
@EBean(scope = EBean.Scope.Singleton)
public class CookiePersistingRequestInterceptor implements ClientHttpRequestInterceptor {

  private static final String SET_COOKIE = "Set-Cookie";
  private static final String COOKIE = "Cookie";
  /**
   * One map shared by every request that passes through this singleton interceptor.
   */
  private final Map<String, String> cookies = Collections.synchronizedMap(new HashMap<String, String>());
  AiduSessionIdProvider sessionIdProvider = AiduSessionIdProvider.INSTANCE;

  @Override
  public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
    // The session cookie is set again before each request, so the current session id wins over any
    // AIDU value the server sent earlier.
    cookies.put("AIDU", sessionIdProvider.getSessionId());

    // write cookies to request headers
    writeCookiesToRequestHeader(request.getHeaders());

    ClientHttpResponse response = execution.execute(request, body);

    // write received cookies to cookie cache
    cookies.putAll(readNewCookiesFromResponseHeader(response.getHeaders()));

    return response;
  }

  /**
   * Gets cache with modified cookies. <small><b>Attention:</b> Changes in this map are used in each request, so change them
   * thoughtfully!</small>
   *
   * @return the cached map
   */
  @NonNull
  public Map<String, String> getCookies() {
    // Returns the live map, not a copy, so any edit is sent with the next request.
    return cookies;
  }

  /**
   * Adds the {@link #cookies} to the request.
   */
  private void writeCookiesToRequestHeader(@NonNull final HttpHeaders headers) {
    List<String> cookieStrings;
    synchronized (cookies) {
      cookieStrings = CookieTokenizer.serializeCookies(cookies);
    }

    // An existing Cookie header is replaced only when there is something to send.
    if (!cookieStrings.isEmpty()) {
      headers.remove(COOKIE);
      headers.put(COOKIE, compactToSingle(cookieStrings));
    }
  }

  @NonNull
  private List<String> compactToSingle(@NonNull List<String> cookieStrings) {
    // Zero or one cookie string is passed through unchanged.
    if (cookieStrings.size() <= 1) {
      return cookieStrings;
    }
    // Several cookies are joined into one header, with duplicates and empty strings dropped, e.g.
    // "a=1", "b=2" becomes "a=1; b=2".
    return Collections.singletonList(new Join(cookieStrings).distinct().skipEmpty().on("; "));
  }

  /**
   * Parses the set-cookie headers of the response into cookies.
   */
  @NonNull
  private Map<String, String> readNewCookiesFromResponseHeader(@NonNull final HttpHeaders headers) {
    HashMap<String, String> retval = new HashMap<String, String>();

    if (headers.containsKey(SET_COOKIE)) {
      List<String> cookieStrings = headers.get(SET_COOKIE);

      if (cookieStrings != null && !cookieStrings.isEmpty()) {
        retval.putAll(CookieTokenizer.parseCookies(cookieStrings));
      }
    }

    return retval;
  }
}
