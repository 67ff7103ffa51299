/*
 * Answers every profile request offline from JSON files bundled with the app instead of calling a
 * service, so screens can run without a backend. Profile, address and phone reads parse
 * user_profile.json and payment-method reads parse payment_methods.json, each mapped into the same
 * domain models the interface promises. Write-style calls ignore their request objects and report
 * success at once, and some echo the first address or phone found in the file. Every callback is
 * invoked synchronously, before the method returns, on the caller's thread. The only shared state
 * is the Context, plus the ProfileCache singleton that getUserProfile fills.
 */
package com.jalmenia.ecisdk.profile.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.tools.JsonFileParser;
import com.jalmenia.ecisdk.core.tools.WayTypeTools;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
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
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodsNet;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PhonesData;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.AddressesDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.CustomerProfileDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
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
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.tools.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LocalProfileDataSource implements IProfileDataSource {

    /**
     * Asset names handed to JsonFileParser together with the Context; both files are re-read on
     * every call that needs them.
     */
    private final static String GET_USER_PROFILE_JSON = "user_profile.json";
    private final static String PAYMENT_METHODS_JSON = "payment_methods.json";
    /**
     * Needed both for reading the JSON files and by WayTypeTools; it is held for the lifetime of
     * this object.
     */
    private Context context;

    public LocalProfileDataSource (Context context){
        this.context = context;
    }

    /**
     * The request is ignored and success is reported with no contents, so nothing is removed from
     * payment_methods.json.
     */
    @Override
    public void deletePaymentMethod(DeletePaymentMethodRequest deletePaymentMethodRequest, IDeletePaymentMethodCallBack callback) {
        callback.onSuccess();
    }

    @Override
    public void addCustomerAddress(CreateAddressRequest createAddressRequest, IAddCustomerAddressCallback callback) {

    }

    @Override
    public void confirmPaymentConsents(IConfirmPaymentConsentsCallback callback) {

    }

    @Override
    public void getWayTypes(String countryId, IGetWayTypesCallback callback) {
        // The way type names of the SDK locale, as the interactor gives them; countryId is unused.
        callback.onSuccess(WayTypeTools.getWayTypesAsStrings(context));

    }

    /**
     * Parses user_profile.json with a fresh Gson on each call and keeps no copy, so every caller
     * receives an independent CustomerProfileNet that reflects the file as it currently is.
     */
    private CustomerProfileNet getCustomerProfileNet() {
        String jsonData = JsonFileParser.readJsonFromFile(context, GET_USER_PROFILE_JSON);
        Gson gson = new Gson();
        return gson.fromJson(jsonData, CustomerProfileNet.class);
    }

    @Override
    public void getUserProfile(IGetCustomerCallback callback) {
        // Fills ProfileCache before mapping, so the cache is updated even when the mapping below
        // fails and onFailure is reported.
        CustomerProfileNet customerProfileData = getCustomerProfileNet();

        // The phone list is stored only when the file has one; otherwise whatever phones the cache
        // already held are left in place.
        if (customerProfileData.getPhoneDatas() != null) ProfileCache.getInstance().setPhoneDatas(customerProfileData.getPhoneDatas());
        ProfileCache.getInstance().setCustomerProfileData(customerProfileData);

        CustomerProfile customerProfile = null;
        // A mapping error from the file becomes RESPONSE_PROBLEM, and the return that follows
        // keeps onSuccess from firing as well.
        try {
            customerProfile = CustomerProfileDataMapper.customerNetToDomain(customerProfileData);
        }catch (InvalidParameterException e){
            callback.onFailure(GetCustomerErrors.RESPONSE_PROBLEM);
            return;
        }

        callback.onSuccess(customerProfile);
    }

    @Override
    public void getPaymentMethods(IGetPaymentMethodsCallback callback) {
        // Each PaymentMethodNet is mapped in file order, so the list handed to onSuccess has the
        // same length and order as the file's array; a file without that array makes the for-each
        // throw a NullPointerException.
        String jsonData = JsonFileParser.readJsonFromFile(context, PAYMENT_METHODS_JSON);
        Gson gson = new Gson();
        PaymentMethodsNet paymentMethodsNet = gson.fromJson(jsonData, PaymentMethodsNet.class);

        List<PaymentMethodResponse> paymentMethodResponseList = new ArrayList<>();

        for (PaymentMethodNet paymentMethodNet : paymentMethodsNet.getPaymentMethods()){
            paymentMethodResponseList.add(PaymentMethodResponseMapper.paymentMethodNetToDomain(paymentMethodNet));
        }

        callback.onSuccess(paymentMethodResponseList);

    }

    @Override
    public void getCustomerAddresses (IGetCustomerAddressesCallback callback){

        // Each address in the file is mapped to an AddressResponse in order; an empty array yields
        // an empty list through onSuccess rather than a failure.
        CustomerProfileNet customerProfileData = getCustomerProfileNet();

        ArrayList<AddressResponse> addressResponseList = new ArrayList<>();

        for (AddressNet addressNet : customerProfileData.getAddressDatas()){
            addressResponseList.add(AddressesDataMapper.addressNetToDomain(addressNet));
        }

        callback.onSuccess(addressResponseList);
    }

    /**
     * Ignores the request and returns a new GenericResponse, so nothing is written back to the
     * profile file.
     */
    @Override
    public void updateEmail(UpdateEmailRequest updateEmailRequest, IUpdateEmailCallback callback) {
        callback.onSuccess(new GenericResponse());
    }

    /**
     * Ignores the request and returns a new UpdateUserResponse; a later getUserProfile still shows
     * the file's original data.
     */
    @Override
    public void updatePersonalData(UpdatePersonalDataRequest updateUserRequest, IUpdateCustomerResponseCallback callback) {
        callback.onSuccess(new UpdateUserResponse());
    }

    /**
     * addressId is not consulted: all addresses are mapped and the first is returned, so with
     * three addresses in the file any id yields the first one, and an empty array makes get(0)
     * throw IndexOutOfBoundsException.
     */
    @Override
    public void getCustomerAddress(String addressId, IGetCustomerAddressCallback callback) {
        CustomerProfileNet customerProfileData = getCustomerProfileNet();

        ArrayList<AddressResponse> addressResponseList = new ArrayList<>();

        for (AddressNet addressNet : customerProfileData.getAddressDatas()){
            addressResponseList.add(AddressesDataMapper.addressNetToDomain(addressNet));
        }

        callback.onSuccess(addressResponseList.get(0));

    }

    /**
     * The raw phone list from the file goes through Tools.filterPhones before being wrapped in a
     * PhonesData; unlike getUserProfile, this leaves ProfileCache untouched.
     */
    @Override
    public void getCustomerPhones(IGetCustomerPhonesCallback callback) {

        CustomerProfileNet customerProfileData = getCustomerProfileNet();

        ArrayList<PhoneData> phonesDataFiltered = Tools.filterPhones(customerProfileData.getPhoneDatas());
        PhonesData phonesData = new PhonesData();
        phonesData.setPhoneDatas(phonesDataFiltered);

        callback.onSuccess(phonesData);
    }

    /**
     * Reports success with no contents; the request is not read.
     */
    @Override
    public void updatePassword(UpdatePasswordRequest updatePasswordRequest, IUpdatePasswordCallback callback) {
        callback.onSuccess();
    }

    /**
     * Ignores the request and replies with the first entry of the filtered phone list, so the
     * result does not reflect the values sent; if the filter leaves no phones, get(0) throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void updatePhone(SetPhoneRequestIntern setPhoneRequest, ISetPhoneCallback callback) {
        callback.onSuccess(Tools.filterPhones(getCustomerProfileNet().getPhoneDatas()).get(0));
    }

    /**
     * Answers exactly as updatePhone does: the first filtered phone from the file, whatever phone
     * the request describes.
     */
    @Override
    public void addPhone(SetPhoneRequestIntern setPhoneRequest, ISetPhoneCallback callback) {
        callback.onSuccess(Tools.filterPhones(getCustomerProfileNet().getPhoneDatas()).get(0));
    }
    @Override
    public void deletePhone(String phoneId, ISetPhoneCallback callback) {
    }

    /**
     * The request is ignored; the file's addresses are mapped and the first is returned as the
     * "updated" address, throwing IndexOutOfBoundsException when the file has none.
     */
    @Override
    public void updateAddress(UpdateAddressRequest updateAddressRequest, IUpdateCustomerAddressResponseCallback callback) {
        CustomerProfileNet customerProfileData = getCustomerProfileNet();

        ArrayList<AddressResponse> addressResponseList = new ArrayList<>();

        for (AddressNet addressNet : customerProfileData.getAddressDatas()){
            addressResponseList.add(AddressesDataMapper.addressNetToDomain(addressNet));
        }


        callback.onSuccess(addressResponseList.get(0));
    }
    @Override
    public void updatePaymentMethod(UpdatePaymentMethodRequest updatePaymentMethodRequest, IUpdatePaymentMethodCallback callback) {
    }

    @Override
    public void createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, ICreatePaymentMethodCallback callback) {

    }

    @Override
    public void getPaymentConsents(IGetPaymentConsentsCallback callback) {

    }

    /**
     * Success is reported without contents, and the address stays in the file, so it is still
     * listed by getCustomerAddresses afterwards.
     */
    @Override
    public void deleteCustomerAddress(DeleteAddressRequest deleteAddressRequest, IDeleteCustomerAddressResponseCallback callback) {
        callback.onSuccess();
    }

    /**
     * Reports success without contents and without reading the request.
     */
    @Override
    public void resendAddressActivationEmail(ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, IResendAddressActivationEmailCallback callback) {
        callback.onSuccess();

    }

    @Override
    public void getEciHash(GetEciHashRequest getEciHashRequest, IGetEciHashCallback getEciHashCallback) {

    }

    @Override
    public void getConsents(IGetConsentsCallback getConsentsCallback) {

    }

    @Override
    public void getCountriesAndCities(String getCountriesAndCitiesRequest, IGetCountriesAndCitiesCallback getCountriesAndCitiesCallback) {

    }

    @Override
    public void getRedsysUrl(GetRedsysUrlRequest getRedsysUrlRequest, IGetRedsysUrlCallback callback) {

    }
}
