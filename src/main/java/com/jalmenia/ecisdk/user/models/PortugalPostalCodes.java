package com.jalmenia.ecisdk.user.models;

import android.content.Context;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.PortugalPostalCode;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Lazily created holder for the bundled postal code list; one instance serves all callers.
 */
public class PortugalPostalCodes {

    @SerializedName("portugalPostalCodeList")
    private List<PortugalPostalCode> portugalPostalCodeList;

    @SerializedName("instance")
    private static PortugalPostalCodes instance;

    public static PortugalPostalCodes getInstance(Context context){
        try {
            // If loading throws IOException, instance stays null, null is returned, and the next
            // call tries again.
            if(instance==null){
                instance = new PortugalPostalCodes(context);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Loads the postal code list from the bundled raw JSON resource.
     */
    private PortugalPostalCodes(Context context) throws IOException {
        InputStream is = context.getResources().openRawResource(R.raw.portugal_zipcodes);
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        String portugalPostalCodesJson = new String(buffer, "UTF-8");

        Gson gson = new Gson();
        Type listType = new TypeToken<List<PortugalPostalCode>>(){}.getType();
        portugalPostalCodeList = gson.fromJson(portugalPostalCodesJson, listType);
    }

    /**
     * @return A list of {@link PortugalPostalCode} object with postcodes/location for all Portugal
     */
    public List<PortugalPostalCode> getPortugalPostalCodeList() {
        return portugalPostalCodeList;
    }

    /**
     * @param zipCode String representing a Portugal post code, containing a dash
     * @return {@link PortugalPostalCode} Object who contains the Portugal location for the given
     * post code or null if wasnt found
     */
    public PortugalPostalCode getPostalCodeFromZipCode(String zipCode){
        // Stays null when the input has no dash or the code is not in the list.
        PortugalPostalCode postalCode = null;
        //Example [1234-567]
        if(zipCode.contains("-")){
            // "1234-567" becomes "1234567", the form searched for in the list.
            String zipCodeWithoutDash = zipCode.replace("-","");
            // A binary search is only valid if the list is sorted by the same ordering used to
            // compare it with this string.
            int index = Collections.binarySearch(portugalPostalCodeList, zipCodeWithoutDash);
            // A negative index means not found.
            if(index >= 0 && index <= portugalPostalCodeList.size()-1)
                postalCode = portugalPostalCodeList.get(index);
        }
        return postalCode;
    }
}
