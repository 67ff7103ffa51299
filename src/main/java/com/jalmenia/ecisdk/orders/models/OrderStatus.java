/*
 * Renaming or removing a constant changes which status texts can be read into it.
 */
package com.jalmenia.ecisdk.orders.models;

/**
 * Status of an order. The order detail's "status" must be one of these names exactly.
 */
public enum OrderStatus {
    PENDING,
    CONFIRMED,
    SENT,
    DELIVERED,
    CANCELLED,
    RETURNED
}
