/*
 * Reads and changes a signed-in customer's profile (personal data, addresses, phones, password,
 * email, consents and payment methods) through remote HTTP services. Each public method gets a
 * service proxy from the base class's createService, puts the current access token after the
 * bearer prefix, and passes the call, an error-code mapper and an anonymous callback to
 * executeCall; results reach the caller only through the interface callbacks. Three singletons
 * hold the shared state: AuthStateManagerNative supplies the token, ETagManager keeps the last
 * ETag read from customer responses and resends it on address and phone writes, and ProfileCache
 * keeps copies of phones, addresses, the profile and payment methods. Spanish addresses pass
 * through a normalizer service before they are saved, and bank cards pass through a Redsys
 * authorization before the payment method is created.
 */
package com.jalmenia.ecisdk.profile.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.managers.ETagManager;
import com.jalmenia.ecisdk.access.models.EmailParameter;
import com.jalmenia.ecisdk.access.models.PhonesResponseNet;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.ResendEmailActivation;
import com.jalmenia.ecisdk.access.models.Token;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.datasources.BaseCloudDataSource;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.core.tools.WayTypeTools;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICheckAddressNormalizerCallback;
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
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.CheckNormalizerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.CheckNormalizerErrors;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrorCodes;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.EciHashErrorCodes;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.models.AddressNormalizedNet;
import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.EciHashNet;
import com.jalmenia.ecisdk.profile.models.PaymentConsentsNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodsNet;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PhonesData;
import com.jalmenia.ecisdk.profile.models.RedsysAuthorizationNet;
import com.jalmenia.ecisdk.profile.models.RedsysInfoNet;
import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.AddressesDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.CreatePaymentMethodMapper;
import com.jalmenia.ecisdk.profile.models.mappers.CustomerProfileDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.EciHashMapper;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseCachedMapper;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.models.mappers.RedsysAuthorizationMapper;
import com.jalmenia.ecisdk.profile.models.mappers.RedsysInfoMapper;
import com.jalmenia.ecisdk.profile.models.mappers.UpdatePaymentMethodRequestMapper;
import com.jalmenia.ecisdk.profile.models.mappers.UpdatePaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.AddressNetEncapsulator;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.requests.CheckAddressNormalizerIntern;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.PaymentConsentsRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;
import com.jalmenia.ecisdk.profile.responses.RedsysAuthorizationResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.services.IAddCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IAddPhoneService;
import com.jalmenia.ecisdk.profile.services.ICheckAddressNormalizer;
import com.jalmenia.ecisdk.profile.services.IConfirmPaymentConsentsService;
import com.jalmenia.ecisdk.profile.services.ICreatePaymentMethodService;
import com.jalmenia.ecisdk.profile.services.IDeleteCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IDeletePaymentMethodService;
import com.jalmenia.ecisdk.profile.services.IDeletePhoneService;
import com.jalmenia.ecisdk.profile.services.IGetConsentsService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerAddressesService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerPhonesService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerService;
import com.jalmenia.ecisdk.profile.services.IGetEciHashService;
import com.jalmenia.ecisdk.profile.services.IGetPaymentConsentsService;
import com.jalmenia.ecisdk.profile.services.IGetPaymentMethodsService;
import com.jalmenia.ecisdk.profile.services.IGetRedsysAuthorizationService;
import com.jalmenia.ecisdk.profile.services.IGetRedsysUrlService;
import com.jalmenia.ecisdk.profile.services.IResendAddressActivationEmailService;
import com.jalmenia.ecisdk.profile.services.IUpdateCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IUpdateCustomerService;
import com.jalmenia.ecisdk.profile.services.IUpdateEmailService;
import com.jalmenia.ecisdk.profile.services.IUpdatePasswordService;
import com.jalmenia.ecisdk.profile.services.IUpdatePaymentMethodService;
import com.jalmenia.ecisdk.profile.services.IUpdatePhoneService;
import com.jalmenia.ecisdk.profile.tools.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * Declares no instance fields of its own, only the four string constants below. The context it
 * uses and the createService, createNormalizerService and executeCall helpers all come from
 * BaseCloudDataSource.
 */
public class CloudProfileDataSource extends BaseCloudDataSource implements IProfileDataSource {

    /**
     * Prefix for the Authorization value, ending in a space so that it can be joined straight to
     * the token: a token "abc" becomes "Bearer abc".
     */
    private static final String BEARER = "Bearer ";
    /**
     * Passed as a plain argument to the customer, address, phone, password and email services. The
     * payment-method, ECI hash, Redsys and consents calls do not pass it.
     */
    private static final String DIC_HEADER_ECI_APP = "eci-app";
    /**
     * Name of the response header read after successful customer-side calls and handed to
     * ETagManager.setETag.
     */
    private static final String ETAG = "ETag";
    private static final String IF_MATCH = "If-Match";

    /**
     * Only forwards the context to the base class, which stores it in the context field that every
     * method here reads for the auth state, the string resources and the endpoint URLs.
     */
    public CloudProfileDataSource(final Context context) {
        super(context);
    }

    /**
     * Loads the full customer record, stores the response ETag, saves the raw phones and the raw
     * profile in ProfileCache, then filters the phones and maps the record to the domain model
     * before calling back.
     */
    @Override
    public void getUserProfile(final IGetCustomerCallback getCustomerCallBack) {
        final IGetCustomerService getCustomerService = createService(IGetCustomerService.class);
        // Relation names sent with the request so that the response includes these nested
        // collections. Each one that is dropped here would be left out of the response object and
        // so out of what reaches the cache and the mapper.
        final List<String> relations = new ArrayList<>();
        relations.add("addresses");
        relations.add("phones");
        relations.add("emails");
        relations.add("tags");
        relations.add("collectives");
        relations.add("consents");
        relations.add("eci_cards");
        relations.add("preferences");
        relations.add("subscriptions");

        // The error-code object passed with each call is what turns a failed response into the
        // matching GetCustomerErrors value that onError receives.
        executeCall(getCustomerService.getCustomer(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                DIC_HEADER_ECI_APP,
                relations),
                new GetCustomerErrorCodes(),
                new ICloudDataSourceBaseCallback<CustomerProfileNet, GetCustomerErrors>() {
                    @Override
                    public void onSuccess(CustomerProfileNet customerJson, GetCustomerErrors getCustomerErrors, Headers headers) {
                        // Every later address or phone write sends this stored ETag back. OkHttp's
                        // Headers.get returns null when the header is absent, so a response
                        // without an ETag leaves null in ETagManager.
                        ETagManager.getInstance().setETag(headers.get(ETAG));

                        //Save in cache
                        if (customerJson.getPhoneDatas() != null) {
                            ProfileCache.getInstance().setPhoneDatas(customerJson.getPhoneDatas());
                        } else {
                            // When the response has no phones, the cached phone list is emptied in
                            // place rather than replaced, so phones from an earlier profile load
                            // do not remain in the cache.
                            ProfileCache.getInstance().getPhoneDatas().clear();
                        }
                        // The cache writes happen before filtering, so ProfileCache receives the
                        // phone list exactly as the server sent it. Only the object handed to the
                        // mapper, and from there to the caller, goes through Tools.filterPhones.
                        ProfileCache.getInstance().setCustomerProfileData(customerJson);

                        //Filter data
                        customerJson.setPhoneDatas(Tools.filterPhones(customerJson.getPhoneDatas()));

                        // A mapping failure is reported as RESPONSE_PROBLEM and the method returns
                        // early, so onSuccess never receives a null profile. The ETag and the
                        // cache writes above have already happened by then.
                        CustomerProfile customerData = null;
                        try {
                            customerData = CustomerProfileDataMapper.customerNetToDomain(customerJson);
                        } catch (InvalidParameterException e) {
                            //Error deserializing the data
                            getCustomerCallBack.onFailure(GetCustomerErrors.RESPONSE_PROBLEM);
                            return;
                        }
                        getCustomerCallBack.onSuccess(customerData);
                    }

                    @Override
                    public void onError(GetCustomerErrors getCustomerErrors) {
                        getCustomerCallBack.onFailure(getCustomerErrors);
                    }
                });
    }

