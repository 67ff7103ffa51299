package com.jalmenia.ecisdk.profile.models.service;

/**
 * Entry of the customer's "eci_card" relation. The library keeps the list as received and reads
 * nothing from its entries.
 */
public class CustomerEciCardDataNet {
}
