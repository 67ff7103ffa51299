package com.jalmenia.ecisdk.profile.models.service;

/**
 * Entry of the customer's "subscriptions" relation. The library keeps the list as received and
 * reads nothing from its entries.
 */
public class CustomerSubscriptionsDataNet {
}
