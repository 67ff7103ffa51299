package com.jalmenia.ecisdk.profile.models;

/**
 * Entry of the customer's "collectives" relation. The library keeps the list as received and reads
 * nothing from its entries.
 */
public class CollectiveData {
}