    /**
     * Fetches every address of the customer, stores the ETag, and maps each address to
     * AddressResponse, adding each one to ProfileCache and to the list returned to the caller.
     */
    @Override
    public void getCustomerAddresses(final IGetCustomerAddressesCallback getCustomerAddressesCallBack) {
        final IGetCustomerAddressesService getCustomerAddresses = createService(IGetCustomerAddressesService.class);
        // Asks for tags and shipping contact to be embedded in each address, so that the mapper
        // has them available.
        final List<String> relations = new ArrayList<>();
        relations.add("tags");
        relations.add("shipping_contact");

        executeCall(
                getCustomerAddresses.getCustomerAddresses(
                        BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                        DIC_HEADER_ECI_APP,
                        relations),
                new GetCustomerAddressesErrorCodes(),
                new ICloudDataSourceBaseCallback<AddressNetEncapsulator, GetCustomerAddressesErrors>() {
                    @Override
                    public void onSuccess(AddressNetEncapsulator addressesResponse, GetCustomerAddressesErrors getCustomerAddressesErrors, Headers headers) {
                        ETagManager.getInstance().setETag(headers.get(ETAG));

                        final ArrayList<AddressResponse> addressesList = new ArrayList<>();
                        // Order is kept: the callback list follows the order of getResult. The
                        // address cache is not cleared here first, so each address is passed to
                        // addAddress whether or not an earlier call already added it. An empty
                        // result gives the caller an empty list.
                        for (final AddressNet address : addressesResponse.getResult()) {
                            final AddressResponse addressResponse = AddressesDataMapper.addressNetToDomain(address);
                            ProfileCache.getInstance().addAddress(addressResponse);
                            addressesList.add(addressResponse);
                        }

                        // Gets the same AddressResponse instances that were added to the cache.
                        getCustomerAddressesCallBack.onSuccess(addressesList);
                    }

                    @Override
                    public void onError(GetCustomerAddressesErrors getCustomerAddressesErrors) {
                        getCustomerAddressesCallBack.onFailure(getCustomerAddressesErrors);
                    }
                });
    }

