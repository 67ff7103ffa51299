/*
 * Holds the customer data of a registration result under the JSON key "customer". The no-argument
 * constructor lets Gson create it before filling the field.
 */
package com.jalmenia.ecisdk.access.responses;

import com.jalmenia.ecisdk.access.models.CustomerNet;
import com.google.gson.annotations.SerializedName;

public class RegisterNet {

    @SerializedName("customer")
    private CustomerNet mCustomerData;

    public RegisterNet(CustomerNet customerData) {
        this.mCustomerData = customerData;
    }

    public RegisterNet() {
    }

    public CustomerNet getCustomerData() {
        return mCustomerData;
    }

    public void setCustomerData(CustomerNet customerData) {
        this.mCustomerData = customerData;
    }
}
