// STAND-IN for the store's back end, which can't be had here: part of the in-memory test server StoreServer.
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonObject;

import com.jalmenia.ecisdk.stubserver.StoreServer.Customer;
import com.jalmenia.ecisdk.stubserver.StoreServer.Request;
import com.jalmenia.ecisdk.stubserver.StoreServer.Response;

/**
 * STAND-IN back end, part of {@link StoreServer}: sign-in tokens, registration, consents, the
 * remember-password and resend-activation mails (which are not sent: the calls only check the
 * customer).
 */
final class AccessRoutes {

    private AccessRoutes() { }

    static void register(StoreServer server) {
        server.route("POST", "/gateway/oauth/token", false, request -> token(server, request));
        server.route("POST", "/api/users", false, request -> register(server, request));
        server.route("PUT", "/api/(v\\d+/)?users/consents", true, request -> {
            request.customer.consents = request.json().getAsJsonArray("consents");
            return Response.json(200, new JsonObject());
        });
        server.route("GET", "/api/(v\\d+/)?users/consents", true, request -> {
            JsonObject answer = new JsonObject();
            answer.add("consents", request.customer.consents);
            return Response.json(200, answer);
        });
        server.route("POST", "/api/(v\\d+/)?users/([^/]+)/remember-password", false, request -> {
            if (!hasApiKey(request)) {
                return Response.error(401, "api key");
            }
            return server.customer(request.path.group(2)) == null
                    ? Response.error(404, "unknown e-mail") : Response.json(200, new JsonObject());
        });
        server.route("POST", "/api/(v\\d+/)?users/([^/]+)/resend-activation", false, request -> {
            if (!hasApiKey(request)) {
                return Response.error(401, "api key");
            }
            Customer customer = server.customer(request.path.group(2));
            if (customer == null) {
                return Response.error(404, "unknown e-mail");
            }
            // The account's own activation mail is needed only once; the mail for a changed address may come again
            JsonObject token = request.json().getAsJsonObject("token");
            boolean activation = token == null || "ACTIVATE_USER".equals(StoreServer.stringOf(token, "purpose"));
            return activation && customer.validated ? Response.error(409, "already validated") : Response.json(200, new JsonObject());
        });
    }

    private static boolean hasApiKey(Request request) {
        String authorization = request.header("Authorization");
        return authorization != null && authorization.startsWith("ApiKey ") && authorization.length() > "ApiKey ".length();
    }

    /** The password grant (username, password) and the refresh grant (refresh_token) */
    private static Response token(StoreServer server, Request request) {
        if (!server.checkClient(request)) {
            return Response.error(401, "client credentials");
        }
        JsonObject body = request.json();
        String grantType = StoreServer.stringOf(body, "grant_type");
        Customer customer;
        if ("password".equals(grantType)) {
            customer = server.customer(StoreServer.stringOf(body, "username"));
            if (customer == null || !customer.password.equals(StoreServer.stringOf(body, "password"))) {
                return Response.error(400, "invalid_grant");
            }
            if (!customer.validated) {
                return Response.error(403, "e-mail not validated");
            }
        } else if ("refresh_token".equals(grantType)) {
            customer = server.redeemRefreshToken(StoreServer.stringOf(body, "refresh_token"));
            if (customer == null) {
                return Response.error(400, "invalid_grant");
            }
        } else {
            return Response.error(400, "unsupported_grant_type");
        }
        return Response.json(200, server.issueTokens(customer));
    }

    /** Creates the customer of an InnerRegisterRequest: password, customer (with username.email) */
    private static Response register(StoreServer server, Request request) {
        if (!hasApiKey(request)) {
            return Response.error(401, "api key");
        }
        JsonObject body = request.json();
        JsonObject customerJson = body.getAsJsonObject("customer");
        String password = StoreServer.stringOf(body, "password");
        JsonObject username = customerJson == null ? null : customerJson.getAsJsonObject("username");
        String email = username == null ? null : StoreServer.stringOf(username, "email");
        if (email == null || password == null) {
            return Response.error(400, "e-mail and password are needed");
        }
        if (server.customer(email) != null) {
            return Response.error(409, "already registered");
        }
        Customer customer = server.createCustomer(email, password);
        for (String field : new String[]{"given_name", "family_name", "legal_name", "treatment", "document"}) {
            if (customerJson.has(field)) {
                customer.profile.add(field, customerJson.get(field));
            }
        }
        // The app sends a treatment only with a document; a customer registered without one is a
        // person, and the profile answers it (the app's models take a missing one for LEGAL)
        if (!customer.profile.has("treatment")) {
            customer.profile.addProperty("treatment", "NATURAL");
        }
        if (body.has("consents") && body.getAsJsonObject("consents").has("consents")) {
            customer.consents = body.getAsJsonObject("consents").getAsJsonArray("consents");
        }
        JsonObject created = customerJson.deepCopy();
        created.addProperty("sub", customer.id);
        JsonObject answer = new JsonObject();
        answer.add("customer", created);
        return Response.json(201, answer);
    }
}