    /**
     * Fetches only the phones, with their tags. The caller gets the filtered list, while the cache
     * gets the unfiltered one.
     */
    @Override
    public void getCustomerPhones(final IGetCustomerPhonesCallback getCustomerPhonesCallback) {
        final IGetCustomerPhonesService getCustomerPhones = createService(IGetCustomerPhonesService.class);

        executeCall(getCustomerPhones.getCustomerPhones(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                DIC_HEADER_ECI_APP,
                Arrays.asList("tags")),
                new GetPhonesErrorCodes(),
                new ICloudDataSourceBaseCallback<PhonesResponseNet, GetPhonesErrors>() {
                    @Override
                    public void onSuccess(PhonesResponseNet phonesResponse, GetPhonesErrors errorBody, Headers headers) {
                        // Phone reads also refresh the stored ETag, so a later phone write sends
                        // the tag from this response.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        final PhonesData phonesData = new PhonesData();
                        phonesData.setPhoneDatas(Tools.filterPhones(phonesResponse.result));
                        // The phone cache is replaced only when a result list is present.
                        // Otherwise the phones cached by an earlier call stay as they were.
                        if (phonesResponse != null && phonesResponse.result != null) {
                            ProfileCache.getInstance().setPhoneDatas(phonesResponse.result);
                        }
                        // PhonesData wraps the list that Tools.filterPhones produced, not the raw
                        // server list.
                        getCustomerPhonesCallback.onSuccess(phonesData);
                    }

                    @Override
                    public void onError(GetPhonesErrors errorBody) {
                        getCustomerPhonesCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Sends the request object as it is. On success only the ETag is stored and the caller
     * receives no data. On failure the mapped UpdatePasswordErrors value is passed through.
     */
    @Override
    public void updatePassword(UpdatePasswordRequest updatePasswordRequest, final IUpdatePasswordCallback updatePasswordCallback) {
        final IUpdatePasswordService updatePasswordService = createService(IUpdatePasswordService.class);

        executeCall(updatePasswordService.updatePassword(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                DIC_HEADER_ECI_APP,
                updatePasswordRequest),
                new UpdatePasswordErrorCodes(),
                new ICloudDataSourceBaseCallback<GenericResponse, UpdatePasswordErrors>() {
                    @Override
                    public void onSuccess(GenericResponse updatePasswordResponse, UpdatePasswordErrors errorBody, Headers headers) {
                        // A password change also refreshes the ETag, so later address and phone
                        // writes use the tag from this response.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        updatePasswordCallback.onSuccess();
                    }

                    @Override
                    public void onError(UpdatePasswordErrors errorBody) {
                        updatePasswordCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Creates an address. When the country is Spain, the address is first checked and completed by
     * the normalizer and the request is filled with the normalized data. Any other country is sent
     * unchanged.
     */
    @Override
    public void addCustomerAddress(final CreateAddressRequest createAddressRequest, final IAddCustomerAddressCallback addCustomerAddressCallBack) {

        // Compares against the enum constant's name, so the request must carry exactly that
        // string; a null country makes equals throw before any call is made.
        if (createAddressRequest.getCountry().equals(Country.ES.name())) {
            // Free-text line for the normalizer: way type "Calle", way name "Mayor" and number "5"
            // become "Calle Mayor, 5".
            final String address = createAddressRequest.getWayType() + " " + createAddressRequest.getWayName() + ", " + createAddressRequest.getWayNumber();
            final CheckAddressNormalizerIntern checkAddressIntern = new CheckAddressNormalizerIntern(address, createAddressRequest.getLocality(), createAddressRequest.getPostalCode());
            // The request object is changed in place here, so the postal code, codes, locality,
            // region and municipality that are saved are the normalizer's values, not the ones the
            // caller typed.
            ICheckAddressNormalizerCallback callback = new ICheckAddressNormalizerCallback() {
                @Override
                public void onSuccess(String postalCode, ProfileAddressCodes addressCodes, String normalizedLocality, String normalizedProvince, String normalizedMunicipality) {
                    createAddressRequest.setPostalCode(postalCode);
                    createAddressRequest.setCodes(addressCodes);
                    createAddressRequest.setLocality(normalizedLocality);
                    createAddressRequest.setRegion(normalizedProvince);
                    createAddressRequest.setMunicipality(normalizedMunicipality);
                    sendRequestCustomerAddress(createAddressRequest, addCustomerAddressCallBack);
                }

                @Override
                public void onFailure(CheckNormalizerErrors errors) {
                    // Only INVALID_ADDRESS keeps its meaning. Every other normalizer error,
                    // including network and server errors, is reported to the caller as
                    // RESPONSE_PROBLEM.
                    if (errors.equals(CheckNormalizerErrors.INVALID_ADDRESS)) {
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.INVALID_ADDRESS);
                    } else {
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.RESPONSE_PROBLEM);
                    }
                }
            };
            // The save happens only inside the callback's onSuccess, so on the Spanish path no
            // address is created unless normalization succeeds.
            checkAddressNormalizer(checkAddressIntern, callback);
        } else {
            // Non-Spanish addresses skip normalization, so their postal code and locality are
            // stored as the caller supplied them and no codes are set.
            sendRequestCustomerAddress(createAddressRequest, addCustomerAddressCallBack);
        }
    }

    /**
     * Shared final step of addCustomerAddress. It posts the request with the current token and
     * stored ETag, stores the new ETag, and maps the created address for the caller. The address
     * cache is not updated here.
     */
    private void sendRequestCustomerAddress(final CreateAddressRequest createAddressRequest, final IAddCustomerAddressCallback addCustomerAddressCallBack) {
        final IAddCustomerAddressService createCustomerAddresses = createService(IAddCustomerAddressService.class);

        // The stored ETag is read at the moment the call is built. If it is stale or null, the
        // outcome is decided by the service and arrives through AddCustomerAddressErrors.
        executeCall(createCustomerAddresses.addCustomerAddress(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                ETagManager.getInstance().getETag(),
                DIC_HEADER_ECI_APP,
                createAddressRequest),
                new AddCustomerAddressErrorCodes(),
                new ICloudDataSourceBaseCallback<AddressNet, AddCustomerAddressErrors>() {
                    @Override
                    public void onSuccess(AddressNet addAddressResponse, AddCustomerAddressErrors errorBody, Headers headers) {
                        // The new ETag replaces the old one before the caller hears of success, so
                        // a write the caller issues from its callback uses the fresh tag.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        addCustomerAddressCallBack.onSuccess(AddressesDataMapper.addressNetToDomain(addAddressResponse));
                    }

                    @Override
                    public void onError(AddCustomerAddressErrors errorBody) {
                        addCustomerAddressCallBack.onFailure(errorBody);
                    }
                });
    }

    /**
     * Calls the normalizer with free text, locality and postal code. It accepts the result only
     * when the locality, municipality, postal and province codes are all non-blank, and passes the
     * trimmed values on to the given callback.
     */
    private void checkAddressNormalizer(final CheckAddressNormalizerIntern checkAddressNormalizerIntern, final ICheckAddressNormalizerCallback checkAddressNormalizerCallback) {

        // Uses a separate base URL taken from the normalizer_url string resource, and no bearer
        // token, unlike the customer services.
        final ICheckAddressNormalizer checkAddressNormalizer = createNormalizerService(ICheckAddressNormalizer.class, context.getString(R.string.normalizer_url));
        executeCall(checkAddressNormalizer.checkAddressNormalizer(checkAddressNormalizerIntern),
                new CheckNormalizerErrorCodes(),
                new ICloudDataSourceBaseCallback<AddressNormalizedNet, CheckNormalizerErrors>() {
                    @Override
                    public void onSuccess(AddressNormalizedNet addressNormalized, CheckNormalizerErrors errorBody, Headers headers) {

                        // trim is called on each field, so every one of these getters must return
                        // a non-null value. Trimming makes a whitespace-only code count as empty
                        // in the check below; for example, " 28001 " becomes "28001".
                        final String normalizedLocalityCode = addressNormalized.getLocalityCode().trim();
                        final String normalizedLocalityName = addressNormalized.getLocalityName().trim();
                        final String normalizedMunicipalityCode = addressNormalized.getMunicipalityCode().trim();
                        final String normalizedMunicipalityName = addressNormalized.getMunicipalityName().trim();
                        final String postalCode = addressNormalized.getPostalCode().trim();
                        final String normalizedProvinceCode = addressNormalized.getProvinceCode().trim();
                        final String normalizedProvinceName = addressNormalized.getProvinceName().trim();

                        // Names may be blank; only the four codes decide. For example, a response
                        // with postal code "   " fails as INVALID_ADDRESS even when every name is
                        // filled in. The street code is not checked at all.
                        if (normalizedLocalityCode.isEmpty() || normalizedMunicipalityCode.isEmpty() || postalCode.isEmpty() || normalizedProvinceCode.isEmpty()) {
                            checkAddressNormalizerCallback.onFailure(CheckNormalizerErrors.INVALID_ADDRESS);
                        } else {
                            // The codes are taken straight from the response without trimming,
                            // while the postal code and names passed alongside are the trimmed
                            // values.
                            final ProfileAddressCodes addressCodes = new ProfileAddressCodes(addressNormalized.getStreetCode(), addressNormalized.getLocalityCode(), addressNormalized.getMunicipalityCode(), addressNormalized.getProvinceCode());
                            checkAddressNormalizerCallback.onSuccess(postalCode, addressCodes, normalizedLocalityName, normalizedProvinceName, normalizedMunicipalityName);
                        }
                    }

                    @Override
                    public void onError(CheckNormalizerErrors checkNormalizerErrors) {
                        // Transport and server failures keep their mapped CheckNormalizerErrors
                        // value. The two address methods then collapse that value to
                        // RESPONSE_PROBLEM.
                        checkAddressNormalizerCallback.onFailure(checkNormalizerErrors);
                    }
                });
    }

    /**
     * Updates one phone. The phone's identifier is sent as a separate path-style argument and
     * removed from the body, together with the current token and stored ETag.
     */
    @Override
    public void updatePhone(final SetPhoneRequestIntern setPhoneRequestIntern, final ISetPhoneCallback setPhoneCallback) {
        final IUpdatePhoneService updatePhone = createService(IUpdatePhoneService.class);
        final AuthStateNative authState = AuthStateManagerNative.getInstance(context).getCurrentAuthState();
        // The identifier must be read before it is cleared. For example, with id "p1" the call is
        // addressed to "p1" and the body goes out with id null.
        final String pk = setPhoneRequestIntern.getId();

        // This changes the caller's object, which keeps the null id after the method returns, so
        // reusing the same request for a second update would send a null identifier.
        setPhoneRequestIntern.setId(null);
        executeCall(updatePhone.updatePhone(
                BEARER + authState.getAccessToken(),
                ETagManager.getInstance().getETag(),
                DIC_HEADER_ECI_APP,
                pk,
                setPhoneRequestIntern),
                new SetPhoneErrorCodes(),
                new ICloudDataSourceBaseCallback<PhoneData, SetPhoneErrors>() {
                    @Override
                    public void onSuccess(PhoneData setPhoneResponse, SetPhoneErrors errorBody, Headers headers) {
                        // The phone cache is not touched here. Only the ETag and the returned
                        // PhoneData move on.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        setPhoneCallback.onSuccess(setPhoneResponse);
                    }

                    @Override
                    public void onError(SetPhoneErrors errorBody) {
                        setPhoneCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Deletes a phone by identifier, using the stored ETag, and reports success with a null
     * PhoneData because the service returns no body.
     */
    @Override
    public void deletePhone(final String phoneId, final ISetPhoneCallback setPhoneCallback) {
        final IDeletePhoneService deletePhone = createService(IDeletePhoneService.class);

        executeCall(deletePhone.deletePhone(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                ETagManager.getInstance().getETag(),
                DIC_HEADER_ECI_APP,
                phoneId),
                new SetPhoneErrorCodes(),
                new ICloudDataSourceBaseCallback<Void, SetPhoneErrors>() {
                    @Override
                    public void onSuccess(Void body, SetPhoneErrors errorBody, Headers headers) {
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        // Callers sharing ISetPhoneCallback with add and update must accept null
                        // here.
                        setPhoneCallback.onSuccess(null);
                    }

                    @Override
                    public void onError(SetPhoneErrors errorBody) {
                        setPhoneCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Adds a phone, sending the whole request body, including whatever id it holds, with the
     * current token and stored ETag.
     */
    @Override
    public void addPhone(final SetPhoneRequestIntern setPhoneRequestIntern, final ISetPhoneCallback setPhoneCallback) {
        final IAddPhoneService addPhone = createService(IAddPhoneService.class);
        final AuthStateNative authState = AuthStateManagerNative.getInstance(context).getCurrentAuthState();

        executeCall(addPhone.addPhone(
                BEARER + authState.getAccessToken(),
                ETagManager.getInstance().getETag(),
                DIC_HEADER_ECI_APP,
                setPhoneRequestIntern),
                new SetPhoneErrorCodes(),
                new ICloudDataSourceBaseCallback<PhoneData, SetPhoneErrors>() {
                    @Override
                    public void onSuccess(PhoneData setPhoneResponse, SetPhoneErrors errorBody, Headers headers) {
                        // Stores the ETag and returns the server's PhoneData. ProfileCache is not
                        // updated with the new phone.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        setPhoneCallback.onSuccess(setPhoneResponse);
                    }

                    @Override
                    public void onError(SetPhoneErrors errorBody) {
                        setPhoneCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Mirrors addCustomerAddress for an existing address: Spanish addresses are normalized first
     * and written back into the request, and all others are sent unchanged.
     */
    @Override
    public void updateAddress(final UpdateAddressRequest updateAddressRequest, final IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {

        // As with creation, a null country makes equals throw before any network call.
        if (updateAddressRequest.getCountry().equals(Country.ES.name())) {
            final String address = updateAddressRequest.getWayType() + " " + updateAddressRequest.getWayName() + ", " + updateAddressRequest.getWayNumber();
            final CheckAddressNormalizerIntern checkAddressIntern = new CheckAddressNormalizerIntern(address, updateAddressRequest.getLocality(), updateAddressRequest.getPostalCode());
            ICheckAddressNormalizerCallback callback = new ICheckAddressNormalizerCallback() {
                @Override
                public void onSuccess(String postalCode, ProfileAddressCodes addressCodes, String normalizedLocality, String normalizedProvince, String normalizedMunicipality) {
                    updateAddressRequest.setPostalCode(postalCode);
                    updateAddressRequest.setCodes(addressCodes);
                    updateAddressRequest.setLocality(normalizedLocality);
                    // The normalized province goes into setProvince here, while creation puts the
                    // same value into setRegion, because the two request types name that field
                    // differently.
                    updateAddressRequest.setProvince(normalizedProvince);
                    updateAddressRequest.setMunicipality(normalizedMunicipality);
                    sendUpdateCustomerAddress(updateAddressRequest, updateCustomerAddressResponseCallBack);
                }

                @Override
                public void onFailure(CheckNormalizerErrors errors) {
                    // Same error collapsing as on creation: only INVALID_ADDRESS is kept, and
                    // everything else becomes RESPONSE_PROBLEM.
                    if (errors.equals(CheckNormalizerErrors.INVALID_ADDRESS)) {
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.INVALID_ADDRESS);
                    } else {
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
                    }
                }
            };
            checkAddressNormalizer(checkAddressIntern, callback);
        } else {
            sendUpdateCustomerAddress(updateAddressRequest, updateCustomerAddressResponseCallBack);
        }
    }

    /**
     * Sends the update with the identifier taken out of the request and the body built by
     * AddressesDataMapper from that request, then maps the returned address for the caller.
     */
    private void sendUpdateCustomerAddress(final UpdateAddressRequest updateAddressRequest, final IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {
        final IUpdateCustomerAddressService updateCustomerAddresses = createService(IUpdateCustomerAddressService.class);

        // The body is the mapped net form, not updateAddressRequest itself, so a field added to
        // the request reaches the server only if updateAddressRequestToNet copies it.
        executeCall(updateCustomerAddresses.updateCustomerAddress(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                ETagManager.getInstance().getETag(),
                DIC_HEADER_ECI_APP,
                updateAddressRequest.getIdentifier(),
                AddressesDataMapper.updateAddressRequestToNet(updateAddressRequest)),
                new UpdateCustomerAddressErrorCodes(),
                new ICloudDataSourceBaseCallback<AddressNet, UpdateCustomerAddressErrors>() {
                    @Override
                    public void onSuccess(AddressNet updateAddressResponse, UpdateCustomerAddressErrors errorBody, Headers headers) {
                        // Stores the new ETag; the address cache is left unchanged on update.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        updateCustomerAddressResponseCallBack.onSuccess(AddressesDataMapper.addressNetToDomain(updateAddressResponse));
                    }

                    @Override
                    public void onError(UpdateCustomerAddressErrors errorBody) {
                        updateCustomerAddressResponseCallBack.onFailure(errorBody);
                    }
                });
    }

    /**
     * Deletes an address by identifier, using the stored ETag, and reports success with no data.
     * ProfileCache keeps any copy of that address.
     */
    @Override
    public void deleteCustomerAddress(final DeleteAddressRequest deleteAddressRequest, final IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback) {
        final IDeleteCustomerAddressService deleteCustomerAddresses = createService(IDeleteCustomerAddressService.class);

        executeCall(deleteCustomerAddresses.deleteCustomerAddress(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                ETagManager.getInstance().getETag(),
                DIC_HEADER_ECI_APP,
                deleteAddressRequest.getIdentifier()),
                new DeleteCustomerAddressErrorCodes(),
                new ICloudDataSourceBaseCallback<GenericResponse, DeleteCustomerAddressErrors>() {
                    @Override
                    public void onSuccess(GenericResponse deleteAddressResponse, DeleteCustomerAddressErrors errorBody, Headers headers) {
                        // The ETag is refreshed even after a delete, so the next write sends the
                        // tag that follows the deletion.
                        ETagManager.getInstance().setETag(headers.get(ETAG));
                        deleteCustomerAddressResponseCallback.onSuccess();
                    }

                    @Override
                    public void onError(DeleteCustomerAddressErrors errorBody) {
                        deleteCustomerAddressResponseCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Asks the server to resend the address-activation email. The call is authorized with the app
     * API key from resources rather than the user's bearer token, and no ETag is read or stored.
     */
    @Override
    public void resendAddressActivationEmail(final ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, final IResendAddressActivationEmailCallback resendAddressActivationEmailCallback) {
        // Built with the two-argument createService overload and the value 3, the same overload
        // getConsents uses, rather than the default one.
        final IResendAddressActivationEmailService resendEmailActivation = createService(IResendAddressActivationEmailService.class, 3);
        final AuthStateNative authState = AuthStateManagerNative.getInstance(context).getCurrentAuthState();
        // The token purpose is the enum constant's name as a string, which is what the service
        // receives.
        final Token tokenObject = new Token();
        tokenObject.purpose = Purposes.ACTIVATE_CHANGE_ADDRESS.name();
        EmailParameter emailObject = new EmailParameter();
        String urlPage = "/validar-direccion";
        // Link target inside the email: the web base URL for the current SDK locale followed by
        // the fixed "/validar-direccion" path.
        emailObject.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + urlPage);
        // Built from ECISDK.locale.name(), so this body value uses the enum name, while the
        // separate query values below use a fixed per-language form.
        emailObject.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
        emailObject.setLocale(ECISDK.locale.name());

        final ResendEmailActivation resendEmailActivationNet = new ResendEmailActivation();
        resendEmailActivationNet.token = tokenObject;
        resendEmailActivationNet.email = emailObject;
        String locale;
        String templateParams;
        // Any locale other than es falls into the second branch, so every non-Spanish locale is
        // sent as pt_PT with "locale=pt&back_to=/".
        if (ECISDK.locale.equals(LocaleECI.es)) {
            locale = "es_ES";
            templateParams = "locale=es&back_to=/";
        } else {
            locale = "pt_PT";
            templateParams = "locale=pt&back_to=/";
        }
        // The header value is the literal "ApiKey " joined to the api_key string resource; the
        // email address, locale and template parameters are passed as separate arguments next to
        // the body.
        executeCall(resendEmailActivation.resendEmailActivation(
                "ApiKey " + context.getString(R.string.api_key),
                resendAddressActivationEmailRequest.getEmail(),
                locale,
                templateParams,
                resendEmailActivationNet),
                new UpdateCustomerAddressErrorCodes(),
                new ICloudDataSourceBaseCallback<GenericResponse, UpdateCustomerAddressErrors>() {
                    @Override
                    public void onSuccess(GenericResponse resendAddressActivationEmailResponse, UpdateCustomerAddressErrors errorBody, Headers headers) {
                        // Success carries no data to the caller.
                        resendAddressActivationEmailCallback.onSuccess();
                    }

                    @Override
                    public void onError(UpdateCustomerAddressErrors errorBody) {
                        resendAddressActivationEmailCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * No network call and no use of type. The callback is invoked synchronously, before this
     * method returns, with the way type names of the SDK locale, as the interactor gives them.
     */
    @Override
    public void getWayTypes(String type, IGetWayTypesCallback getWayTypesCallback) {
        getWayTypesCallback.onSuccess(WayTypeTools.getWayTypesAsStrings(context));
    }

    /**
     * Fetches the ECI hash from the payment-methods host and maps it to the domain type. No
     * eci-app value is sent and no ETag is read or written.
     */
    @Override
    public void getEciHash(GetEciHashRequest getEciHashRequest, IGetEciHashCallback getEciHashCallback) {
        // Every payment-side call in this class, from getEciHash through deletePaymentMethod,
        // builds its service against EndPointFactory.getPaymentMethodsUrl instead of the default
        // base URL.
        final IGetEciHashService getEciHashService = createService(IGetEciHashService.class, EndPointFactory.getPaymentMethodsUrl(context));

        executeCall(getEciHashService.getEciHash(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                getEciHashRequest),
                new EciHashErrorCodes(),
                new ICloudDataSourceBaseCallback<EciHashNet, EciHashErrors>() {
                    @Override
                    public void onSuccess(EciHashNet net, EciHashErrors errorBody, Headers headers) {
                        getEciHashCallback.onSuccess(EciHashMapper.eciHashNetToDomain(net));
                    }

                    @Override
                    public void onError(EciHashErrors errorBody) {
                        getEciHashCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Requests the Redsys page information, passing the caller's OK and KO return URLs and locale
     * as a map of parameters, and maps the reply to the domain type.
     */
    @Override
    public void getRedsysUrl(GetRedsysUrlRequest getRedsysUrlRequest, IGetRedsysUrlCallback getRedsysUrlCallback) {
        final IGetRedsysUrlService getRedsysUrlService = createService(IGetRedsysUrlService.class, EndPointFactory.getPaymentMethodsUrl(context));
        final AuthStateManagerNative authManager = AuthStateManagerNative.getInstance(context);
        final AuthStateNative authState = authManager.getCurrentAuthState();

        // The locale is sent as the enum constant's name. HashMap accepts null values, so a
        // missing URL is put into the map as null rather than being rejected here.
        final Map<String, String> params = new HashMap<>();
        params.put("url_ok", getRedsysUrlRequest.getUrlOK());
        params.put("url_ko", getRedsysUrlRequest.getUrlKO());
        params.put("locale", getRedsysUrlRequest.getRedsysLocale().name());

        executeCall(getRedsysUrlService.getRedsysUrl(
                BEARER + authState.getAccessToken(),
                params),
                new GetRedsysUrlErrorCodes(),
                new ICloudDataSourceBaseCallback<RedsysInfoNet, GetRedsysUrlErrors>() {
                    @Override
                    public void onSuccess(RedsysInfoNet net, GetRedsysUrlErrors errorBody, Headers headers) {
                        getRedsysUrlCallback.onSuccess(RedsysInfoMapper.redsysInfoNetToDomain(net));
                    }

                    @Override
                    public void onError(GetRedsysUrlErrors errorBody) {
                        getRedsysUrlCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Picks the creation flow by payment method type: bankCard needs a Redsys authorization first,
     * while eciCard is created directly from the card number.
     */
    @Override
    public void createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, ICreatePaymentMethodCallback createPaymentMethodCallback) {
        // Switching on a null type throws a NullPointerException, and any other enum value matches
        // no case, so the method returns without invoking either callback.
        switch (createPaymentMethodRequest.getPaymentMethodType()) {
            case bankCard:
                redsysAuthorization(createPaymentMethodRequest, createPaymentMethodCallback);
                break;
            case eciCard:
                createEciCardPaymentMethod(createPaymentMethodRequest, createPaymentMethodCallback);
                break;
        }
    }

    /**
     * First step for bank cards: asks Redsys for the card authorization using the caller's params.
     * On success it moves on to createBankPaymentMethodIntern; on failure it ends the flow through
     * the same creation callback.
     */
    private void redsysAuthorization(final CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback createPaymentMethodCallback) {
        final IGetRedsysAuthorizationService getRedsys = createService(IGetRedsysAuthorizationService.class, EndPointFactory.getPaymentMethodsUrl(context));

        executeCall(getRedsys.getRedsysAuthorization(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                createPaymentMethodRequest.getParams()),
                new CreatePaymentMethodErrorCodes(),
                new ICloudDataSourceBaseCallback<RedsysAuthorizationNet, CreatePaymentMethodErrors>() {
                    @Override
                    public void onSuccess(RedsysAuthorizationNet redsysAuthorizationNet, CreatePaymentMethodErrors errorBody, Headers headers) {
                        // The mapped Redsys response supplies the card reference, expiry date, BIN
                        // and masked number that the second request needs.
                        RedsysAuthorizationResponse redsysResponse = RedsysAuthorizationMapper.redsysAuthorizationNetToDomain(redsysAuthorizationNet);
                        createBankPaymentMethodIntern(createPaymentMethodRequest, redsysResponse, createPaymentMethodCallback);
                    }

                    @Override
                    public void onError(CreatePaymentMethodErrors errorBody) {
                        createPaymentMethodCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Second step for bank cards: builds the creation body from the Redsys result plus the
     * caller's alias, type and main flag, creates the method, caches it and reports it.
     */
    private void createBankPaymentMethodIntern(final CreatePaymentMethodRequest createPaymentMethodRequest, final RedsysAuthorizationResponse redsysResponse, final ICreatePaymentMethodCallback createPaymentMethodCallback) {
        // The Redsys card reference takes the position that holds the raw card number in the
        // ECI-card flow, and the masked card takes the last-digits position.
        final CreatePaymentMethodRequestIntern createPaymentMethodRequestIntern = new CreatePaymentMethodRequestIntern(
                redsysResponse.getCardReference(),
                createPaymentMethodRequest.getAlias(),
                createPaymentMethodRequest.getPaymentMethodType(),
                redsysResponse.getExpirationDate(),
                redsysResponse.getBin(),
                redsysResponse.getMaskedCard(),
                createPaymentMethodRequest.isMain()
        );
        final ICreatePaymentMethodService createPaymentMethodService = createService(ICreatePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(context));

        executeCall(createPaymentMethodService.createPaymentMethod(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                createPaymentMethodRequestIntern),
                new CreatePaymentMethodErrorCodes(),
                new ICloudDataSourceBaseCallback<CreatePaymentMethodNet, CreatePaymentMethodErrors>() {
                    @Override
                    public void onSuccess(CreatePaymentMethodNet net, CreatePaymentMethodErrors errorBody, Headers headers) {
                        // The new method is added to ProfileCache before the caller is notified,
                        // so a cache read made inside the callback already sees it.
                        PaymentMethodResponseCached paymentMethodResponseCached = PaymentMethodResponseCachedMapper.createPaymentMethodNetToCached(net);
                        ProfileCache.getInstance().addPaymentMethodCache(paymentMethodResponseCached);
                        // The caller's value comes from two mapping steps, net to intern and then
                        // intern to domain, unlike the ECI-card flow, which maps net straight to
                        // domain.
                        createPaymentMethodCallback.onSuccess(CreatePaymentMethodMapper.createPaymentMethodResponseInternToDomain(CreatePaymentMethodMapper.createPaymentMethodResponseNetToIntern(net)));
                    }

                    @Override
                    public void onError(CreatePaymentMethodErrors errorBody) {
                        createPaymentMethodCallback.onFailure(errorBody);
                    }
                });
    }

    //Method to treat Eci Cards
    private void createEciCardPaymentMethod(final CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback createPaymentMethodCallback) {
        // Creates an ECI card method without Redsys. The number must have at least six characters,
        // or substring throws before any call is made. For "1234567890123456", bin is "123456" and
        // the last four are "3456".
        final String eciNumber = createPaymentMethodRequest.getEciNumber();
        final int lastFourStarter = eciNumber.length() - 4;
        final String bin = eciNumber.substring(0, 6);
        final String lastFourNumbers = eciNumber.substring(lastFourStarter);
        // The expiry date is passed as null because no Redsys response exists on this path; the
        // full number goes where the bank flow puts its card reference.
        final CreatePaymentMethodRequestIntern createPaymentMethodRequestIntern = new CreatePaymentMethodRequestIntern(
                eciNumber,
                createPaymentMethodRequest.getAlias(),
                createPaymentMethodRequest.getPaymentMethodType(),
                null,
                bin,
                lastFourNumbers,
                createPaymentMethodRequest.isMain()
        );
        final ICreatePaymentMethodService createPaymentMethodService = createService(ICreatePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(context));

        // Uses a separate createEciCardPaymentMethod service method and its own response type, but
        // the same CreatePaymentMethodErrors mapping as bank cards.
        executeCall(createPaymentMethodService.createEciCardPaymentMethod(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                createPaymentMethodRequestIntern),
                new CreatePaymentMethodErrorCodes(),
                new ICloudDataSourceBaseCallback<CreateEciCardPaymentMethodNet, CreatePaymentMethodErrors>() {
                    @Override
                    public void onSuccess(CreateEciCardPaymentMethodNet net, CreatePaymentMethodErrors errorBody, Headers headers) {
                        // As with bank cards, the cache entry is added before the caller hears of
                        // success.
                        PaymentMethodResponseCached paymentMethodResponseCached = PaymentMethodResponseCachedMapper.createEciCardPaymentMethodNetToCached(net);
                        ProfileCache.getInstance().addPaymentMethodCache(paymentMethodResponseCached);
                        createPaymentMethodCallback.onSuccess(CreatePaymentMethodMapper.createEciCardPaymentMethodNetToDomain(net));
                    }

                    @Override
                    public void onError(CreatePaymentMethodErrors errorBody) {
                        createPaymentMethodCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Checks whether payment consents exist and reports a boolean: true when the server returns
     * one or more consents, false when it returns none.
     */
    @Override
    public void getPaymentConsents(IGetPaymentConsentsCallback getPaymentConsentsCallback) {
        final IGetPaymentConsentsService getPaymentConsentsService = createService(IGetPaymentConsentsService.class, EndPointFactory.getPaymentMethodsUrl(context));
        final AuthStateManagerNative authManager = AuthStateManagerNative.getInstance(context);
        final AuthStateNative authState = authManager.getCurrentAuthState();

        // Two fixed string arguments are passed along with the token; they are not taken from the
        // caller or the auth state.
        executeCall(getPaymentConsentsService.getPaymentConsents(
                BEARER + authState.getAccessToken(),
                "me",
                "CD"),
                new GetPaymentConsentsErrorCodes(),
                new ICloudDataSourceBaseCallback<PaymentConsentsNet, GetPaymentConsentsErrors>() {
                    @Override
                    public void onSuccess(PaymentConsentsNet net, GetPaymentConsentsErrors errorBody, Headers headers) {
                        // For example, a list of two consents gives true and an empty list gives
                        // false. getConsentsList must be non-null for size to be called.
                        getPaymentConsentsCallback.onSuccess((net.getConsentsList().size() > 0));
                    }

                    @Override
                    public void onError(GetPaymentConsentsErrors errorBody) {
                        getPaymentConsentsCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Confirms payment consents for the signed-in user. The body carries only the auth state's
     * subject, and success carries no data.
     */
    @Override
    public void confirmPaymentConsents(IConfirmPaymentConsentsCallback confirmPaymentConsentsCallback) {
        final IConfirmPaymentConsentsService confirmPaymentConsentsService = createService(IConfirmPaymentConsentsService.class, EndPointFactory.getPaymentMethodsUrl(context));
        final AuthStateManagerNative authManager = AuthStateManagerNative.getInstance(context);
        final AuthStateNative authState = authManager.getCurrentAuthState();

        // The same auth state supplies both the bearer token and the subject, so the two always
        // belong to the same signed-in session.
        executeCall(confirmPaymentConsentsService.confirmPaymentConsents(
                BEARER + authState.getAccessToken(),
                new PaymentConsentsRequest(authState.getSub())),
                new ConfirmPaymentConsentsErrorCodes(),
                new ICloudDataSourceBaseCallback<Void, ConfirmPaymentConsentsErrors>() {
                    @Override
                    public void onSuccess(Void body, ConfirmPaymentConsentsErrors errorBody, Headers headers) {
                        confirmPaymentConsentsCallback.onSuccess();
                    }

                    @Override
                    public void onError(ConfirmPaymentConsentsErrors errorBody) {
                        confirmPaymentConsentsCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Fetches all payment methods and, when a list is present, replaces the payment-method cache
     * with the cached form of every entry, returning the domain form to the caller.
     */
    @Override
    public void getPaymentMethods(IGetPaymentMethodsCallback getPaymentMethodsCallback) {
        final IGetPaymentMethodsService getPaymentMethodsService = createService(IGetPaymentMethodsService.class, EndPointFactory.getPaymentMethodsUrl(context));
        final AuthStateManagerNative authManager = AuthStateManagerNative.getInstance(context);
        final AuthStateNative authState = authManager.getCurrentAuthState();
        // A one-element list holding "tags", passed so that tags come back with each method.
        final List<String> tags = new ArrayList<>();
        tags.add("tags");

        executeCall(getPaymentMethodsService.getPaymentMethods(
                BEARER + authState.getAccessToken(),
                tags),
                new GetPaymentMethodsErrorCodes(),
                new ICloudDataSourceBaseCallback<PaymentMethodsNet, GetPaymentMethodsErrors>() {
                    @Override
                    public void onSuccess(PaymentMethodsNet net, GetPaymentMethodsErrors errorBody, Headers headers) {
                        List<PaymentMethodResponseCached> paymentMethodsCache = new ArrayList<>();
                        List<PaymentMethodResponse> paymentMethodsDomain = new ArrayList<>();
                        // A null list leaves the cache as it was and gives the caller an empty
                        // list; an empty list replaces the cache with an empty one.
                        if (net.getPaymentMethods() != null) {
                            // Each net entry is mapped twice, once for the cache and once for the
                            // caller, so both lists stay in the same order and have the same size:
                            // three methods give three cached and three domain entries.
                            for (PaymentMethodNet paymentMethodNet : net.getPaymentMethods()) {
                                paymentMethodsCache.add(PaymentMethodResponseCachedMapper.paymentMethodNetToCached(paymentMethodNet));
                                paymentMethodsDomain.add(PaymentMethodResponseMapper.paymentMethodNetToDomain(paymentMethodNet));
                            }
                            ProfileCache.getInstance().setPaymentMethodCache(paymentMethodsCache);
                        }

                        // Called in both branches, so the caller always hears back on success,
                        // even when no methods came back.
                        getPaymentMethodsCallback.onSuccess(paymentMethodsDomain);
                    }

                    @Override
                    public void onError(GetPaymentMethodsErrors errorBody) {
                        getPaymentMethodsCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Updates one payment method. The request is first mapped to its intern form, whose type is
     * also sent as a separate argument next to the identifier, and the result goes into the cache
     * before the caller is told.
     */
    @Override
    public void updatePaymentMethod(UpdatePaymentMethodRequest updatePaymentMethodRequest, IUpdatePaymentMethodCallback updatePaymentMethodCallback) {
        final IUpdatePaymentMethodService updatePaymentMethodService = createService(IUpdatePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(context));
        final AuthStateManagerNative authManager = AuthStateManagerNative.getInstance(context);
        final AuthStateNative authState = authManager.getCurrentAuthState();
        // The type for the call is read from the mapped intern object, not from the caller's
        // request, so the mapper decides which type string the server sees.
        final UpdatePaymentMethodRequestIntern requestIntern = UpdatePaymentMethodRequestMapper.updatePaymentMethodRequestToIntern(updatePaymentMethodRequest);

        executeCall(updatePaymentMethodService.updatePaymentMethod(
                BEARER + authState.getAccessToken(),
                updatePaymentMethodRequest.getIdentifier(),
                requestIntern.getType(),
                requestIntern),
                new UpdatePaymentMethodErrorCodes(),
                new ICloudDataSourceBaseCallback<UpdatePaymentMethodNet, UpdatePaymentMethodErrors>() {
                    @Override
                    public void onSuccess(UpdatePaymentMethodNet net, UpdatePaymentMethodErrors errorBody, Headers headers) {
                        // updatePaymentMethodCache is given the cached form of the server's reply;
                        // how it finds the entry to replace is up to ProfileCache.
                        PaymentMethodResponseCached paymentMethodResponseCached = PaymentMethodResponseCachedMapper.updatePaymentMethodNetToCached(net);
                        ProfileCache.getInstance().updatePaymentMethodCache(paymentMethodResponseCached);
                        updatePaymentMethodCallback.onSuccess(UpdatePaymentMethodResponseMapper.updatePaymentMethodNetToDomain(net));
                    }

                    @Override
                    public void onError(UpdatePaymentMethodErrors errorBody) {
                        updatePaymentMethodCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Deletes a payment method by identifier and type, and removes it from the cache only after
     * the server confirms the deletion.
     */
    @Override
    public void deletePaymentMethod(final DeletePaymentMethodRequest deletePaymentMethodRequest, final IDeletePaymentMethodCallBack deletePaymentMethodCallBack) {
        final IDeletePaymentMethodService deletePaymentMethodService = createService(IDeletePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(context));
        final AuthStateManagerNative authManager = AuthStateManagerNative.getInstance(context);
        final AuthStateNative authState = authManager.getCurrentAuthState();

        // The type is sent through its value field, not its enum name.
        executeCall(deletePaymentMethodService.deletePaymentMethod(
                BEARER + authState.getAccessToken(),
                deletePaymentMethodRequest.getIdentifier(),
                deletePaymentMethodRequest.getPaymentMethodType().value),
                new DeletePaymentMethodErrorCodes(),
                new ICloudDataSourceBaseCallback<ResponseBody, DeletePaymentMethodErrors>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody, DeletePaymentMethodErrors errorBody, Headers headers) {
                        // The cache is keyed by the request's identifier, so the entry removed is
                        // the one the caller named; nothing in the response body is read.
                        ProfileCache.getInstance().deletePaymentMethodCache(deletePaymentMethodRequest.getIdentifier());
                        deletePaymentMethodCallBack.onSuccess();
                    }

                    @Override
                    public void onError(DeletePaymentMethodErrors errorBody) {
                        deletePaymentMethodCallBack.onFailure(errorBody);
                    }
                });
    }

    /**
     * Fetches a single address by id and maps it for the caller. Unlike the list call, it neither
     * caches the address nor reads the ETag.
     */
    @Override
    public void getCustomerAddress(String addressId, final IGetCustomerAddressCallback getCustomerAddressCallBack) {
        final IGetCustomerAddressService getCustomerAddress = createService(IGetCustomerAddressService.class);
        executeCall(getCustomerAddress.getCustomerAddress(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                DIC_HEADER_ECI_APP,
                addressId),
                new GetCustomerAddressesErrorCodes(),
                new ICloudDataSourceBaseCallback<AddressNet, GetCustomerAddressesErrors>() {
                    @Override
                    public void onSuccess(AddressNet addressData, GetCustomerAddressesErrors errorBody, Headers headers) {
                        getCustomerAddressCallBack.onSuccess(AddressesDataMapper.addressNetToDomain(addressData));
                    }

                    @Override
                    public void onError(GetCustomerAddressesErrors errorBody) {
                        getCustomerAddressCallBack.onFailure(errorBody);
                    }
                });
    }

    /**
     * Updates personal data and passes the server's UpdateUserResponse to the caller unmapped. No
     * ETag is read or sent, and the profile cache is not changed.
     */
    @Override
    public void updatePersonalData(UpdatePersonalDataRequest updatePersonalDataRequest, final IUpdateCustomerResponseCallback updateCustomerResponseCallback) {
        final IUpdateCustomerService updateCustomerService = createService(IUpdateCustomerService.class);
        executeCall(updateCustomerService.updateCustomer(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                DIC_HEADER_ECI_APP,
                updatePersonalDataRequest),
                new UpdateCustomerErrorCodes(),
                new ICloudDataSourceBaseCallback<UpdateUserResponse, UpdatePersonalDataErrors>() {
                    @Override
                    public void onSuccess(UpdateUserResponse updateCustomerResponse, UpdatePersonalDataErrors errorBody, Headers headers) {
                        updateCustomerResponseCallback.onSuccess(updateCustomerResponse);
                    }

                    @Override
                    public void onError(UpdatePersonalDataErrors errorBody) {
                        updateCustomerResponseCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Changes the customer's email and returns the server's GenericResponse as it came back.
     * Neither the ETag nor the cache is touched.
     */
    @Override
    public void updateEmail(UpdateEmailRequest updateEmailRequest, final IUpdateEmailCallback updateEmailCallback) {
        final IUpdateEmailService updateEmailService = createService(IUpdateEmailService.class);
        executeCall(updateEmailService.updateEmail(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(),
                DIC_HEADER_ECI_APP,
                updateEmailRequest),
                new UpdateEmailErrorCodes(),
                new ICloudDataSourceBaseCallback<GenericResponse, UpdateEmailErrors>() {
                    @Override
                    public void onSuccess(GenericResponse updateEmailResponse, UpdateEmailErrors errorBody, Headers headers) {
                        updateEmailCallback.onSuccess(updateEmailResponse);
                    }

                    @Override
                    public void onError(UpdateEmailErrors errorBody) {
                        updateEmailCallback.onFailure(errorBody);
                    }
                });
    }

    /**
     * Fetches the customer's consents with the same createService overload and value 3 used for
     * the activation email, sending only the bearer token.
     */
    @Override
    public void getConsents(IGetConsentsCallback getConsentsCallback) {
        final IGetConsentsService getConsentsService = createService(IGetConsentsService.class, 3);
        executeCall(getConsentsService.getConsents(
                BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken()
        ),
                new GetConsentsErrorCodes(),
                new ICloudDataSourceBaseCallback<ConsentsResponse, GetConsentsErrors>() {
                    @Override
                    public void onSuccess(ConsentsResponse getConsentsResponse, GetConsentsErrors errorBody, Headers headers) {
                        // The errorBody value that executeCall gives to onSuccess is passed
                        // through to the caller next to the response.
                        getConsentsCallback.onSuccess(getConsentsResponse, errorBody);
                    }

                    @Override
                    public void onError(GetConsentsErrors errorBody) {
                        getConsentsCallback.onFailure(errorBody);
                    }
                });
    }

    @Override
    public void getCountriesAndCities(String locale, IGetCountriesAndCitiesCallback getCountriesAndCitiesCallback) {

    }
}
