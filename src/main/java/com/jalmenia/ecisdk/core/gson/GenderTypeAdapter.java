package com.jalmenia.ecisdk.core.gson;

import com.jalmenia.ecisdk.core.models.Gender;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adaptador para formatear a nulo el Género recibido por un parámetro.
 */
public class GenderTypeAdapter extends TypeAdapter<Gender> {

    @Override
    public void write(JsonWriter out, Gender gender) throws IOException {
        if (gender == null) {
            out.nullValue();
        } else {
            switch (gender) {
                case UNDEFINED:
                    // Serialize-nulls is switched on just for this value, so UNDEFINED is written
                    // as an explicit null even when the writer otherwise omits nulls.
                    out.setSerializeNulls(true);
                    out.nullValue();
                    out.setSerializeNulls(false);
                    break;
                default:
                    out.value(gender.name());
                    break;
            }
        }
    }

    @Override
    public Gender read(JsonReader in) throws IOException {
        // Aquí indicamos qué valor por defecto para el enum asignaremos si nos llega un nulo:
        Gender gender;
        if (in.peek() == JsonToken.NULL) {
            // A JSON null is consumed and reads back as UNDEFINED, mirroring the write side. A
            // string that names no constant makes valueOf throw IllegalArgumentException.
            in.nextNull();
            gender = Gender.UNDEFINED;
        } else {
            gender = Gender.valueOf(in.nextString());
        }
        return gender;
    }

}
