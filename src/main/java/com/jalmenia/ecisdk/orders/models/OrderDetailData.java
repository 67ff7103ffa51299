/*
 * Read-only Gson model with no setters. id and the operations list come only from deserialization,
 * and a missing key makes the matching getter return null.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order of the local order details file: its id and its operations.
 */
public class OrderDetailData {

    @SerializedName("id")
    private String id;

    @SerializedName("operations")
    private List<OperationDetailData> operations;

    public String getId() {
        return id;
    }

    public List<OperationDetailData> getOperations() {
        return operations;
    }
}
