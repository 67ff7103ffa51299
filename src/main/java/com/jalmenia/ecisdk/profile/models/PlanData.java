package com.jalmenia.ecisdk.profile.models;

/**
 * Entry of the customer's "plans" relation. The library keeps the list as received and reads
 * nothing from its entries.
 */
public class PlanData {
}
