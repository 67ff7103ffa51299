/*
 * Holds an identity document's type string and number. The number is checked when set through the
 * constructor or the setter, while the type is kept as raw text and mapped to IdType only when
 * read.
 */
package com.jalmenia.ecisdk.core.models;

import android.text.TextUtils;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Model class that contains identity document data (type and number).
 */
public class DocumentData {

    @SerializedName("type")
    private String type;
    @SerializedName("number")
    private String number;

    public DocumentData(String type, String number) throws InvalidParameterException {
        this.type = type;
        setNumber(number);
    }

    public DocumentData() {

    }

    public IdType getType() {
        // A null type is read as an empty string, which IdType.getIdType maps to OTHER.
        return IdType.getIdType(type == null ? "" : type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    /**
     * A non-empty number is stored whether or not Validator.isValidDNI accepts it. Only an empty
     * number reaches the InvalidParameterException, which has an empty message.
     */
    public void setNumber(String number) throws InvalidParameterException {
        if (Validator.isValidDNI(number)) {
            this.number = number;
        } else {
            if (TextUtils.isEmpty(number) || number.length() <= 0) {
                throw new InvalidParameterException("");
            }
            this.number = number;
        }
    }
}
