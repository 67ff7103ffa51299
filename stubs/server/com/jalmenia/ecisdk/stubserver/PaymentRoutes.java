// STAND-IN for the store's back end, which can't be had here: part of the in-memory test server StoreServer.
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.jalmenia.ecisdk.stubserver.StoreServer.Customer;
import com.jalmenia.ecisdk.stubserver.StoreServer.Request;
import com.jalmenia.ecisdk.stubserver.StoreServer.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN back end, part of {@link StoreServer}: the payment service (payment methods, payment
 * consents, ECI card hashes) and a stand-in of the Redsys card page. The Redsys part signs its
 * merchant parameters with a key of this process (HMAC-SHA256, as Redsys does) and checks that
 * signature when the app hands the OK URL parameters back; its card page offers a few test cards
 * to accept and a deny and a cancel link, in place of a form for a real card. The ECI card
 * validation page (fecisa) is a plain page.
 */
final class PaymentRoutes {

    private static final String PAYMENTS = "/payments/";
    private static final String GATEWAY = PAYMENTS + "redsys/gateway";
    private static final String SIGNATURE_VERSION = "HMAC_SHA256_V1";
    /** Redsys answer of an accepted card, of a denied one and of a payment the customer cancelled */
    private static final String ACCEPTED = "0000";
    private static final String DENIED = "190";
    private static final String CANCELLED = "9915";
    /** Test cards of the card page: number and expiry date (YYMM) */
    private static final String[][] TEST_CARDS = {
            {"4548812049400004", "3412"}, {"5576441563045037", "3306"}, {"376674000000008", "3110"}};

    /**
     * Redsys signs with a key made for each order, by encrypting Ds_Merchant_Order with the
     * merchant's secret key under 3DES. This stub signs every message with the one random KEY,
     * which is made anew in each process. So its signatures hold only within the process that made
     * them and can't be checked with a merchant key.
     */
    private static final byte[] KEY = new byte[32];

    static {
        new SecureRandom().nextBytes(KEY);
    }

    private PaymentRoutes() { }

