package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.google.gson.annotations.SerializedName;

/**
 * Class for the document information from the ID
 */
public class Document {

    /**
     * Type to classify the ID document
     *
     * @see IdType
     */
    @SerializedName("type")
    private IdType type;

    /**
     * Number of the ID document
     */
    @SerializedName("number")
    private String number;

    /**
     * Getter for the type of the ID document
     *
     * @return type of id document
     * @see IdType
     */
    public IdType getType() {
        return type;
    }

    /**
     * Getter for the number of the ID document
     *
     * @return number of the ID document
     */
    public String getNumber() {
        return number;
    }

    /**
     * The ID type is derived from the number itself. It is assigned first, so if getIdType throws,
     * neither type nor number changes.
     */
    public void setDocument (String document) throws InvalidParameterException {
        type = RegisterValidator.getIdType(document);
        this.number = document;
    }
}
