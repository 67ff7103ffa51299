// STAND-IN for the store's back end, which can't be had here: part of the in-memory test server StoreServer.
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the store's back end (customer accounts, sign-in, profile, addresses, payments and
 * orders), which can't be had here: one small in-process HTTP server on 127.0.0.1:8089 (the port
 * that src/main/res/values/endpoints.xml names), keeping everything in memory. It serves the paths
 * that the library's Retrofit services name and answers bad input and bad tokens with the HTTP
 * statuses that the library's *ErrorCodes classes map. The sign-in part is a plain stand-in: it
 * hands out random access and refresh tokens and an unsigned id_token.
 *
 * A registered customer must validate the e-mail before logging in: {@link #validateEmail(String)}
 * stands for the link of the activation mail.
 */
public final class StoreServer {

    public static final int PORT = 8089;
    public static final String HOST = "http://127.0.0.1:" + PORT;

    private static StoreServer instance;

    /** A customer with everything the back end keeps about it */
    public static final class Customer {
        public final String id = UUID.randomUUID().toString();
        public String email;
        public String password;
        public boolean validated;
        /** given_name, family_name, legal_name, treatment, document, gender, birthdate */
        public final JsonObject profile = new JsonObject();
        public final List<JsonObject> phones = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> paymentMethods = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public JsonArray consents = new JsonArray();
        public JsonArray paymentConsents = new JsonArray();
        /** Version of the phones and addresses, sent as ETag and checked against If-Match */
        public int version = 1;
    }

    /** A request with the customer its bearer token selects, if any */
    public static final class Request {
        public final String method;
        public final Matcher path;
        public final Map<String, String> query;
        public final HttpExchange exchange;
        public final String body;
        public Customer customer;

        Request(HttpExchange exchange, Matcher path, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** What a route answers: a status, a JSON or HTML body and headers */
    public static final class Response {
        public final int status;
        public final String body;
        public final String contentType;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Response json(int status, JsonElement body) {
            return new Response(status, body.toString(), "application/json");
        }

        public static Response html(String page) {
            return new Response(200, page, "text/html");
        }

        public static Response empty(int status) {
            return new Response(status, null, null);
        }

        /** An error with the body that the library's error mapping reads */
        public static Response error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", String.valueOf(status));
            error.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return json(status, body);
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A customer's access token and when it expires */
    private static final class AccessToken {
        final Customer customer;
        final long expiry;

        AccessToken(Customer customer, long expiry) {
            this.customer = customer;
            this.expiry = expiry;
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean bearer;
        final Handler handler;

        Route(String method, String path, boolean bearer, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.bearer = bearer;
            this.handler = handler;
        }
    }

    private final String clientId;
    private final String clientSecret;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Customer> customersByEmail = new ConcurrentHashMap<>();
    private final Map<String, AccessToken> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Customer> refreshTokens = new ConcurrentHashMap<>();
    private volatile long tokenLifetimeSeconds = 3600;

    private StoreServer(String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "store-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        AccessRoutes.register(this);
        ProfileRoutes.register(this);
        PaymentRoutes.register(this);
        OrderRoutes.register(this);
        server.start();
    }

    /**
     * Starts the server once per process, with the client credentials the app sends as Basic
     * authorization on the token calls; later calls return the running server with its data
     * emptied.
     */
    public static synchronized StoreServer start(String clientId, String clientSecret) throws IOException {
        if (instance == null) {
            instance = new StoreServer(clientId, clientSecret);
        }
        instance.customersByEmail.clear();
        instance.accessTokens.clear();
        instance.refreshTokens.clear();
        instance.tokenLifetimeSeconds = 3600;
        return instance;
    }

    /** A route; with bearer set, a request without a live access token gets 401 */
    public void route(String method, String path, boolean bearer, Handler handler) {
        routes.add(new Route(method, path, bearer, handler));
    }

    /** Stands for the link of the activation mail: the customer may log in from now on */
    public void validateEmail(String email) {
        customersByEmail.get(email).validated = true;
    }

    /** How long new access tokens live; 0 makes every token expire at once */
    public void setTokenLifetime(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    /**
     * Puts in an order of the customer with that e-mail, as the detail JSON the order service
     * answers (see {@link OrderRoutes#put}); the library only reads orders.
     */
    public void putOrder(String email, JsonObject order) {
        Customer customer = customersByEmail.get(email);
        if (customer == null) {
            throw new IllegalArgumentException("no customer " + email);
        }
        OrderRoutes.put(customer, order);
    }

    public Customer customer(String email) {
        return customersByEmail.get(email);
    }

    Customer createCustomer(String email, String password) {
        Customer customer = new Customer();
        customer.email = email;
        customer.password = password;
        customersByEmail.put(email, customer);
        return customer;
    }

    void changeEmail(Customer customer, String email) {
        customersByEmail.remove(customer.email);
        customer.email = email;
        customersByEmail.put(email, customer);
    }

    boolean checkClient(Request request) {
        String expected = "Basic " + Base64.getEncoder().encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        return expected.equals(request.header("Authorization"));
    }

    /** The OAuth token answer for a customer, with a new pair of tokens */
    JsonObject issueTokens(Customer customer) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, new AccessToken(customer, System.currentTimeMillis() + tokenLifetimeSeconds * 1000));
        refreshTokens.put(refreshToken, customer);
        JsonObject idToken = new JsonObject();
        idToken.addProperty("sub", customer.id);
        idToken.addProperty("given_name", stringOf(customer.profile, "given_name"));
        idToken.addProperty("family_name", stringOf(customer.profile, "family_name"));
        idToken.addProperty("email", customer.email);
        idToken.addProperty("preferred_username", customer.email);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("expires_in", tokenLifetimeSeconds);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("id_token", encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(idToken.toString().getBytes(StandardCharsets.UTF_8)) + ".");
        answer.addProperty("scope", "openid");
        answer.addProperty("refresh_token", refreshToken);
        return answer;
    }

    /** Uses up a refresh token; null when it is unknown */
    Customer redeemRefreshToken(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.remove(refreshToken);
    }

    static String stringOf(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * The parameters of a query string or of a form body ("a=1&b=2", URL-encoded); a name given
     * twice has its values joined with ','.
     */
    static Map<String, String> parameters(String encoded) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                if (!parts[0].isEmpty()) {
                    parameters.merge(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "", (first, next) -> first + "," + next);
                }
            }
        }
        return parameters;
    }

    private Customer bearerCustomer(Request request) {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length());
        AccessToken accessToken = accessTokens.get(token);
        return accessToken == null || accessToken.expiry < System.currentTimeMillis() ? null : accessToken.customer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (response.body == null) {
            exchange.sendResponseHeaders(response.status, -1);
        } else {
            byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", response.contentType + "; charset=utf-8");
            exchange.sendResponseHeaders(response.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Response dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathFound = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Request request = new Request(exchange, matcher, query, body);
            if (route.bearer) {
                request.customer = bearerCustomer(request);
                if (request.customer == null) {
                    return Response.error(401, "invalid token");
                }
            }
            return route.handler.handle(request);
        }
        return Response.error(pathFound ? 405 : 404, path);
    }
}