    static void register(StoreServer server) {
        server.route("POST", PAYMENTS + "eci-cards/hash", true, request -> {
            String number = StoreServer.stringOf(request.json(), "card_number");
            if (number == null || !number.matches("\\d+")) {
                return Response.error(400, "card_number");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hash", hex(MessageDigest.getInstance("SHA-256").digest(number.getBytes(StandardCharsets.UTF_8))));
            return Response.json(200, answer);
        });
        server.route("GET", PAYMENTS + "redsys/url", true, PaymentRoutes::redsysUrl);
        server.route("GET", GATEWAY, false, request -> gateway(request.query));
        server.route("POST", GATEWAY, false, request -> gateway(StoreServer.parameters(request.body)));
        server.route("POST", PAYMENTS + "redsys/authorization", true, PaymentRoutes::authorization);
        server.route("GET", PAYMENTS + "payment-methods", true, request -> {
            boolean withTags = request.query.containsKey("relations")
                    && List.of(request.query.get("relations").split(",")).contains("tags");
            JsonArray methods = new JsonArray();
            for (JsonObject method : request.customer.paymentMethods) {
                JsonObject listed = method.deepCopy();
                if (!withTags) {
                    listed.remove("tags");
                }
                methods.add(listed);
            }
            JsonObject answer = new JsonObject();
            answer.add("payment_methods", methods);
            return Response.json(200, answer);
        });
        server.route("POST", PAYMENTS + "payment-methods", true, PaymentRoutes::createMethod);
        server.route("PUT", PAYMENTS + "payment-methods/([^/]+)", true, PaymentRoutes::updateMethod);
        server.route("DELETE", PAYMENTS + "payment-methods/([^/]+)", true, request -> {
            JsonObject method = find(request.customer, request.path.group(1), request.query.get("type"));
            if (method == null) {
                return Response.error(404, "no such payment method");
            }
            request.customer.paymentMethods.remove(method);
            return Response.empty(204);
        });
        server.route("GET", PAYMENTS + "users/([^/]+)/consents", true, request -> {
            String user = request.path.group(1);
            if (!"me".equals(user) && !user.equals(request.customer.id)) {
                return Response.error(403, "another customer");
            }
            String type = request.query.get("type");
            JsonArray consents = new JsonArray();
            for (JsonElement consent : request.customer.paymentConsents) {
                if (type == null || type.equals(StoreServer.stringOf(consent.getAsJsonObject(), "type"))) {
                    consents.add(consent);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("consents", consents);
            return Response.json(200, answer);
        });
        server.route("POST", PAYMENTS + "consents", true, request -> {
            String user = StoreServer.stringOf(request.json(), "user_id");
            if (user == null) {
                return Response.error(400, "user_id");
            }
            if (!user.equals(request.customer.id)) {
                return Response.error(403, "another customer");
            }
            if (request.customer.paymentConsents.isEmpty()) {
                JsonObject consent = new JsonObject();
                consent.addProperty("type", "CD");
                consent.addProperty("user_id", user);
                consent.addProperty("date", Instant.now().toString());
                request.customer.paymentConsents.add(consent);
            }
            return Response.empty(204);
        });
        server.route("GET", "/fecisa(/.*)?", false, PaymentRoutes::eciCardValidation);
    }

    /** The card page and the signed form fields to post to it, for url_ok, url_ko and locale */
    private static Response redsysUrl(Request request) throws Exception {
        String urlOk = request.query.get("url_ok");
        String urlKo = request.query.get("url_ko");
        String locale = request.query.get("locale");
        if (urlOk == null || urlOk.isEmpty() || urlKo == null || urlKo.isEmpty()
                || locale == null || !List.of("en", "es", "pt").contains(locale)) {
            return Response.error(400, "url_ok, url_ko and locale (en, es, pt) are needed");
        }
        JsonObject merchant = new JsonObject();
        merchant.addProperty("Ds_Merchant_Order", String.valueOf(ThreadLocalRandom.current().nextLong(100000000000L, 1000000000000L)));
        merchant.addProperty("Ds_Merchant_Amount", "0");
        merchant.addProperty("Ds_Merchant_Identifier", "REQUIRED");
        merchant.addProperty("Ds_Merchant_UrlOK", urlOk);
        merchant.addProperty("Ds_Merchant_UrlKO", urlKo);
        merchant.addProperty("Ds_Merchant_ConsumerLanguage", locale);
        JsonObject formData = signed(merchant);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", StoreServer.HOST + GATEWAY);
        answer.add("form_data", formData);
        return Response.json(200, answer);
    }

    /**
     * The card page for the signed fields of {@link #redsysUrl}: a link to the OK URL for each
     * test card, carrying the signed answer Redsys would give for it, and deny and cancel links to
     * the KO URL.
     */
    private static Response gateway(Map<String, String> fields) throws Exception {
        JsonObject merchant = verified(fields);
        if (merchant == null) {
            return new Response(400, page("en", "Redsys", "<p>Invalid signature</p>"), "text/html");
        }
        String order = StoreServer.stringOf(merchant, "Ds_Merchant_Order");
        String urlOk = StoreServer.stringOf(merchant, "Ds_Merchant_UrlOK");
        String urlKo = StoreServer.stringOf(merchant, "Ds_Merchant_UrlKO");
        StringBuilder links = new StringBuilder("<ul>\n");
        for (String[] card : TEST_CARDS) {
            String number = card[0];
            JsonObject answer = answer(order, ACCEPTED);
            answer.addProperty("Ds_Card_Number", number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4));
            answer.addProperty("Ds_ExpiryDate", card[1]);
            answer.addProperty("Ds_Merchant_Identifier", hex(hmac(("card:" + number).getBytes(StandardCharsets.UTF_8))).substring(0, 40));
            // Every accepted test card gets the same fixed Ds_Card_Country in this stub, whereas
            // Redsys reports the country that issued the card.
            answer.addProperty("Ds_Card_Country", "724");
            links.append(link("accept-" + number.substring(number.length() - 4), returnUrl(urlOk, answer),
                    "Pay with the card ending in " + number.substring(number.length() - 4)));
        }
        links.append(link("deny", returnUrl(urlKo, answer(order, DENIED)), "The bank denies the card"));
        links.append(link("cancel", returnUrl(urlKo, answer(order, CANCELLED)), "Cancel"));
        links.append("</ul>\n");
        String locale = StoreServer.stringOf(merchant, "Ds_Merchant_ConsumerLanguage");
        return Response.html(page(locale, "Redsys", "<p>Order " + escape(order) + "</p>\n" + links));
    }

    /** The card that the OK URL parameters authorize, when their signature holds and Redsys accepted it */
    private static Response authorization(Request request) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
            fields.put(field.getKey(), field.getValue().isJsonNull() ? null : field.getValue().getAsString());
        }
        JsonObject merchant = verified(fields);
        if (merchant == null) {
            return Response.error(400, "invalid Redsys parameters");
        }
        String result = StoreServer.stringOf(merchant, "Ds_Response");
        String card = StoreServer.stringOf(merchant, "Ds_Card_Number");
        String reference = StoreServer.stringOf(merchant, "Ds_Merchant_Identifier");
        if (!ACCEPTED.equals(result) || card == null || reference == null) {
            return Response.error(400, "card not authorized: " + result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result_code", result);
        answer.addProperty("card_reference", reference);
        answer.addProperty("card_country", StoreServer.stringOf(merchant, "Ds_Card_Country"));
        answer.addProperty("expiry_date", StoreServer.stringOf(merchant, "Ds_ExpiryDate"));
        answer.addProperty("bin", card.substring(0, 6));
        answer.addProperty("masked_card", card.substring(card.length() - 4));
        answer.addProperty("card_number", card);
        return Response.json(200, answer);
    }

    /**
     * Stores a bank card (id: the Redsys card reference) or an ECI card (id: its number); a card
     * the customer already has gets 409. A "default" tag takes it from the customer's other
     * methods.
     */
    private static Response createMethod(Request request) {
        JsonObject body = request.json();
        String id = StoreServer.stringOf(body, "id");
        String type = StoreServer.stringOf(body, "type");
        String bin = StoreServer.stringOf(body, "bin");
        if (id == null || id.isEmpty() || bin == null || bin.isEmpty()
                || !("BANK_CARD".equals(type) || "ECI_CARD".equals(type) && id.matches("\\d+"))) {
            return Response.error(400, "id, bin and type (BANK_CARD, ECI_CARD) are needed");
        }
        if (find(request.customer, id, type) != null) {
            return Response.error(409, "already created");
        }
        JsonObject method = new JsonObject();
        method.addProperty("id", id);
        method.addProperty("alias", StoreServer.stringOf(body, "alias"));
        method.addProperty("type", type);
        method.addProperty("expiry_date", StoreServer.stringOf(body, "expiry_date"));
        method.addProperty("bin", bin);
        method.addProperty("mask", StoreServer.stringOf(body, "mask"));
        method.addProperty("method", "ECI_CARD".equals(type) ? "022" : cardCode(bin));
        method.add("tags", tags(StoreServer.stringOf(body, "tags")));
        request.customer.paymentMethods.add(method);
        keepOneDefault(request.customer, method);
        return Response.json(201, method);
    }

    /**
     * Changes the alias and tags of a method ("tags" comma-joined, and so in the answer); when both
     * already hold what was sent, 409.
     */
    private static Response updateMethod(Request request) {
        JsonObject method = find(request.customer, request.path.group(1), request.query.get("type"));
        if (method == null) {
            return Response.error(404, "no such payment method");
        }
        JsonObject body = request.json();
        JsonElement alias = body.has("alias") ? body.get("alias") : method.get("alias");
        JsonArray tags = tags(StoreServer.stringOf(body, "tags"));
        if (alias.equals(method.get("alias")) && tags.equals(method.get("tags"))) {
            return Response.error(409, "nothing to change");
        }
        method.add("alias", alias);
        method.add("tags", tags);
        keepOneDefault(request.customer, method);
        JsonObject answer = method.deepCopy();
        answer.addProperty("tags", String.join(",", strings(tags)));
        return Response.json(200, answer);
    }

    /** The plain stand-in of the ECI card validation page: the path asked for, with links to the URLs in its query */
    private static Response eciCardValidation(Request request) {
        StringBuilder content = new StringBuilder("<p>ECI card validation: " + escape(request.exchange.getRequestURI().getPath()) + "</p>\n<ul>\n");
        for (Map.Entry<String, String> parameter : request.query.entrySet()) {
            if (parameter.getValue().matches("[a-zA-Z][a-zA-Z0-9+.-]*://.+")) {
                content.append(link(parameter.getKey(), parameter.getValue(), parameter.getKey()));
            }
        }
        content.append("</ul>\n");
        return Response.html(page("es", "Tarjeta ECI", content.toString()));
    }

    private static JsonObject find(Customer customer, String id, String type) {
        for (JsonObject method : customer.paymentMethods) {
            if (id.equals(StoreServer.stringOf(method, "id")) && (type == null || type.equals(StoreServer.stringOf(method, "type")))) {
                return method;
            }
        }
        return null;
    }

    /** The main ("default") method is only one: the one just written takes the tag from the others */
    private static void keepOneDefault(Customer customer, JsonObject main) {
        if (!strings(main.getAsJsonArray("tags")).contains("default")) {
            return;
        }
        for (JsonObject method : customer.paymentMethods) {
            if (method != main) {
                JsonArray others = new JsonArray();
                for (String tag : strings(method.getAsJsonArray("tags"))) {
                    if (!"default".equals(tag)) {
                        others.add(tag);
                    }
                }
                method.add("tags", others);
            }
        }
    }

    /** The tags of a comma-joined string ("default,oneClick"), each once */
    private static JsonArray tags(String joined) {
        JsonArray tags = new JsonArray();
        if (joined != null) {
            for (String tag : joined.split(",")) {
                if (!tag.trim().isEmpty() && !strings(tags).contains(tag.trim())) {
                    tags.add(tag.trim());
                }
            }
        }
        return tags;
    }

    private static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        if (array != null) {
            array.forEach(element -> strings.add(element.getAsString()));
        }
        return strings;
    }

    /** Card brand code of a bank card's bin: 000 Visa, 001 Mastercard, 003 American Express, 022 others */
    private static String cardCode(String bin) {
        if (bin.startsWith("4")) {
            return "000";
        }
        if (bin.matches("5[1-5].*|2[2-7].*")) {
            return "001";
        }
        if (bin.matches("3[47].*")) {
            return "003";
        }
        return "022";
    }

    /** What Redsys sends back to the OK or KO URL for an order */
    private static JsonObject answer(String order, String response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Ds_Order", order);
        answer.addProperty("Ds_Response", response);
        return answer;
    }

    /** Ds_SignatureVersion, Ds_MerchantParameters (Base64 of the JSON) and Ds_Signature */
    private static JsonObject signed(JsonObject parameters) throws Exception {
        String encoded = Base64.getEncoder().encodeToString(parameters.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject fields = new JsonObject();
        fields.addProperty("Ds_SignatureVersion", SIGNATURE_VERSION);
        fields.addProperty("Ds_MerchantParameters", encoded);
        // Both the signature and the merchant parameters use standard Base64 here, in both
        // directions, unlike Redsys, whose answers to the OK and KO URLs carry them in URL-safe
        // Base64.
        fields.addProperty("Ds_Signature", Base64.getEncoder().encodeToString(hmac(encoded.getBytes(StandardCharsets.UTF_8))));
        return fields;
    }

    /** The decoded merchant parameters of signed fields; null when the signature does not hold */
    private static JsonObject verified(Map<String, String> fields) throws Exception {
        String encoded = fields.get("Ds_MerchantParameters");
        String signature = fields.get("Ds_Signature");
        if (!SIGNATURE_VERSION.equals(fields.get("Ds_SignatureVersion")) || encoded == null || signature == null
                || !MessageDigest.isEqual(Base64.getEncoder().encodeToString(hmac(encoded.getBytes(StandardCharsets.UTF_8)))
                .getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The OK or KO URL with the signed answer as query parameters */
    private static String returnUrl(String url, JsonObject answer) throws Exception {
        JsonObject fields = signed(answer);
        List<String> parameters = new ArrayList<>();
        for (String name : fields.keySet()) {
            parameters.add(name + "=" + URLEncoder.encode(StoreServer.stringOf(fields, name), StandardCharsets.UTF_8));
        }
        return url + (url.contains("?") ? "&" : "?") + String.join("&", parameters);
    }

    private static byte[] hmac(byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String link(String id, String href, String text) {
        return "<li><a id=\"" + escape(id) + "\" href=\"" + escape(href) + "\">" + escape(text) + "</a></li>\n";
    }

    private static String page(String locale, String title, String content) {
        return "<!DOCTYPE html>\n<html lang=\"" + escape(locale) + "\"><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head>\n<body>\n<h1>" + escape(title) + " (stand-in)</h1>\n" + content + "</body></html>\n";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
