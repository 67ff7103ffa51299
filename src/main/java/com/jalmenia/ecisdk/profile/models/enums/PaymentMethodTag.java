/*
 * Each constant carries the string the service uses, which for main differs from the constant
 * name.
 */
package com.jalmenia.ecisdk.profile.models.enums;

/**
 * Tags of a payment method. The wire value is what the service lists in its tags: "default" marks
 * the main method.
 */
public enum PaymentMethodTag {

    main("default"),
    oneClick("oneClick");

    public String value;

    PaymentMethodTag(String value) {
        this.value = value;
    }
}
