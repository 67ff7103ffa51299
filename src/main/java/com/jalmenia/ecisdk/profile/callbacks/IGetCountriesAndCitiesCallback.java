/*
 * Implemented by the caller. The success list is an ArrayList of Location, one per country with
 * its provinces inside, and failures come as GetCountriesAndCitiesErrors.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCountriesAndCitiesErrors;
import com.jalmenia.ecisdk.profile.models.Location;

import java.util.ArrayList;

/**
 * Receives the countries an address can be in, each with its provinces.
 */
public interface IGetCountriesAndCitiesCallback {
    void onSuccess(ArrayList<Location> countriesAndProvinces);

    void onFailure(GetCountriesAndCitiesErrors errors);
}
