/*
 * Builds the country and province data behind the address form's pickers: one Location per
 * Country, Spain with a fixed province list headed by a placeholder, Portugal with an empty one.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.profile.models.Location;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Countries an address can be in, with the provinces the address form offers for each.
 */
public class CountryProvincesTools {

    /**
     * The 52 Spanish provinces, capitalised the way the address form looks a stored region up.
     */
    private static final String[] SPAIN_PROVINCES = {
            "A Coruña", "Álava", "Albacete", "Alicante", "Almería", "Asturias", "Ávila", "Badajoz",
            "Barcelona", "Burgos", "Cáceres", "Cádiz", "Cantabria", "Castellón", "Ceuta",
            "Ciudad Real", "Córdoba", "Cuenca", "Girona", "Granada", "Guadalajara", "Guipúzcoa",
            "Huelva", "Huesca", "Islas Baleares", "Jaén", "La Rioja", "Las Palmas", "León",
            "Lleida", "Lugo", "Madrid", "Málaga", "Melilla", "Murcia", "Navarra", "Ourense",
            "Palencia", "Pontevedra", "Salamanca", "Santa Cruz de Tenerife", "Segovia", "Sevilla",
            "Soria", "Tarragona", "Teruel", "Toledo", "Valencia", "Valladolid", "Vizcaya", "Zamora",
            "Zaragoza"
    };

    /**
     * One Location per Country, in Country order. Spain lists the placeholder text first and then
     * its provinces. Portugal has no list: its district comes from the postal code
     * (PortugalPostalCodes).
     */
    public static ArrayList<Location> getCountriesAndProvinces(Context context) {
        ArrayList<Location> locations = new ArrayList<>();

        ArrayList<String> spainProvinces = new ArrayList<>();
        // The placeholder goes in at index 0, so province i of SPAIN_PROVINCES sits at list index
        // i + 1: A Coruña is at 1 and Zaragoza at 52.
        spainProvinces.add(context.getString(R.string.spain_provinces_placeholder));
        // The elements are copied into a new list, so the static array itself is never handed out
        // or changed.
        spainProvinces.addAll(Arrays.asList(SPAIN_PROVINCES));
        // Added first, to match the Country order (ES before PT).
        locations.add(new Location(Country.ES, spainProvinces));

        // An empty list, not null, so callers can iterate it without a check.
        locations.add(new Location(Country.PT, new ArrayList<String>()));

        return locations;
    }
}
