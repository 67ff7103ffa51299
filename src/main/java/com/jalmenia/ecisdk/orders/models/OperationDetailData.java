/*
 * Gson maps the JSON keys operation_number and total_operations onto two text fields that have
 * only setters. Values can be filled in code and serialized back out, but nothing here reads them.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

/**
 * One operation of an order in the local order details file. LocalOrdersDataSource numbers the
 * operations and sets how many the order has.
 */
public class OperationDetailData {

    @SerializedName("operation_number")
    private String operationNumber;

    @SerializedName("total_operations")
    private String totalOperations;

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public void setTotalOperations(String totalOperations) {
        this.totalOperations = totalOperations;
    }
}
