package de.jalnora.commons.debug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.springframework.http.client.ClientHttpResponse;

/**
 * The Class HttpResponseLogger. Provides functionality like parsing the response from the io stream, too
 */
public class HttpResponseLogger extends AbstractHttpLogger {

  /**
   * Log response. Loads data from the response io stream and print
   * @param  response is a {@link org.springframework.http.client.ClientHttpResponse} to be logged
   * @throws IOException in case of io exception
   */
  public static void logResponse(ClientHttpResponse response) throws IOException {
    // Reading consumes the body stream, so pass a buffered response if the caller still needs the
    // body.
    final InputStream in = response.getBody();
    final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    // Line breaks are normalised to "\n". An empty body yields only the "<--" and "<-- END"
    // markers.
    String line = reader.readLine();
    final StringBuilder sb = new StringBuilder("<--");
    do {
      if (line == null) {
        break;
      }
      sb.append("\n");
      sb.append(line);
      line = reader.readLine();
    } while (true);
    sb.append("\n<-- END");
    printLog(sb.toString());
  }
}
