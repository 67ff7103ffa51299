/*
 * One constant per host app; getCheckoutUrl lowercases its name into the checkout path.
 */
package com.jalmenia.ecisdk.core.models;

/**
 * The host app that asks for the store's checkout (EciAccess.checkoutWithModal).
 */
public enum AppIdentifier {
    SUPERMARKET
}
