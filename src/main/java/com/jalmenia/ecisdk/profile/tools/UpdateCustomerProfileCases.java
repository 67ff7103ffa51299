/*
 * Five kinds of change, with the cell and landline phones as separate constants.
 */
package com.jalmenia.ecisdk.profile.tools;

/**
 * Parts of the customer profile that Tools.compareCustomerProfileWithCache finds changed.
 */
public enum UpdateCustomerProfileCases {
    PERSONAL_DATA,
    PASSWORD,
    USERNAME,
    CELL_PHONE,
    LANDLINE_PHONE
}
