/*
 * Serves the user-data requests of IUserDataSource from four fixed JSON constants instead of any
 * live backend. Each getter parses its own constant with Gson into the matching model type and
 * hands the result to onSuccess, while setBrands accepts a list and reports success without
 * storing it. The only shared state is the set of immutable constants, so the methods can be
 * called in any order, any number of times, and each call gives the same content. Changing what
 * clients see means editing these strings, and their keys must stay in line with the field names
 * of the model classes.
 */
package com.jalmenia.ecisdk.user.data_sources;

import com.jalmenia.ecisdk.user.callbacks.IGetBrandsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetFavoritesCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetNotificationsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.callbacks.ISetBrandsCallback;
import com.jalmenia.ecisdk.user.models.BrandData;
import com.jalmenia.ecisdk.user.models.BrandsData;
import com.jalmenia.ecisdk.user.models.FavoritesData;
import com.jalmenia.ecisdk.user.models.NotificationsData;
import com.jalmenia.ecisdk.user.models.PromosData;
import com.google.gson.Gson;

import java.util.List;

/**
 * Local implementation of IUserDataSource.
 * Provides the promos, favorites, brands and notifications data from hardcoded JSON
 */
public class LocalUserDataSource implements IUserDataSource {

    /**
     * Gson fills PromosData by matching these keys to the model's fields or serialized names, so a
     * renamed key is skipped without error and leaves that field at its default. All five entries
     * carry the same six keys, and every value is a JSON string, including discount, which holds
     * text such as "-50%" or "10€" rather than a number. Every image is the literal "url". The _id
     * values are distinct within this list, but several of them, such as the one ending in a46,
     * also appear in BRAND_JSON and NOTIFICATION_JSON, so an id identifies an item only within its
     * own list.
     */
    private static final String PROMOS_JSON = "{\n" +
            "   \"promos\":[\n" +
            "      {\n" +
            "         \"title\":\"50% en sudaderas Adidas\",\n" +
            "         \"subtitle\":\"Por la compra de dos unidades o más.\",\n" +
            "         \"header\":\"SOLO HOY\",\n" +
            "         \"discount\":\"-50%\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a44\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"2x1 en pijamas\",\n" +
            "         \"subtitle\":\"Hasta el 27 de Diciembre\",\n" +
            "         \"header\":\"HASTA FIN DE EXISTENCIAS\",\n" +
            "         \"discount\":\"-50%\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a45\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"Descuentazo\",\n" +
            "         \"subtitle\":\"10€ de descuento en tu próxima compra\",\n" +
            "         \"header\":\"SOLO ESTE FIN DE SEMANA\",\n" +
            "         \"discount\":\"10€\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a46\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"Un día especial\",\n" +
            "         \"subtitle\":\"20€ de descuento en tu cumpleaños\",\n" +
            "         \"header\":\"SOLO PARA TÍ\",\n" +
            "         \"discount\":\"20€\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a47\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"Plan renove!\",\n" +
            "         \"subtitle\":\"Renueva tu ropa de deporte con este descuento\",\n" +
            "         \"header\":\"HASTA FIN DE EXISTENCIAS\",\n" +
            "         \"discount\":\"-20%\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a48\",\n" +
            "         \"image\":\"url\"\n" +
            "      }\n" +
            "   ]\n" +
            "}\n";

    /**
     * The three favorites use the keys title, brand, _id, image, description and price. Price is a
     * string with the currency sign included, so any arithmetic needs the text parsed first. Brand
     * holds a display name rather than one of the _id values in BRAND_JSON. Two of the three names
     * have no entry in that list, so matching favorites to brands by name finds only one of them.
     * Gson matches each key to a field in FavoritesData, so changing the top-level key "favorites"
     * would leave the parsed list at the model's default.
     */
    private static final String FAVORITE_JSON = "{\n" +
            "   \"favorites\":[\n" +
            "      {\n" +
            "         \"title\":\"Chandal\",\n" +
            "         \"brand\":\"Adidas\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a11\",\n" +
            "         \"image\":\"url\",\n" +
            "         \"description\":\"Chandal talla 40-42\",\n" +
            "         \"price\":\"30 €\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"Pantalones\",\n" +
            "         \"brand\":\"Levis\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a12\",\n" +
            "         \"image\":\"url\",\n" +
            "         \"description\":\"Pantalones talla 46-48\",\n" +
            "         \"price\":\"30 €\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"Camisa\",\n" +
            "         \"brand\":\"Flamenco\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a13\",\n" +
            "         \"image\":\"url\",\n" +
            "         \"description\":\"Camisa talla 38\",\n" +
            "         \"price\":\"30 €\"\n" +
            "      }\n" +
            "   ]\n" +
            "}\n";

