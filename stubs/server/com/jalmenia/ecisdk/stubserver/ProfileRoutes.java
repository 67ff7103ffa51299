// STAND-IN for the store's back end, which can't be had here: part of the in-memory test server StoreServer.
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.jalmenia.ecisdk.stubserver.StoreServer.Customer;
import com.jalmenia.ecisdk.stubserver.StoreServer.Request;
import com.jalmenia.ecisdk.stubserver.StoreServer.Response;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN back end, part of {@link StoreServer}: the customer that the bearer token selects, its
 * personal data, e-mail, password, phones and addresses, and the Spanish address normaliser.
 * Phone and address writes carry the customer's version as ETag; a stale If-Match gets 412.
 */
final class ProfileRoutes {

    private static final String CUSTOMER = "/api/(v\\d+/)?users/customer";

    /* Spanish provinces by the first two digits of the postal code */
    private static final String[] PROVINCES = {"Álava", "Albacete", "Alicante", "Almería", "Ávila",
            "Badajoz", "Baleares", "Barcelona", "Burgos", "Cáceres", "Cádiz", "Castellón", "Ciudad Real",
            "Córdoba", "A Coruña", "Cuenca", "Girona", "Granada", "Guadalajara", "Gipuzkoa", "Huelva",
            "Huesca", "Jaén", "León", "Lleida", "La Rioja", "Lugo", "Madrid", "Málaga", "Murcia",
            "Navarra", "Ourense", "Asturias", "Palencia", "Las Palmas", "Pontevedra", "Salamanca",
            "Santa Cruz de Tenerife", "Cantabria", "Segovia", "Sevilla", "Soria", "Tarragona", "Teruel",
            "Toledo", "Valencia", "Valladolid", "Bizkaia", "Zamora", "Zaragoza", "Ceuta", "Melilla"};

    private ProfileRoutes() { }

