/*
 * Separates the three actions on an address row, so each reaches the listener with the row's
 * position.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

/**
 * Clicks on an address row. Each position is the row's adapter position, read when the click
 * happens.
 */
public interface IAddressItemOnClickListener {

    void onItemPressed(int position);

    void onEditPressed(int position);

    void onDeletePressed(int position);
}
