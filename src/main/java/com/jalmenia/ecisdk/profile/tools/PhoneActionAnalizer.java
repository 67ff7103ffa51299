/*
 * Turns a set-phone request into a single action against the profile data source, chosen by
 * comparing the request with the cached phones. The first cached phone of the request's type
 * decides the action. An empty number deletes that phone, the same number and prefix ends with
 * NOTHING_TO_DO, and anything else updates it under its id. When no cached phone has that type, a
 * non-empty number is added as a new phone. Every outcome reaches the caller through the callback,
 * either as a failure code set here or as whatever the data source reports.
 */
package com.jalmenia.ecisdk.profile.tools;

import android.content.Context;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.factory.ProfileDataSourceFactory;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.TelephoneTags;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;

import java.util.ArrayList;

public class PhoneActionAnalizer {

    /**
     * Requires the profile cache to hold phone data; if getPhoneDatas returns null, the callback
     * gets WRONG_INVOCATION and nothing is sent.
     */
    public static void analisePhoneAction(Context context, SetPhoneRequest setPhoneRequest, ISetPhoneCallback iSetPhoneCallback) {

        try {
            if (ProfileCache.getInstance().getPhoneDatas() != null) {

                for (PhoneData phoneData : ProfileCache.getInstance().getPhoneDatas()) {

                    if (phoneData != null && phoneData.getType().equals(setPhoneRequest.getType())) {

                        if ((setPhoneRequest.getNumber() != null && !setPhoneRequest.getNumber().isEmpty()) && phoneData.getType().equals(setPhoneRequest.getType())) {


                            // Becomes true when the request's prefix equals any of the cached
                            // phone's prefixes in string form; the loop checks every prefix
                            // without stopping early.
                            boolean sameCountryPrefix = false;


                            for (int i = 0; i < phoneData.getCountryPrefix().getPrefixes().length; i++) {
                                if (setPhoneRequest.getCountryPrefix().equals(phoneData.getCountryPrefix().getPrefixAsString(i))) {
                                    sameCountryPrefix = true;
                                }
                            }

                            if (setPhoneRequest.getNumber().equals(phoneData.getNumber()) && sameCountryPrefix == true) {
                                iSetPhoneCallback.onFailure(SetPhoneErrors.NOTHING_TO_DO);

                            } else {

                                // DEFAULT is added to the list returned by getTags before that
                                // list goes into the request, so the updated phone always carries
                                // the tag and never carries it twice.
                                if (!phoneData.getTags().contains(TelephoneTags.DEFAULT.getValue())) {
                                    phoneData.getTags().add(TelephoneTags.DEFAULT.getValue());
                                }


                                // Keeps the cached phone's id so the data source updates that
                                // entry; type, prefix and number come from the request.
                                SetPhoneRequestIntern setPhoneRequestIntern = new SetPhoneRequestIntern(phoneData.getId(), false,
                                        phoneData.getTags(),
                                        setPhoneRequest.getType(), setPhoneRequest.getCountryPrefix(), setPhoneRequest.getNumber(), false);

                                ProfileDataSourceFactory.create(context).updatePhone(setPhoneRequestIntern, iSetPhoneCallback);
                            }

                        } else {
                            // A null or empty number for a type that already exists means removing
                            // that phone by its id.
                            ProfileDataSourceFactory.create(context).deletePhone(phoneData.getId(), iSetPhoneCallback);
                        }

                        // Only the first cached phone of the matching type is acted on; any later
                        // phones of that type are not examined.
                        return;
                    }
                }

                // No cached phone has this type, so an empty or null number (clear that phone)
                // has nothing to do; another is added as a new phone with no id and only the
                // DEFAULT tag.
                if (setPhoneRequest.getNumber() == null || setPhoneRequest.getNumber().isEmpty()) {
                    iSetPhoneCallback.onFailure(SetPhoneErrors.NOTHING_TO_DO);
                    return;
                }
                ArrayList<String> tags = new ArrayList<>();
                tags.add(TelephoneTags.DEFAULT.getValue());
                SetPhoneRequestIntern setPhoneRequestIntern = new SetPhoneRequestIntern(null, false, tags, setPhoneRequest.getType(), setPhoneRequest.getCountryPrefix(), setPhoneRequest.getNumber(), false);

                ProfileDataSourceFactory.create(context).addPhone(setPhoneRequestIntern, iSetPhoneCallback);

            } else {
                iSetPhoneCallback.onFailure(SetPhoneErrors.WRONG_INVOCATION);
            }
        } catch (InvalidParameterException e) {
            // Reached when a call inside the try throws InvalidParameterException, which is
            // reported to the callback as RESPONSE_PROBLEM instead of being thrown.
            iSetPhoneCallback.onFailure(SetPhoneErrors.RESPONSE_PROBLEM);
        }
    }
}
