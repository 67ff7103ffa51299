/*
 * Gson TypeAdapter bound to CreatePaymentMethodRequestIntern, whose write and read are the two
 * hooks Gson calls when it serializes that type to a JsonWriter or builds it from a JsonReader.
 */
package com.jalmenia.ecisdk.profile.gson;

import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CreatePaymentMethodRequestInternAdapter extends TypeAdapter<CreatePaymentMethodRequestIntern> {

    @Override
    public void write(JsonWriter out, CreatePaymentMethodRequestIntern createPaymentMethodRequestIntern) throws IOException {

    }

    @Override
    public CreatePaymentMethodRequestIntern read(JsonReader in) throws IOException {
        return null;
    }
}
