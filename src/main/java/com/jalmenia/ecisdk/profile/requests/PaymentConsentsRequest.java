/*
 * Gson writes the single identifier under "user_id"; it is set only in the constructor and is
 * never read back in Java.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the payment consents confirmation: the customer (the sub of the session) who gives them.
 */
public class PaymentConsentsRequest {
    @SerializedName("user_id")
    private String userId;

    public PaymentConsentsRequest(String userId) {
        this.userId = userId;
    }
}
