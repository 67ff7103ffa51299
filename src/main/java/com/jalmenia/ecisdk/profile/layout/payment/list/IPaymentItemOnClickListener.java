/*
 * Callback contract a payment list row uses to hand its three possible click actions, identified
 * by row position, to whoever owns the list.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

/**
 * Clicks on a payment method row: selection in selectable mode, edit and delete otherwise. Each
 * position is the row's adapter position, read when the click happens.
 */
public interface IPaymentItemOnClickListener {

    void onSelectedItemPressed(int position);

    void onEditItemPressed(int position);

    void onDeleteItemPressed(int position);
}
