package com.jalmenia.ecisdk.profile.layout.payment.addlist;

/**
 * Click on a payment option row (0 is the ECI card, 1 the bank card).
 */
public interface IPaymentOptionOnClickListener {

    /**
     * position is the adapter position of the tapped row, read when the click happens.
     */
    void onItemPressed(int position);
}
