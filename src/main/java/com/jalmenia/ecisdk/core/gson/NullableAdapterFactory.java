package com.jalmenia.ecisdk.core.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NullableAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Get the Type class of the target class
        Field[] fields = type.getRawType().getDeclaredFields();

        // Get the list of fields allowed to receive null values (annotated with @JsonNullable)
        // and the ones for which we don't expect to receive them (non annotated)
        List<String> allowNullsFieldWhitelist = new ArrayList<>();
        // Entries are JSON keys: the @SerializedName value if present, otherwise the field name.
        // Only fields declared on the class itself are inspected, so inherited fields land in
        // neither list and nothing removes their nulls.
        List<String> allowNullsFieldBlacklist = new ArrayList<>();
        for (Field field : fields) {
            if(field.isAnnotationPresent(JsonNullable.class)) {
                if (field.getAnnotation(com.google.gson.annotations.SerializedName.class) != null) {
                    allowNullsFieldWhitelist.add(field.getAnnotation(com.google.gson.annotations.SerializedName.class).value());
                } else {
                    allowNullsFieldWhitelist.add(field.getName());
                }
            }
            else {
                if (field.getAnnotation(com.google.gson.annotations.SerializedName.class) != null) {
                    allowNullsFieldBlacklist.add(field.getAnnotation(com.google.gson.annotations.SerializedName.class).value());
                } else {
                    allowNullsFieldBlacklist.add(field.getName());
                }
            }
        }

        // Do nothing if no field is annotated with @JsonNullable
        if (allowNullsFieldWhitelist.size() == 0){
            // Returning null tells Gson this factory does not handle the type, so the next
            // matching adapter is used.
            return null;
        }

        // Get the adapter for this class and for JsonElement types
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // A null value has no tree: it is written as null, as the writer's settings say
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // Get the tree adapter as JsonObject (instead of generic JsonElement) so we can remove nulls
                JsonObject tree = delegateAdapter.toJsonTree(value).getAsJsonObject();

                // Remove nulls from fields which don't have the @JsonNullable annotation
                for (String name : allowNullsFieldBlacklist) {
                    if (tree.has(name) && tree.get(name) instanceof JsonNull) {
                        tree.remove(name);
                    }
                }

                // Write the adapter the JSON (no removing nulls)
                // serializeNulls is turned on just for this tree, so the whitelisted nulls still in
                // it are emitted, and then set back for the rest of the output.
                boolean serializeNulls = out.getSerializeNulls();
                out.setSerializeNulls(true);
                elementAdapter.write(out, tree);
                out.setSerializeNulls(serializeNulls);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Reading is left untouched; nulls are handled only on write.
                return delegateAdapter.read(in);
            }
        };
    }
}
