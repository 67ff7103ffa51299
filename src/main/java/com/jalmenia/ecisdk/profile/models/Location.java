/*
 * Plain pairing built in code, not from JSON. The constructor stores the country and the province
 * names as given, and the getters return the same objects.
 */
package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.models.Country;

import java.util.ArrayList;

/**
 * A country an address can be in, with the provinces offered for it. An empty list means the
 * province is not picked from a list.
 */
public class Location {

    private Country country;
    private ArrayList<String> cities;

    public Location(Country country, ArrayList<String> cities) {
        this.country = country;
        this.cities = cities;
    }

    public Country getCountry() {
        return country;
    }

    public ArrayList<String> getCities() {
        return cities;
    }
}
