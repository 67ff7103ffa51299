/*
 * Runs one-click saving as two requests in a fixed order: first the payment method's one-click
 * flag is updated, then the address's. The address request starts only after the payment method
 * request succeeds or fails with ALREADY_CREATED. Each path that finishes calls view.hideLoading
 * and then exactly one listener method: onOneClickConfigured, onOneClickDisabled or
 * onOneClickError.
 */
package com.jalmenia.ecisdk.profile.layout.payment.oneclick;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.PaymentOneClickErrorsMapper;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public class PaymentOneClickPresenter {

  private IBaseView view;
  private IPaymentOneClickPresenterListener listener;

  public PaymentOneClickPresenter(IBaseView view, IPaymentOneClickPresenterListener listener) {
    this.view = view;
    this.listener = listener;
  }

  /**
   * isOneClick true enables one-click and false clears it. Both paymentMethod and address are
   * dereferenced, so neither may be null.
   */
  public void saveOneClickConfiguration(PaymentMethodResponse paymentMethod, AddressResponse address, boolean isOneClick) {
    // Loading is shown once here and hidden on whichever path finishes the flow.
    view.showLoading();
    // The request keeps the payment method's identifier, alias and main flag, so only the
    // one-click flag changes.
    UpdatePaymentMethodRequest request = new UpdatePaymentMethodRequest(paymentMethod.getIdentifier(),
        paymentMethod.getAlias(),
        paymentMethod.isMain(),
        isOneClick);

    ECISDK.profile.updatePaymentMethod(request, new IUpdatePaymentMethodCallback() {
      @Override
      public void onSuccess(UpdatePaymentMethodResponse response) {
        updateAddress(address, isOneClick);
      }

      @Override
      public void onFailure(UpdatePaymentMethodErrors errors) {
        // ALREADY_CREATED counts as success, so the flow goes on to the address request.
        if (errors.equals(UpdatePaymentMethodErrors.ALREADY_CREATED)){
          updateAddress(address, isOneClick);
        } else {
          // Any other failure stops the flow here, and the address is left unchanged.
          view.hideLoading();
          listener.onOneClickError(PaymentOneClickErrorsMapper.fromUpdatePaymentMethodError(errors));
        }
      }
    });
  }

  private void updateAddress(final AddressResponse address, final boolean isOneClick) {
    // When enabling an address that is already one-click, the request is skipped and success is
    // reported at once. Disabling always sends the request.
    if (address.isOneClick() && isOneClick) {
      view.hideLoading();
      listener.onOneClickConfigured();
      return;
    }

    // A cell phone is preferred over a landline, and both end up in the same variable. With
    // neither present, the request gets an empty number and a null prefix.
    String cellPhone = "";
    String cellPhonePrefix = null;

    // The shipping contact is dereferenced without a check, so the address must have one.
    if (address.getShippingContact().getCellPhone() != null) {
      cellPhone = address.getShippingContact().getCellPhone().getNumber();
      cellPhonePrefix = address.getShippingContact().getCellPhone().getCountryPrefix().getPrefixAsString();
    } else if (address.getShippingContact().getLandlinePhone() != null) {
      cellPhone = address.getShippingContact().getLandlinePhone().getNumber();
      cellPhonePrefix = address.getShippingContact().getLandlinePhone().getCountryPrefix().getPrefixAsString();
    }

    ProfileAddressPhone phone = new ProfileAddressPhone(cellPhone, cellPhonePrefix);
    ProfileAddressContact contact = new ProfileAddressContact(
        address.getShippingContact().getGivenName(),
        address.getShippingContact().getSurName1(),
        address.getShippingContact().getSurName2(),
        address.getShippingContact().getNotes(),
        phone);

    ProfileAddressCodes codes = new ProfileAddressCodes(
        address.getStreetCode(), address.getLocalityCode(),
        address.getMunicipalityCode(), address.getRegionCode());

    // Every address field is copied unchanged. The only change is the one-click flag, set from
    // isOneClick.
    UpdateAddressRequest request = new UpdateAddressRequest(address.getId(),
        address.getAlias(), address.getCountry(),
        address.getRegion(), address.getLocality(),
        address.getPostalCode(), address.getWayType(),
        address.getWayName(),address.getWayNumber(),
        address.getAdditionalInfo(), address.getBuilding(),
        address.getLevel(), address.getStairs(),
        address.getDoor(), address.isMainAddress(), address.isBillingAddress(), isOneClick, contact, codes);

    ECISDK.profile.updateAddress(request, new IUpdateCustomerAddressResponseCallback() {
      @Override
      public void onSuccess(AddressResponse response) {
        view.hideLoading();
        // The same flag decides which success callback the listener gets.
        if (isOneClick) {
          listener.onOneClickConfigured();
        } else {
          listener.onOneClickDisabled();
        }
      }

      @Override
      public void onFailure(UpdateCustomerAddressErrors errors) {
        view.hideLoading();
        // Address errors are mapped to the shared one-click error type before they reach the
        // listener.
        listener.onOneClickError(PaymentOneClickErrorsMapper.fromUpdateCustomerAddressError(errors));
      }
    });
  }
}
