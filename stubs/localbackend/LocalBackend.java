// Local replacement of the app's travel web service (a server that can't be had): the dispatcher.
// It listens on 127.0.0.1, answers ".../service-layer/json?method=<name>&..." (GET and POST) in the
// envelope {"success","response","errors"} the app's clients read, the push JSON-RPC endpoint
// "/jsonrpc.php", and plain PNG placeholders under "/media/". Answers are computed by the handler
// classes from the request and stubs/localbackend/data.json.
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class LocalBackend {

    static final ObjectMapper MAPPER = new ObjectMapper();

    /** One web service method: computes the "response" part of the envelope or throws ApiError. */
    interface Method {
        Object answer(Req req) throws Exception;
    }

    /**
     * Each answer leaves after this long, as a remote server's would. Screens that send their request in
     * doOnSubscribe (the booking form) start observing the answer only after sending it, and miss one that
     * arrives within the same few milliseconds.
     */
    private static final long LATENCY_MILLIS = 100;

    private static final Map<String, Method> METHODS = new HashMap<>();
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    private static String address;
    private static Catalog catalog;

    private LocalBackend() {
    }

    /** What the calls stored (a field of Catalog: feedback, voucherRequests, mediaConsents, crmTrackingIds, devices), for tests. */
    public static Object stored(String name) throws ReflectiveOperationException {
        return Catalog.class.getDeclaredField(name).get(catalog);
    }

    /** Starts the server once on a free port of 127.0.0.1 and returns "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (address != null) {
            return address;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            catalog = Catalog.load(base);
            new StartHandler(catalog).register(METHODS);
            new HotelHandler(catalog).register(METHODS);
            new OfferHandler(catalog).register(METHODS);
            new BookingHandler(catalog).register(METHODS);
            server.createContext("/", exchange -> serve(exchange, catalog));
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "localbackend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            address = base;
            return address;
        } catch (IOException e) {
            throw new IllegalStateException("The local backend could not be started", e);
        }
    }

    private static void serve(HttpExchange exchange, Catalog catalog) throws IOException {
        try {
            Thread.sleep(LATENCY_MILLIS);
            String path = exchange.getRequestURI().getRawPath();
            Req req = new Req(exchange);
            if (path.endsWith("/jsonrpc.php")) {
                send(exchange, 200, "application/json; charset=utf-8", json(StartHandler.jsonRpc(catalog, req)));
            } else if (path.startsWith("/media/")) {
                send(exchange, 200, "image/png", image(path, req.p("size")));
            } else {
                answer(exchange, req);
            }
        } catch (Exception e) {
            send(exchange, 500, "application/json; charset=utf-8",
                    json(envelope(null, Collections.singletonList(error(500, "Interner Fehler: " + e, null)))));
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, Req req) throws IOException {
        Method method = req.method == null ? null : METHODS.get(req.method);
        int status = 200;
        Map<String, Object> body;
        if (method == null) {
            status = 400;
            body = envelope(null, Collections.singletonList(error(1000, "Unbekannte Methode: " + req.method, "method")));
        } else {
            try {
                body = envelope(method.answer(req), new ArrayList<>());
            } catch (ApiError e) {
                status = e.status;
                body = envelope(null, e.errors);
            } catch (Exception e) {
                status = 500;
                body = envelope(null, Collections.singletonList(error(500, "Interner Fehler: " + e, null)));
            }
        }
        send(exchange, status, "application/json; charset=utf-8", json(body));
    }

    private static Map<String, Object> envelope(Object response, List<Map<String, Object>> errors) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", errors.isEmpty());
        body.put("response", response);
        body.put("errors", errors);
        return body;
    }

    static Map<String, Object> error(int code, String message, String relate) {
        return obj("code", code, "message", message, "relate", relate);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] json(Object value) throws IOException {
        return MAPPER.writeValueAsBytes(value);
    }

    /** A map in insertion order; null values are left out, so optional fields are simply absent. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static int hash(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return (int) (crc.getValue() & 0x7fffffff);
    }

    // ---- placeholder pictures: one plain colour per picture name ----

    private static final int[] PALETTE = {0x2E86C1, 0x28B463, 0xF39C12, 0xCB4335, 0x884EA0, 0x17A589, 0xD4AC0D, 0x5D6D7E};

    private static byte[] image(String path, String size) throws IOException {
        int width = 320;
        int height = 215;
        if (size != null && size.matches("\\d{1,4}x\\d{1,4}")) {
            String[] parts = size.split("x");
            width = Math.max(1, Math.min(1600, Integer.parseInt(parts[0])));
            height = Math.max(1, Math.min(1600, Integer.parseInt(parts[1])));
        }
        String key = path + "@" + width + "x" + height;
        byte[] cached = IMAGES.get(key);
        if (cached == null) {
            cached = png(width, height, PALETTE[hash(path) % PALETTE.length]);
            IMAGES.put(key, cached);
        }
        return cached;
    }

    /** A PNG of one solid RGB colour. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int y = 0; y < height; y++) {
            deflater.setInput(row);
            while (!deflater.needsInput()) {
                raw.write(buffer, 0, deflater.deflate(buffer));
            }
        }
        deflater.finish();
        while (!deflater.finished()) {
            raw.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    // ---- requests and errors ----

    /** One request: query parameters, the body as form fields or JSON, and the method name. */
    static final class Req {
        final String method;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final JsonNode json;
        final String body;

        Req(HttpExchange exchange) throws IOException {
            parse(exchange.getRequestURI().getRawQuery(), params);
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
            JsonNode parsed = null;
            if (body.startsWith("{") || body.startsWith("[")) {
                try {
                    parsed = MAPPER.readTree(body);
                } catch (IOException e) {
                    throw new ApiError(1002, "Der Inhalt der Anfrage ist kein gültiges JSON.", "body");
                }
            } else if (body.contains("=")) {
                Map<String, List<String>> fields = new LinkedHashMap<>();
                parse(body, fields);
                for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                    form.put(field.getKey(), field.getValue().get(0));
                }
            }
            json = parsed;
            List<String> names = params.get("method");
            method = names == null ? null : names.get(0);
        }

        private static void parse(String raw, Map<String, List<String>> into) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                List<String> values = into.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    into.put(key, values);
                }
                values.add(value);
            }
        }

        private static String decode(String text) throws UnsupportedEncodingException {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (IllegalArgumentException e) {
                return text;
            }
        }

        /**
         * The first value of a query parameter, else a form field, else a top-level JSON field. The
         * app's parameter mapper may write an unset value as "null": that counts as absent.
         */
        String p(String name) {
            List<String> values = params.get(name);
            if (values != null && !values.isEmpty()) {
                return "null".equals(values.get(0)) ? null : values.get(0);
            }
            if (form.containsKey(name)) {
                return "null".equals(form.get(name)) ? null : form.get(name);
            }
            if (json instanceof ObjectNode && json.has(name) && !json.get(name).isNull()) {
                return json.get(name).asText();
            }
            return null;
        }

        String p(String name, String fallback) {
            String value = p(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        String required(String name) {
            String value = p(name);
            if (value == null || value.trim().isEmpty() || "null".equals(value)) {
                throw ApiError.missing(name);
            }
            return value.trim();
        }

        int requiredInt(String name) {
            String value = required(name);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name);
            }
        }

        int intP(String name, int fallback) {
            String value = p(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name);
            }
        }

        Integer optInt(String name) {
            String value = p(name);
            if (value == null || value.isEmpty() || "null".equals(value) || "-1".equals(value)) {
                return null;
            }
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name);
            }
        }
    }

    /** A failed call: answered with success=false and these errors (HTTP 200 unless told). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final List<Map<String, Object>> errors;

        ApiError(int code, String message, String relate) {
            this(200, Collections.singletonList(error(code, message, relate)));
        }

        ApiError(int status, List<Map<String, Object>> errors) {
            super(String.valueOf(errors));
            this.status = status;
            this.errors = errors;
        }

        static ApiError missing(String name) {
            return new ApiError(1001, "Der Parameter " + name + " fehlt.", name);
        }

        static ApiError invalid(String name) {
            return new ApiError(1002, "Der Parameter " + name + " ist ungültig.", name);
        }
    }
}
