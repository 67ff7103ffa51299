/*
 * Gson model of the services' error body, read to find the error codes to map.
 */
package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the services: {"errors": [{"code": "..."}, ...]}.
 */
public class ErrorDetail {

    /**
     * Each element is one Error, in the order of the body.
     */
    @SerializedName("errors")
    private List<Error> errors;

    /**
     * Null when the body has no "errors".
     */
    public List<Error> getErrors() {
        return errors;
    }
}
