/*
 * Caller-side description of a payment method change. The identifier picks the method, and the
 * alias and two flags carry the new values; all are set once by the constructor and read through
 * getters. Both flags are primitives, so every request states main and oneClick explicitly, and
 * neither can be left unchanged.
 */
package com.jalmenia.ecisdk.profile.requests;

/**
 * Asks to change a payment method: its alias and whether it is the main one and the one-click one.
 * The rest of the method is taken from the payment methods read before.
 */
public class UpdatePaymentMethodRequest {
    private String identifier;
    private String alias;
    private boolean main;
    private boolean oneClick;

    public UpdatePaymentMethodRequest(String identifier, String alias, boolean main, boolean oneClick) {
        this.identifier = identifier;
        this.alias = alias;
        this.main = main;
        this.oneClick = oneClick;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isMain() {
        return main;
    }

    public boolean isOneClick() {
        return oneClick;
    }
}
