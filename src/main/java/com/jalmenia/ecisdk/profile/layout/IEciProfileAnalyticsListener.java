/*
 * Groups the host app's analytics hooks by screen: four for addresses, four for picking a payment
 * method, and three for the ECI card and one-click steps.
 */
package com.jalmenia.ecisdk.profile.layout;

/**
 * The host app's analytics hooks on the profile screens (addresses, payment methods and
 * one-click), handed in through EciProfile.setEciProfileAnalyticsListener. It is optional: every
 * screen checks it for null before calling.
 */
public interface IEciProfileAnalyticsListener {

    void onShowAddressPage();

    void onAddAddressButtonClick();

    void onEditAddressButtonClick();

    void onRemoveAddressButtonClick();

    void onShowPaymentPage();

    void onAddPaymentMethodButtonClick();

    void onShowSelectPaymentTypePage();

    void onSelectPaymentMethodButtonClick();

    void onShowECICardPage();

    /**
     * Only the save hook carries a value; every other hook reports only that the event happened.
     */
    void onSetOneClickPaymentButtonClick();

    /**
     * success is true when the one-click pair was saved and false when saving it failed.
     */
    void onSaveOneClickButtonClick(boolean success);
}
