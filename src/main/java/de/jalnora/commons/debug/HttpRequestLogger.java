/*
 * Builds one text block per request between arrow markers, holding the method, URI, host, the
 * method query parameter, headers and body. It prints the block under the HTTP tag, which splits
 * it into 4000-character pieces.
 */
package de.jalnora.commons.debug;

import android.net.Uri;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;

/**
 * The Class HttpRequestLogger. Logs outgoing HTTP requests.
 */
public class HttpRequestLogger extends AbstractHttpLogger {
  /**
   * Used when sending HTTP requests.
   * 
   * @param request
   *          is a {@link org.springframework.http.HttpRequest} to be logged.
   */
  public static void logRequest(HttpRequest request, final byte[] body) {
    final URI uri = request.getURI();

    final StringBuilder sb = new StringBuilder();
    // Request
    sb.append("--> ").append(request.getMethod().toString());
    appendUriData(sb, uri);
    appendHeaders(sb, request.getHeaders());
    appendPayload(sb, body);
    sb.append("--> END ").append(request.getMethod().toString());
    
    // Print
    printLog(sb.toString());
  }

private static void appendPayload(StringBuilder sb, final byte[] body) {
	if(body != null && body.length > 0) {
		sb.append("\n");
	    // Decoded with the platform default charset; this step is skipped when the body is null or
	    // empty.
	    sb.append(new String(body));
	    sb.append("\n");
	}
}

private static void appendHeaders(StringBuilder sb, final HttpHeaders headers) {
	if(LOG_HEADERS) {
		for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
			String key = entry.getKey();
		    List<String> values = entry.getValue();
		    for (String value : values) {
		      // Several values for one header share a line with no separator, and only the whole
		      // entry gets a newline, so Accept with values a and b yields Accept: aAccept: b.
		      sb.append(key).append(":").append(" ").append(value);
		    }

		    sb.append("\n");
		}
	}
}

private static void appendUriData(StringBuilder sb, final URI uri) {
	sb.append(" ");
	sb.append(uri.toString());
	sb.append("\n");
	sb.append("Host: ");
    sb.append(uri.getHost());
    sb.append("\n");
    sb.append("Method: ");
    // Reparsed as an Android Uri to read the method query parameter; when that parameter is
    // absent, the builder appends the text null.
    sb.append(Uri.parse(uri.toString()).getQueryParameter("method"));
    sb.append("\n");
}
}