    static void register(StoreServer server) {
        server.route("GET", CUSTOMER, true, request -> withETag(Response.json(200, customerJson(request.customer)), request.customer));
        server.route("PUT", CUSTOMER, true, request -> {
            JsonObject body = request.json();
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    request.customer.profile.add(field.getKey(), field.getValue());
                }
            }
            return withETag(Response.json(200, new JsonObject()), request.customer);
        });
        server.route("PUT", "/api/(v\\d+/)?users/customer\\.username", true, request -> {
            String email = StoreServer.stringOf(request.json(), "email");
            Customer owner = server.customer(email);
            if (owner != null && owner != request.customer) {
                return Response.error(409, "e-mail in use");
            }
            server.changeEmail(request.customer, email);
            return Response.json(200, new JsonObject());
        });
        server.route("PUT", "/api/(v\\d+/)?users/password", true, request -> {
            JsonObject body = request.json();
            if (!request.customer.password.equals(StoreServer.stringOf(body, "old_password"))) {
                return Response.error(422, "wrong current password");
            }
            request.customer.password = StoreServer.stringOf(body, "new_password");
            return Response.json(200, new JsonObject());
        });
        server.route("GET", CUSTOMER + "/phones", true, request -> withETag(
                Response.json(200, result(request.customer.phones)), request.customer));
        server.route("POST", CUSTOMER + "/phones", true, request -> write(request, () -> {
            JsonObject phone = phone(request);
            phone.addProperty("id", UUID.randomUUID().toString());
            phone.addProperty("_id", StoreServer.stringOf(phone, "id"));
            request.customer.phones.add(phone);
            return Response.json(201, phone);
        }));
        server.route("PUT", CUSTOMER + "/phones/([^/]+)", true, request -> write(request, () -> {
            int index = indexOf(request.customer.phones, request.path.group(2));
            if (index < 0) {
                return Response.error(404, "no such phone");
            }
            JsonObject phone = phone(request);
            phone.addProperty("id", request.path.group(2));
            phone.addProperty("_id", request.path.group(2));
            request.customer.phones.set(index, phone);
            return Response.json(200, phone);
        }));
        server.route("DELETE", CUSTOMER + "/phones/([^/]+)", true, request -> write(request, () ->
                request.customer.phones.removeIf(phone -> request.path.group(2).equals(StoreServer.stringOf(phone, "id")))
                        ? Response.empty(204) : Response.error(404, "no such phone")));
        server.route("GET", CUSTOMER + "/addresses", true, request -> withETag(
                Response.json(200, result(request.customer.addresses)), request.customer));
        server.route("GET", CUSTOMER + "/addresses/([^/]+)", true, request -> {
            int index = indexOf(request.customer.addresses, request.path.group(2));
            return index < 0 ? Response.error(404, "no such address")
                    : withETag(Response.json(200, request.customer.addresses.get(index)), request.customer);
        });
        server.route("POST", CUSTOMER + "/addresses", true, request -> write(request, () -> {
            JsonObject address = request.json();
            if (!isComplete(address)) {
                return Response.error(422, "invalid address");
            }
            address.addProperty("id", UUID.randomUUID().toString());
            request.customer.addresses.add(address);
            return Response.json(201, address);
        }));
        server.route("PUT", CUSTOMER + "/addresses/([^/]+)", true, request -> {
            int index = indexOf(request.customer.addresses, request.path.group(2));
            if (index < 0) {
                return Response.error(404, "no such address");
            }
            JsonObject address = request.json();
            address.addProperty("id", request.path.group(2));
            if (address.equals(request.customer.addresses.get(index))) {
                return withETag(Response.empty(304), request.customer);
            }
            if (!isComplete(address)) {
                return Response.error(422, "invalid address");
            }
            return write(request, () -> {
                request.customer.addresses.set(index, address);
                return Response.json(200, address);
            });
        });
        server.route("DELETE", CUSTOMER + "/addresses/([^/]+)", true, request -> write(request, () ->
                request.customer.addresses.removeIf(address -> request.path.group(2).equals(StoreServer.stringOf(address, "id")))
                        ? Response.json(200, new JsonObject()) : Response.error(404, "no such address")));
        server.route("POST", "/normalizer/normalize", false, ProfileRoutes::normalize);
    }

    /** A phone as sent, its country prefix kept as digits ("+34" is stored as "34") */
    private static JsonObject phone(Request request) {
        JsonObject phone = request.json();
        String prefix = StoreServer.stringOf(phone, "country_prefix");
        if (prefix != null) {
            phone.addProperty("country_prefix", prefix.replace("+", ""));
        }
        return phone;
    }

    /** The profile with its relations, as GET users/customer answers it */
    private static JsonObject customerJson(Customer customer) {
        JsonObject json = customer.profile.deepCopy();
        json.addProperty("sub", customer.id);
        JsonObject email = new JsonObject();
        email.addProperty("email", customer.email);
        email.add("tags", new JsonArray());
        JsonArray emails = new JsonArray();
        emails.add(email);
        json.add("emails", emails);
        json.add("phones", result(customer.phones).get("result"));
        json.add("addresses", result(customer.addresses).get("result"));
        return json;
    }

    private static JsonObject result(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject json = new JsonObject();
        json.add("result", array);
        return json;
    }

    private static int indexOf(List<JsonObject> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(StoreServer.stringOf(items.get(i), "id"))) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isComplete(JsonObject address) {
        for (String field : new String[]{"country", "way_name", "postal_code", "locality"}) {
            String value = StoreServer.stringOf(address, field);
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static Response withETag(Response response, Customer customer) {
        return response.header("ETag", String.valueOf(customer.version));
    }

    interface Write {
        Response run();
    }

    /** A phone or address change: If-Match, when sent, must be the current version */
    private static Response write(Request request, Write write) {
        String ifMatch = request.header("If-Match");
        if (ifMatch != null && !ifMatch.equals(String.valueOf(request.customer.version))) {
            return Response.error(412, "stale ETag");
        }
        Response response = write.run();
        if (response.status < 300) {
            request.customer.version++;
        }
        return withETag(response, request.customer);
    }

    /** Answers the codes of a Spanish address: street and locality given, a known postal code */
    private static Response normalize(Request request) {
        JsonObject body = request.json();
        String address = StoreServer.stringOf(body, "address");
        String locality = StoreServer.stringOf(body, "locality");
        String postalCode = StoreServer.stringOf(body, "postal_code");
        int province = postalCode != null && postalCode.matches("\\d{5}") ? Integer.parseInt(postalCode.substring(0, 2)) : 0;
        if (address == null || address.trim().isEmpty() || locality == null || locality.trim().isEmpty()
                || province < 1 || province > PROVINCES.length) {
            return Response.error(422, "invalid address");
        }
        JsonObject codes = new JsonObject();
        codes.addProperty("postal_code", postalCode);
        codes.addProperty("street_code", Integer.toHexString(address.trim().toUpperCase().hashCode()));
        codes.addProperty("locality_code", postalCode + Integer.toHexString(locality.trim().toUpperCase().hashCode()));
        codes.addProperty("locality_name", locality.trim());
        codes.addProperty("municipality_code", postalCode);
        codes.addProperty("municipality_name", locality.trim());
        codes.addProperty("province_code", postalCode.substring(0, 2));
        codes.addProperty("province_name", PROVINCES[province - 1]);
        return Response.json(200, codes);
    }
}
