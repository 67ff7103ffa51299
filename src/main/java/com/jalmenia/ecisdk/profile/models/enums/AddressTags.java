/*
 * Address tag constants, each mapped to its string by getValue. Names and strings differ in
 * places; for example, PENDING_VALIDATION gives "pendingActivationChange".
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum AddressTags {

    DEFAULT("default"),
    BILLING("billing"),
    SHIPPING("shipping"),
    ONE_CLICK("oneClick"),
    COMMERCIAL("commercial"),
    PENDING_VALIDATION("pendingActivationChange");;

    private final String value;

    AddressTags(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