    /**
     * The 23 entries hold status as the string "ON" or "OFF", not as a boolean, so any check
     * against it has to compare text. Seven entries are "ON" and sixteen are "OFF", and since
     * getBrands reparses this string on every call, those counts are what every caller receives.
     * Unlike the other three constants, this one has no trailing newline. JSON parsing ignores
     * whitespace outside values, so this makes no difference to the result. The _id values here
     * follow one pattern and are unique within the list.
     */
    private static final String BRAND_JSON = "{\n" +
            "   \"brands\":[\n" +
            "      {\n" +
            "         \"name\":\"Nike\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a46\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Nike\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Adidas\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a47\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Adidas\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Puma\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a48\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Puma\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Tomy Hilfiger\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a49\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Tomy Hilfiger\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Hugo Boss\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a50\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Hugo Boss\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Carolina Herrera\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a51\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Carolina Herrera\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Sony\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a52\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Sony\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Samsung\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a53\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Samsung\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Apple\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a54\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Apple\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"HTC\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a55\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa HTC\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Desigual\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a56\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Desigual\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Chevignon\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a57\",\n" +
            "         \"status\":\"ON\",\n" +
            "         \"description\":\"Empresa Chevignon\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Pepe Jeans\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a58\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Pepe Jeans\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Lee\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a59\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Lee\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Clarks\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a60\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Clarks\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Antea\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a61\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Antea\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Adolfo Dominguez\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a62\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Adolfo Dominguez\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Camper\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a63\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Camper\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Zendra Basic\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a64\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Zendra Basic\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Winner\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a65\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Winner\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Victoria\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a66\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Victoria\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Lauren Ralph Lauren\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a67\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Lauren Ralph Lauren\",\n" +
            "         \"image\":\"url\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"name\":\"Mustang\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a68\",\n" +
            "         \"status\":\"OFF\",\n" +
            "         \"description\":\"Empresa Mustang\",\n" +
            "         \"image\":\"url\"\n" +
            "      }\n" +
            "   ]\n" +
            "}";

    /**
     * Unlike brand status, "read" is a real JSON boolean. Only the first entry is false, so each
     * parse yields exactly one unread notification out of three. In the first description the Java
     * source "\\n\\n" becomes the two characters backslash and n in the JSON text, and Gson then
     * turns each pair into a newline. The parsed description therefore contains blank-line
     * paragraph breaks. The date field is plain text, so sorting by it depends on how the caller
     * reads the string. The _id values skip one step in their sequence, and two of them also
     * appear in the promos and brands lists.
     */
    private static final String NOTIFICATION_JSON = "{\n" +
            "   \"notifications\":[\n" +
            "      {\n" +
            "         \"title\":\"Estamos encantados de tenerte con nosotros en nuestra nueva App de El Corte Inglés\",\n" +
            "         \"subtitle\":\"Esperamos que disfrutes de la App\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a46\",\n" +
            "         \"read\":false,\n" +
            "         \"description\":\"En El Corte Inglés App disfrutarás de ventajas exclusivas\\n\\nExplora la aplicación y encuentra ese regalo tan especial que estás buscando.\\n\\nAdemás, con la nueva aplicación de El Corte Inglés podrás controlar en todo momento tu gasto y ver exclusivas ofertas para ti\",\n" +
            "         \"date\": \"12/11/2017\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"title\":\"Solo hoy 10% de descuento en cazadoras vaqueras\",\n" +
            "         \"subtitle\":\"Cazadoras vaqueras\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a47\",\n" +
            "         \"read\":true,\n" +
            "         \"description\":\"Disfruta de 10% en cazadoras vaqueras\",\n" +
            "         \"date\": \"11/10/2017\" \n" +
            "     },\n" +
            "      {\n" +
            "         \"title\":\"Pantalones con 5% de descuento\",\n" +
            "         \"subtitle\":\"Pantalones\",\n" +
            "         \"_id\":\"5eea529b-c18d-4f54-8621-7ad2f7338a49\",\n" +
            "         \"read\":true,\n" +
            "         \"description\":\"Disfruta de pantalones con 5% de descuento\",\n" +
            "         \"date\": \"10/10/2017\"\n" +
            "      }\n" +
            "   ]\n" +
            "}\n";

    /**
     * Returns a mock list of promos.
     *
     * @param callback the callback to run on success
     */
    @Override
    public void getPromos(String accessToken, IGetPromosCallback callback) {

        // accessToken is ignored, so every user gets the same promos. The callback runs on the
        // calling thread before this method returns, and onSuccess is the only callback method
        // called. A new Gson and a new PromosData are built on every call, so changing one result
        // does not affect the next. If the JSON could not be parsed, fromJson would throw on the
        // caller's thread instead of reporting through the callback. A null callback causes a
        // NullPointerException.
        callback.onSuccess(new Gson().fromJson(PROMOS_JSON, PromosData.class));
    }

    /**
     * Returns a mock list of favorites.
     *
     * @param callback the callback to run on success
     */
    @Override
    public void getFavorites(String accessToken, IGetFavoritesCallback callback) {
        // The same rules apply as for getPromos. accessToken is ignored, the callback runs
        // synchronously, and each call returns a newly parsed FavoritesData.
        callback.onSuccess(new Gson().fromJson(FAVORITE_JSON, FavoritesData.class));
    }

    /**
     * Returns a mock list of brands.
     *
     * @param callback the callback to run on success
     */
    @Override
    public void getBrands(String accessToken, IGetBrandsCallback callback) {
        // accessToken is ignored, and every call parses BRAND_JSON again. This means brands passed
        // to setBrands never appear here. Only the statuses written in the constant come back.
        callback.onSuccess(new Gson().fromJson(BRAND_JSON, BrandsData.class));
    }

    /**
     * Returns a mock list of notifications.
     *
     * @param callback the callback to run on success
     */
    @Override
    public void getNotifications(String accessToken, IGetNotificationsCallback callback) {
        // accessToken is ignored. Each call parses the notifications again, so a "read" flag
        // changed on a returned object resets to its value in the constant on the next call.
        callback.onSuccess(new Gson().fromJson(NOTIFICATION_JSON, NotificationsData.class));
    }

    /**
     * This method does nothing but report success on the callback
     *
     * @param callback the callback to run on success
     * @param brands   the list to store
     */
    @Override
    public void setBrands(String accessToken, ISetBrandsCallback callback, List<BrandData> brands) {
        // The brand list and accessToken are discarded, and success is reported synchronously
        // whatever they hold, including null or an empty list. A caller that reads back with
        // getBrands will not see the change.
        callback.onSuccess();
    }
}
