/*
 * Checks AiduClient against the local backend. Hotel 4711 yields ratings with a count and
 * categories. Hotel 1 fails with a WebserviceResponseErrorException carrying code 1300 as the
 * cause. The retry test puts a JDK HttpServer proxy between the client and the backend. The proxy
 * answers 503 while the shared failures counter is positive and otherwise relays the backend's
 * body, and it counts every request. The client is pointed at the proxy through the aidu.backend
 * system property, which is restored afterwards. The three retry cases run in sequence, resetting
 * the request count between them.
 */
package de.quarevio.aidu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import retrofit2.HttpException;

import com.sun.net.httpserver.HttpServer;

import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.host.LocalBackendRule;
import de.quarevio.aidu.net.common.WebserviceResponseErrorException;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Kotlin screens' client on the local backend: answers are unwrapped, error envelopes become the app's error. */
@RunWith(RobolectricTestRunner.class)
public class AiduClientTest extends AppTestBase {

    @Test
    public void aSuccessfulAnswerIsUnwrapped() {
        NetHotelRatings ratings = new AiduClient().loadHotelRatings(4711).blockingGet();

        // the backend computes the ratings from the hotel's reviews
        assertTrue(ratings.toString(), ratings.getCount() > 0);
        assertTrue(ratings.toString(), !ratings.getCategories().isEmpty());
    }

    @Test
    public void anErrorEnvelopeBecomesTheAppsErrorWithTheBackendsCode() {
        try {
            new AiduClient().loadHotelRatings(1).blockingGet();
            fail("an unknown hotel must fail");
        } catch (RuntimeException e) {
            // The app's error is expected as the cause of what blockingGet throws, not as the
            // thrown exception itself.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof WebserviceResponseErrorException);
            assertEquals(1300, ((WebserviceResponseErrorException) e.getCause()).getCode());
        }
    }

    @Test
    public void httpErrorsAreRetriedThreeTimesBackendErrorsNever() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        String backend = LocalBackendRule.startOnce();
        // between the app and the local backend: answers 503 while failures remain, then relays
        HttpServer flaky = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        flaky.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = new byte[0];
            int status = 503;
            // getAndDecrement returns the value before decrementing. With failures set to 3,
            // requests one to three see 3, 2 and 1 and get a 503, and the fourth sees 0 and is
            // relayed.
            if (failures.getAndDecrement() <= 0) {
                try (InputStream in = new URL(backend + exchange.getRequestURI()).openStream()) {
                    body = in.readAllBytes();
                }
                status = 200;
            }
            // For HttpServer a length of -1 means no body follows, which the empty 503 answers
            // need; a length of 0 would start a chunked body instead.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        flaky.start();
        // Points new clients at the proxy. The finally block restores the backend's address and
        // stops the proxy even when an assertion fails.
        System.setProperty("aidu.backend", "http://127.0.0.1:" + flaky.getAddress().getPort());
        try {
            failures.set(3);
            assertTrue(new AiduClient().loadHotelRatings(4711).blockingGet().getCount() > 0);
            // Three 503s and then a relayed answer make four requests, showing the client retried
            // three times. getAndSet(0) resets the count for the next case.
            assertEquals(4, requests.getAndSet(0));

            // Four failures exhaust the first try and all three retries, so the last 503 must
            // reach the caller as a Retrofit HttpException, either thrown directly or as the
            // cause.
            failures.set(4);
            try {
                new AiduClient().loadHotelRatings(4711).blockingGet();
                fail("a fourth HTTP error must reach the caller");
            } catch (RuntimeException e) {
                assertTrue(String.valueOf(e), e instanceof HttpException || e.getCause() instanceof HttpException);
            }
            assertEquals(4, requests.getAndSet(0));

            // With no HTTP failures, the backend's error envelope for hotel 1 must fail after
            // exactly one request, so envelope errors are not retried.
            failures.set(0);
            try {
                new AiduClient().loadHotelRatings(1).blockingGet();
                fail("an unknown hotel must fail");
            } catch (RuntimeException e) {
                assertEquals(1, requests.get());
            }
        } finally {
            System.setProperty("aidu.backend", backend);
            flaky.stop(0);
        }
    }
}
