package com.jalmenia.ecisdk.profile.data_sources;

import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.callbacks.IDeleteCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IDeletePaymentMethodCallBack;
import com.jalmenia.ecisdk.profile.callbacks.IGetConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCountriesAndCitiesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerPhonesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetEciHashCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentMethodsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetRedsysUrlCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetWayTypesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;

/**
 * Contract for every profile operation of the signed-in user. No method returns a value. The
 * outcome is delivered only through the callback passed in, which is either onSuccess with the
 * result or onFailure with the error type of that operation. Neither this interface nor the local
 * implementation below says which thread the callback runs on. LocalProfileDataSource calls it on
 * the caller's thread, before the method returns. Most operations take a request object built by
 * the caller. A few take a bare String instead: an address id, a phone id, a country id, or the
 * parameter for countries and cities. Operations with no input act on the current customer. Which
 * customer that is comes from outside these signatures. Callers that need a follow-up call, such
 * as reading addresses again after adding one, should make it from inside the callback and not
 * right after the call.
 */
public interface IProfileDataSource {

    /**
     * Method that access to the User Profile information
     * @param callback IGetCustomerCallback has access to a CustomerProfile domain instance on success or a
     *                 GetCustomerErrors instance
     */
    void getUserProfile(IGetCustomerCallback callback);

    /**
     * Method that performs an update of the user basic data (firstname, surname, email, etc)
     * @param updateUserRequest instance as a parameters to request the service
     * @param callback IUpdateCustomerResponseCallback has access to the response of the request on success or a
     *                 UpdateCustomerErrors instance
     */
    void updatePersonalData(UpdatePersonalDataRequest updateUserRequest, IUpdateCustomerResponseCallback callback);

    /**
     * Method that update the password of a user
     * @param updatePasswordRequest instance as a parameters to request the service
     * @param callback IUpdatePasswordCallback
     */
    void updatePassword(UpdatePasswordRequest updatePasswordRequest, IUpdatePasswordCallback callback);

    /**
     * Method to delete a customer address
     * @param deleteAddressRequest instance as a parameters to request the service
     * @param deleteCustomerAddressCallback IDeleteCustomerAddressResponseCallback
     */
    void deleteCustomerAddress(DeleteAddressRequest deleteAddressRequest, IDeleteCustomerAddressResponseCallback deleteCustomerAddressCallback);

    /**
     * Method to update of the email of a user
     * @param updateEmailRequest instance as a parameters to request the service
     * @param callback IUpdateEmailCallback
     */
    void updateEmail(UpdateEmailRequest updateEmailRequest, IUpdateEmailCallback callback);

    /**
     * Method to resend the address activate email
     * @param resendAddressActivationEmailRequest instance as a parameters to request the service
     * @param callback IResendAddressActivationEmailCallback
     */
    void resendAddressActivationEmail(ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, IResendAddressActivationEmailCallback callback);

    /**
     * Method to get the information about the address
     * @param addressId
     * @param addressesCallback IGetCustomerAddressCallback
     */
    void getCustomerAddress(String addressId, IGetCustomerAddressCallback addressesCallback);

    /**
     * Method to get phones (cellphone and landline) asociated to a user
     * @param callback IGetCustomerPhonesCallback
     */
    void getCustomerPhones(IGetCustomerPhonesCallback callback);

    /**
     * Method which provides a list of the user addresses
     * @param addressesCallback IGetCustomerAddressesCallback
     */
    void getCustomerAddresses(IGetCustomerAddressesCallback addressesCallback);

    /**
     * Method to get the list of way types for an address depending on the country code
     * @param countryId
     * @param callback IGetWayTypesCallback
     */
    void getWayTypes(String countryId, IGetWayTypesCallback callback);

    /**
     * Method which update the information phone (type is the tag)
     * @param request SetPhoneRequestIntern
     * @param callback ISetPhoneCallback
     */
    void updatePhone(SetPhoneRequestIntern request, ISetPhoneCallback callback);

    /**
     * Method to add a new phone to the user information
     * @param request SetPhoneRequestIntern
     * @param callback ISetPhoneCallback
     */
    void addPhone(SetPhoneRequestIntern request, ISetPhoneCallback callback);

    /**
     * Method to delete a phone by phoneId
     * @param phoneId
     * @param callback ISetPhoneCallback
     */
    void deletePhone(String phoneId, ISetPhoneCallback callback);

    /**
     * Method that update the addresses information of the user
     * @param updateAddressRequest instance as a parameters to request the service
     * @param callback IUpdateCustomerAddressResponseCallback
     */
    void updateAddress(UpdateAddressRequest updateAddressRequest, IUpdateCustomerAddressResponseCallback callback);

    /**
     * Method that add new address to a profile user
     * @param createAddressRequest instance as a parameters to request the service
     * @param callback IAddCustomerAddressCallback
     */
    void addCustomerAddress(CreateAddressRequest createAddressRequest, IAddCustomerAddressCallback callback);

    /**
     * Method that access the payment methods información of a profile user
     * @param callback IGetPaymentMethodsCallback
     */
    void getPaymentMethods(IGetPaymentMethodsCallback callback);

    /**
     * Method that delete the payment method of a profile user
     * @param deletePaymentMethodRequest instance as a parameters to request the service
     * @param callback IDeletePaymentMethodCallBack
     */
    void deletePaymentMethod(DeletePaymentMethodRequest deletePaymentMethodRequest, IDeletePaymentMethodCallBack callback);

    /**
     * Method that update a payment method of a profile user
     * @param updatePaymentMethodRequest instance as a parameters to request the service
     * @param callback IUpdatePaymentMethodCallback
     */
    void updatePaymentMethod(UpdatePaymentMethodRequest updatePaymentMethodRequest, IUpdatePaymentMethodCallback callback);

    /**
     * Method which provides a list of payment consents
     * @param callback IGetPaymentConsentsCallback
     */
    void getPaymentConsents(IGetPaymentConsentsCallback callback);

    /**
     * Method which confirm that a user has accepted his payment methods consents
     * @param callback IConfirmPaymentConsentsCallback
     */
    void confirmPaymentConsents(IConfirmPaymentConsentsCallback callback);

    /**
     * Method which aims to create a new method payment for a profile user
     * @param createPaymentMethodRequest instance as a parameters to request the service
     * @param callback ICreatePaymentMethodCallback
     */
    void createPaymentMethod (CreatePaymentMethodRequest createPaymentMethodRequest, ICreatePaymentMethodCallback callback);

    /**
     * Method to obtain an ECI hash with the payment method information
     * @param getEciHashRequest instance as a parameters to request the service
     * @param callback IGetEciHashCallback
     */
    void getEciHash(GetEciHashRequest getEciHashRequest, IGetEciHashCallback callback);

    /**
     * Method which provides the consents of a user
     * @param callback IGetConsentsCallback
     */
    void getConsents(IGetConsentsCallback callback);

    /**
     * Method which provides the countries and cities
     * @param getCountriesAndCitiesRequest String parameter of the request
     * @param callback IGetCountriesAndCitiesCallback
     */
    void getCountriesAndCities(String getCountriesAndCitiesRequest, IGetCountriesAndCitiesCallback callback);

    /**
     * Method to obtain a Redsys Url is a params to make a request to redsys service to confirmated if the bank card is correct.
     * @param getRedsysUrlRequest instance as a parameters to request the service
     * @param callback IGetRedsysUrlCallback
     */
    void getRedsysUrl(GetRedsysUrlRequest getRedsysUrlRequest, IGetRedsysUrlCallback callback);
}
