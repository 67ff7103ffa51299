/*
 * Gives the SDK's profile, address, phone, payment and consent operations one place to be called.
 * Most public methods first ask EciAccess for an access token. Only when that succeeds do they
 * pass the request and the caller's own callback to an IProfileDataSource, or to
 * PhoneActionAnalizer for phones. A failed token fetch is turned into that operation's own error
 * enum and sent through the same callback. updateCustomer chains up to five updates (personal
 * data, cell phone, landline, email, password), collects their outcomes in one shared response and
 * tracks completions with a shared counter so the caller gets a single onResponse. The modal
 * methods, the two local lookups and the card-validation WebView fetch no token.
 */
package com.jalmenia.ecisdk.profile.interactor;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.responses.ResponsePair;
import com.jalmenia.ecisdk.core.tools.ChromeCustomTabHelper;
import com.jalmenia.ecisdk.core.tools.CountryProvincesTools;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.core.tools.WayTypeTools;
import com.jalmenia.ecisdk.core.tools.WebViewBuilder;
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
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.data_sources.IProfileDataSource;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.factory.ProfileDataSourceFactory;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.tools.PhoneActionAnalizer;

/**
 * Has no thread handoff of its own: each callback runs wherever EciAccess, the data source or
 * PhoneActionAnalizer deliver it. The only fields that change after construction are the
 * updateCustomer counter and response.
 */
public class EciProfileInteractor {

    /**
     * Token source for every guarded method here. The first fetch of updateCustomer is the one
     * exception, as it goes through ECISDK.access; the chained sub-requests come back through this
     * field.
     */
    private EciAccess eciAccess;
    /**
     * Gets the request together with the caller's own callback, so success and server-side
     * failures reach the caller directly and never pass back through this class.
     */
    private IProfileDataSource profileDataSource;
    /**
     * Used by the data source factory, PhoneActionAnalizer, the custom-tab helper, the way-type
     * and country tools, the string lookup and the WebView builder.
     */
    private Context context;
    /**
     * Combined result of the current updateCustomer run; each part writes only its own slot. A
     * slot holds a ResponsePair whose first element is the value on success, with null as error,
     * and whose second element is the error on failure, with null as value.
     */
    private UpdateCustomerResponse updateCustomerResponse;
    // Number of pending sub-requests of updateCustomer; the callback fires when it reaches zero.
    private int multipleUpdateCounter;

    /**
     * Keeps both arguments as given and builds the data source at once.
     */
    public EciProfileInteractor(EciAccess eciAccess, Context context) {
        this.context = context;
        this.eciAccess = eciAccess;
        // The data source is picked once here through ProfileDataSourceFactory, and every later
        // delegating call uses this same instance.
        profileDataSource = ProfileDataSourceFactory.create(context);
    }

    /**
     * Sets the pattern the guarded methods share: the token fetch acts as a gate, and the request
     * reaches the data source only when it succeeds. The token string itself is not passed on.
     * updatePasswordPart also calls this with its own callback, so a change here also changes the
     * last step of the updateCustomer chain.
     */
    public void updatePassword(UpdatePasswordRequest updatePasswordRequest, IUpdatePasswordCallback updatePasswordCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The caller's callback goes straight to the data source, so its onSuccess and any
                // server-side onFailure come from there, not from this class.
                profileDataSource.updatePassword(updatePasswordRequest, updatePasswordCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                // Turns each refresh failure into this operation's enum: NO_INTERNET_CONNECTION
                // and RESPONSE_PROBLEM keep their names, and INVALID_REFRESH becomes
                // INVALID_TOKEN. There is no default branch, so a RefreshErrors value other than
                // these three gets no callback. The guarded methods below repeat this mapping with
                // their own enums.
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        updatePasswordCallback.onFailure(UpdatePasswordErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updatePasswordCallback.onFailure(UpdatePasswordErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updatePasswordCallback.onFailure(UpdatePasswordErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Same token gate as updatePassword. updateEmailPart also calls this with its own callback, so
     * a change here affects direct callers and the email step of the updateCustomer chain alike.
     */
    public void updateEmail(UpdateEmailRequest updateEmailRequest, IUpdateEmailCallback emailCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updateEmail(updateEmailRequest, emailCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        emailCallback.onFailure(UpdateEmailErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        emailCallback.onFailure(UpdateEmailErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        emailCallback.onFailure(UpdateEmailErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }


    /**
     * Reads the customer's whole address list once the token gate succeeds; token failures are
     * reported with GetCustomerAddressesErrors.
     */
    public void getAddresses(IGetCustomerAddressesCallback getCustomerAddressesCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getCustomerAddresses(getCustomerAddressesCallBack);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerAddressesCallBack.onFailure(GetCustomerAddressesErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerAddressesCallBack.onFailure(GetCustomerAddressesErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerAddressesCallBack.onFailure(GetCustomerAddressesErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Looks up one address by its id. Token failures use GetCustomerAddressesErrors, the same enum
     * as the list call, so both address reads share one error type.
     */
    public void getAddress(String addressId, IGetCustomerAddressCallback getCustomerAddressCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getCustomerAddress(addressId, getCustomerAddressCallBack);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerAddressCallBack.onFailure(GetCustomerAddressesErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerAddressCallBack.onFailure(GetCustomerAddressesErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerAddressCallBack.onFailure(GetCustomerAddressesErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Passes the CreateAddressRequest unchanged to the data source's addCustomerAddress after the
     * token gate; token failures use AddCustomerAddressErrors.
     */
    public void createAddress(CreateAddressRequest createAddressRequest, IAddCustomerAddressCallback addCustomerAddressCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.addCustomerAddress(createAddressRequest, addCustomerAddressCallBack);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Needs no token and takes no callback: it builds the create-address URL for ECISDK.locale and
     * asks ChromeCustomTabHelper to open it, so nothing reports back to the caller.
     */
    public void createAddressWithModal() {
        ChromeCustomTabHelper.tryChromeCustomTab(context,
                EndPointFactory.getCreateAddressUrl(context, ECISDK.locale));
    }

    /**
     * Hands deletion to the data source after the token gate, so every outcome after a good token
     * reaches the caller through the callback given there; token failures use
     * DeleteCustomerAddressErrors.
     */
    public void deleteAddress(DeleteAddressRequest deleteAddressRequest, IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.deleteCustomerAddress(deleteAddressRequest, deleteCustomerAddressResponseCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        deleteCustomerAddressResponseCallback.onFailure(DeleteCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        deleteCustomerAddressResponseCallback.onFailure(DeleteCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        deleteCustomerAddressResponseCallback.onFailure(DeleteCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Token failures here are reported with UpdateCustomerAddressErrors, the enum that
     * updateAddress also uses, since there is no enum of its own.
     */
    public void resendAddressActivationEmail(ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, IResendAddressActivationEmailCallback resendAddressActivationEmailCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.resendAddressActivationEmail(resendAddressActivationEmailRequest, resendAddressActivationEmailCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        resendAddressActivationEmailCallback.onFailure(UpdateCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        resendAddressActivationEmailCallback.onFailure(UpdateCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        resendAddressActivationEmailCallback.onFailure(UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Same token gate; the request goes to the data source unchanged, and updateAddressWithModal
     * is the browser-based way to make the same edit.
     */
    public void updateAddress(UpdateAddressRequest updateAddressRequest, IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updateAddress(updateAddressRequest, updateCustomerAddressResponseCallBack);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * EndPointFactory puts the address id into the update URL along with ECISDK.locale. Like the
     * other modal methods, this fetches no token and reports nothing back.
     */
    public void updateAddressWithModal(String addressId) {
        ChromeCustomTabHelper.tryChromeCustomTab(context,
                EndPointFactory.getUpdateAddressUrl(context, ECISDK.locale, addressId));
    }

    /**
     * Hands off to the data source's getUserProfile after the token gate; token failures use
     * GetCustomerErrors.
     */
    public void getCustomer(IGetCustomerCallback getCustomerCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getUserProfile(getCustomerCallBack);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerCallBack.onFailure(GetCustomerErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerCallBack.onFailure(GetCustomerErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerCallBack.onFailure(GetCustomerErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Opens the customer page for ECISDK.locale in a custom tab, with no token fetch and no
     * callback.
     */
    public void getCustomerWithModal() {
        ChromeCustomTabHelper.tryChromeCustomTab(context, EndPointFactory.getGetCustomerUrl(context, ECISDK.locale));
    }

    /**
     * Also the first step of the updateCustomer chain: updatePersonalDataPart calls this with a
     * callback that records the result and starts the next step. Each chained step therefore
     * fetches its own token again.
     */
    public void updatePersonalData(UpdatePersonalDataRequest updatePersonalDataRequest, IUpdateCustomerResponseCallback updateCustomerResponseCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updatePersonalData(updatePersonalDataRequest, updateCustomerResponseCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        updateCustomerResponseCallback.onFailure(UpdatePersonalDataErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updateCustomerResponseCallback.onFailure(UpdatePersonalDataErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updateCustomerResponseCallback.onFailure(UpdatePersonalDataErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Reads the customer's phones through the data source after the token gate; token failures use
     * GetPhonesErrors.
     */
    public void getPhones(IGetCustomerPhonesCallback getCustomerPhonesCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getCustomerPhones(getCustomerPhonesCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerPhonesCallback.onFailure(GetPhonesErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerPhonesCallback.onFailure(GetPhonesErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerPhonesCallback.onFailure(GetPhonesErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });

    }

    /**
     * Unlike the other guarded methods, the work after the token gate is done by
     * PhoneActionAnalizer rather than the data source. It gets the Context, the request and the
     * caller's callback.
     */
    public void setPhone(SetPhoneRequest setPhoneRequest, ISetPhoneCallback setPhoneCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The analyzer gets the request as it is. performChangePhoneRequest calls the same
                // analyzer with a callback of its own for the chained phone steps.
                PhoneActionAnalizer.analisePhoneAction(context, setPhoneRequest, setPhoneCallback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        setPhoneCallback.onFailure(SetPhoneErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        setPhoneCallback.onFailure(SetPhoneErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        setPhoneCallback.onFailure(SetPhoneErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Each counted sub-request calls this once when it finishes, from whatever thread its callback
     * runs on. synchronized makes the decrement and the comparison one step, so two callbacks
     * finishing together cannot both see zero or both miss it. Example: with a count of 2, the
     * first call leaves 1 and returns false; the second leaves 0 and returns true. Only the call
     * that takes the count from 1 to 0 returns true.
     */
    private synchronized boolean decreaseCounterAndCheckFinish() {
        multipleUpdateCounter--;
        return multipleUpdateCounter == 0;
    }

    /**
     * Updates any mix of five profile parts in one call and reports once, through onResponse, with
     * an UpdateCustomerResponse that holds one result per attempted part. Null requests are
     * skipped. This first token fetch only decides whether the chain starts; each part then
     * fetches its token again through the public methods.
     */
    public void updateCustomer(final UpdatePersonalDataRequest updatePersonalDataRequest, final SetPhoneRequest setLandLinePhoneRequest, final SetPhoneRequest setCellPhoneRequest, final UpdatePasswordRequest updatePasswordRequest, final UpdateEmailRequest updateEmailRequest, final IUpdateCustomerCallback updateCustomerCallBack) {
        // This first fetch goes through ECISDK.access, not through the eciAccess field that the
        // rest of the class uses.
        ECISDK.access.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The token received here is not used; the chain starts, and each of its parts
                // passes its own token gate.
                performMultiCallUpdate(updatePersonalDataRequest, setLandLinePhoneRequest, setCellPhoneRequest, updatePasswordRequest, updateEmailRequest, updateCustomerCallBack);
            }

            @Override
            public void onError(RefreshErrors errors) {
                // When the gate fails, no part is sent. All five slots still get the same mapped
                // error, including those whose request was null.
                UpdateCustomerResponse response = new UpdateCustomerResponse();
                // Same three-way mapping as elsewhere, applied to every slot; a value outside the
                // three cases leaves every slot unset.
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        response.setPersonalDataResponse(new ResponsePair<>(null, UpdatePersonalDataErrors.NO_INTERNET_CONNECTION));
                        response.setCellPhoneResponse(new ResponsePair<>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                        response.setLandlinePhoneResponse(new ResponsePair<>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                        response.setEmailResponse(new ResponsePair<>(null, UpdateEmailErrors.NO_INTERNET_CONNECTION));
                        response.setPasswordResponse(new ResponsePair<>(null, UpdatePasswordErrors.NO_INTERNET_CONNECTION));
                        break;
                    case INVALID_REFRESH:
                        response.setPersonalDataResponse(new ResponsePair<>(null, UpdatePersonalDataErrors.INVALID_TOKEN));
                        response.setCellPhoneResponse(new ResponsePair<>(null, SetPhoneErrors.INVALID_TOKEN));
                        response.setLandlinePhoneResponse(new ResponsePair<>(null, SetPhoneErrors.INVALID_TOKEN));
                        response.setEmailResponse(new ResponsePair<>(null, UpdateEmailErrors.INVALID_TOKEN));
                        response.setPasswordResponse(new ResponsePair<>(null, UpdatePasswordErrors.INVALID_TOKEN));
                        break;
                    case RESPONSE_PROBLEM:
                        response.setPersonalDataResponse(new ResponsePair<>(null, UpdatePersonalDataErrors.RESPONSE_PROBLEM));
                        response.setCellPhoneResponse(new ResponsePair<>(null, SetPhoneErrors.RESPONSE_PROBLEM));
                        response.setLandlinePhoneResponse(new ResponsePair<>(null, SetPhoneErrors.RESPONSE_PROBLEM));
                        response.setEmailResponse(new ResponsePair<>(null, UpdateEmailErrors.RESPONSE_PROBLEM));
                        response.setPasswordResponse(new ResponsePair<>(null, UpdatePasswordErrors.RESPONSE_PROBLEM));
                        break;
                }
                // This call sits outside the switch, so on this path the callback fires once
                // whatever the error, even with an untouched response.
                updateCustomerCallBack.onResponse(response);
            }
        });
    }

    /**
     * Sets up the shared state for one run and starts the chain. The parts run one after another,
     * each started from the previous part's callback, in the order personal data, cell phone,
     * landline phone, email, password. Example: with only personal data and email, the count is 2.
     * When personal data finishes it starts email and the count drops to 1. When email finishes
     * the count drops to 0 and onResponse fires.
     */
    private void performMultiCallUpdate(final UpdatePersonalDataRequest updatePersonalDataRequest, final SetPhoneRequest setLandLinePhoneRequest, final SetPhoneRequest setCellPhoneRequest, final UpdatePasswordRequest updatePasswordRequest, final UpdateEmailRequest updateEmailRequest, final IUpdateCustomerCallback updateCustomerCallBack) {
        // Before any part starts, the count must equal the number of non-null requests (0 to 5),
        // because each part decrements it once and the run ends only at zero. Each run resets it,
        // so the count only holds while a single run is in flight on this instance.
        multipleUpdateCounter = 0;
        if (updateEmailRequest != null) multipleUpdateCounter++;
        if (setCellPhoneRequest != null) multipleUpdateCounter++;
        if (setLandLinePhoneRequest != null) multipleUpdateCounter++;
        if (updatePasswordRequest != null) multipleUpdateCounter++;
        if (updatePersonalDataRequest != null) multipleUpdateCounter++;

        // A new response per run keeps an earlier run's results out of this one; the same object
        // is also passed explicitly to every part.
        updateCustomerResponse = new UpdateCustomerResponse();
        // With all five requests null nothing is sent, and the caller at once gets a response on
        // which no setter has been called.
        if (multipleUpdateCounter == 0)
            updateCustomerCallBack.onResponse(updateCustomerResponse);
        else
            updatePersonalDataPart(updateCustomerResponse, updatePersonalDataRequest, setCellPhoneRequest, setLandLinePhoneRequest, updateEmailRequest, updatePasswordRequest, updateCustomerCallBack);
    }

    /**
     * Email step of the chain, and the bridge to the password step. With an email request it
     * updates the email, and in both onSuccess and onFailure it records the result, starts the
     * password step if one was requested, then decrements. Without one it starts the password step
     * directly and decrements nothing, since a null email was never counted.
     */
    private void updateEmailPart(final UpdateEmailRequest emailRequest, final UpdatePasswordRequest updatePasswordRequest, final IUpdateCustomerCallback updateCustomerCallback, final UpdateCustomerResponse updateCustomerResponse) {
        if (emailRequest != null) {
            updateEmail(emailRequest, new IUpdateEmailCallback() {

                @Override
                public void onSuccess(GenericResponse response) {
                    updateCustomerResponse.setEmailResponse(new ResponsePair<>(response, null));
                    // The password step starts whether or not the email change succeeded, and its
                    // own outcome goes into a separate slot.
                    if (updatePasswordRequest != null)
                        updatePasswordPart(updatePasswordRequest, updateCustomerResponse, updateCustomerCallback);
                    // The password request was counted up front, so this decrement cannot reach
                    // zero while that step is still pending. Example: with email and password
                    // only, the count starts at 2. Email finishes, starts password and takes the
                    // count to 1. Password finishes, the count reaches 0 and onResponse fires.
                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallback.onResponse(updateCustomerResponse);
                }

                @Override
                public void onFailure(UpdateEmailErrors errors) {
                    updateCustomerResponse.setEmailResponse(new ResponsePair<GenericResponse, UpdateEmailErrors>(null, errors));
                    if (updatePasswordRequest != null)
                        updatePasswordPart(updatePasswordRequest, updateCustomerResponse, updateCustomerCallback);
                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallback.onResponse(updateCustomerResponse);
                }
            });
        } else {
            // With a null email the chain goes straight to the password step, which does nothing
            // if that request is null as well.
            if (updatePasswordRequest != null)
                updatePasswordPart(updatePasswordRequest, updateCustomerResponse, updateCustomerCallback);
        }
    }

    /**
     * Last link of the chain: it starts nothing further, only records the outcome and decrements.
     * A null request does nothing and decrements nothing.
     */
    private void updatePasswordPart(final UpdatePasswordRequest passwordRequest, final UpdateCustomerResponse updateCustomerResponse, final IUpdateCustomerCallback updateCustomerCallBack) {
        if (passwordRequest != null) {
            updatePassword(passwordRequest, new IUpdatePasswordCallback() {
                @Override
                public void onSuccess() {
                    // The password callback carries no body, so success is stored with a new
                    // GenericResponse as its value. That keeps the value non-null and tells
                    // success apart from failure.
                    updateCustomerResponse.setPasswordResponse(new ResponsePair<>(new GenericResponse(), null));
                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallBack.onResponse(updateCustomerResponse);
                }

                @Override
                public void onFailure(UpdatePasswordErrors errors) {
                    updateCustomerResponse.setPasswordResponse(new ResponsePair<GenericResponse, UpdatePasswordErrors>(null, errors));
                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallBack.onResponse(updateCustomerResponse);
                }
            });
        }
    }

    /**
     * First link of the chain. With personal data it updates that first, and in both onSuccess and
     * onFailure it records the result, starts the next step, then decrements. Without personal
     * data the next step starts at once and nothing is decremented here. The next step is picked
     * the same way on every path: the cell request, with the landline request as its follow-up,
     * else the landline request alone, else the email step.
     */
    private void updatePersonalDataPart(final UpdateCustomerResponse updateCustomerResponse, final UpdatePersonalDataRequest updatePersonalDataRequest, final SetPhoneRequest setCellPhoneRequest, final SetPhoneRequest setLandLinePhoneRequest, final UpdateEmailRequest updateEmailRequest, final UpdatePasswordRequest updatePasswordRequest, final IUpdateCustomerCallback updateCustomerCallBack) {
        if (updatePersonalDataRequest != null) {
            updatePersonalData(updatePersonalDataRequest, new IUpdateCustomerResponseCallback() {

                @Override
                public void onSuccess(UpdateUserResponse updateUserResponse) {
                    updateCustomerResponse.setPersonalDataResponse(new ResponsePair<>(updateUserResponse, null));
                    // A cell request is passed on with the landline request as its follow-up, so
                    // the two phones run in turn: cell first, then landline.
                    if (setCellPhoneRequest != null) {
                        // The phone step starts only when the request's type is CELL_PHONE; for
                        // any other type this branch starts no further step.
                        if (setCellPhoneRequest.getType().equals(PhoneType.CELL_PHONE)) {
                            performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, setCellPhoneRequest, updateCustomerCallBack, setLandLinePhoneRequest);
                        }
                    } else if (setLandLinePhoneRequest != null) {
                        // With no cell request the landline runs alone. Its follow-up is null, so
                        // the email step comes next.
                        performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, setLandLinePhoneRequest, updateCustomerCallBack, null);
                    } else {
                        // With no phone requests the chain goes straight to the email step, which
                        // in turn leads to the password step.
                        updateEmailPart(updateEmailRequest, updatePasswordRequest, updateCustomerCallBack, updateCustomerResponse);
                    }
                    // Personal data was counted in performMultiCallUpdate. Its decrement comes
                    // after the next step has started, and it cannot reach zero while later
                    // counted parts remain.
                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallBack.onResponse(updateCustomerResponse);

                }

                @Override
                public void onFailure(UpdatePersonalDataErrors updatePersonalDataErrors) {
                    // A failure takes the same route onward as a success: the error is recorded
                    // and the remaining parts still run.
                    updateCustomerResponse.setPersonalDataResponse(new ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors>(null, updatePersonalDataErrors));
                    if (setCellPhoneRequest != null) {
                        if (setCellPhoneRequest.getType().equals(PhoneType.CELL_PHONE)) {
                            performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, setCellPhoneRequest, updateCustomerCallBack, setLandLinePhoneRequest);
                        }
                    } else if (setLandLinePhoneRequest != null) {
                        performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, setLandLinePhoneRequest, updateCustomerCallBack, null);
                    } else {
                        updateEmailPart(updateEmailRequest, updatePasswordRequest, updateCustomerCallBack, updateCustomerResponse);
                    }

                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallBack.onResponse(updateCustomerResponse);

                }
            });
        } else if (setCellPhoneRequest != null) {
            // Without personal data the chain starts at the phone step, with the same CELL_PHONE
            // type check.
            if (setCellPhoneRequest.getType().equals(PhoneType.CELL_PHONE)) {
                performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest,
                        updateCustomerCallBack, setCellPhoneRequest, updateCustomerCallBack,
                        setLandLinePhoneRequest);
            }
        } else if (setLandLinePhoneRequest != null) {
            // Landline is the only phone here, and its null follow-up leads to the email step.
            performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest,
                    updateCustomerCallBack, setLandLinePhoneRequest, updateCustomerCallBack, null);
        } else {
            // With no personal data and no phones, the chain starts at the email step.
            updateEmailPart(updateEmailRequest, updatePasswordRequest, updateCustomerCallBack, updateCustomerResponse);
        }

    }

    /**
     * One phone step of the chain. It fetches a token itself, runs PhoneActionAnalizer on the
     * request, records the outcome in the cell or landline slot, decrements the count and passes
     * setAnotherPhoneRequest on to performNextAfterPhone. Every call in this class passes the same
     * callback as both updateCustomerCallBack and updateCompleteCustomerCallBack; the second one
     * gets onResponse, and the first is passed on to later steps.
     */
    private void performChangePhoneRequest(final UpdatePasswordRequest updatePasswordRequest, final UpdateCustomerResponse updateCustomerResponse, final UpdateEmailRequest updateEmailRequest, final IUpdateCustomerCallback updateCustomerCallBack, final SetPhoneRequest setPhoneRequest
            , final IUpdateCustomerCallback updateCompleteCustomerCallBack, final SetPhoneRequest setAnotherPhoneRequest) {
        // Uses the eciAccess field directly rather than setPhone, so token failures are written
        // into the phone slot below instead of going through an ISetPhoneCallback.
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                PhoneActionAnalizer.analisePhoneAction(context, setPhoneRequest, new ISetPhoneCallback() {
                    @Override
                    public void onSuccess(PhoneData phoneData) {
                        // A null result is replaced with an empty PhoneData, so the slot's value
                        // is non-null and the pair still reads as a success.
                        if (phoneData == null) phoneData = new PhoneData();
                        // The slot is chosen by the request's own type, not by whether it came in
                        // as the cell or the landline argument; a type other than these two
                        // records nothing.
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<>(phoneData, null));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<>(phoneData, null));
                                break;
                        }
                        // Here the decrement comes before the next phone or email step starts. The
                        // remaining parts were counted up front, so only the last of them brings
                        // the count to zero.
                        if (decreaseCounterAndCheckFinish())
                            updateCompleteCustomerCallBack.onResponse(updateCustomerResponse);
                        // Example with only cell, landline and email, count 3: cell finishes, the
                        // count goes to 2 and this call starts landline with a null follow-up.
                        // Landline finishes, the count goes to 1 and the email step starts. Email
                        // finishes, the count reaches 0 and onResponse fires.
                        performNextAfterPhone(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, updateCompleteCustomerCallBack, setAnotherPhoneRequest);
                    }

                    @Override
                    public void onFailure(SetPhoneErrors setPhoneErrors) {
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, setPhoneErrors));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, setPhoneErrors));
                                break;
                        }
                        if (decreaseCounterAndCheckFinish())
                            updateCompleteCustomerCallBack.onResponse(updateCustomerResponse);
                        // After a phone failure, the chain moves on to the other phone, if any,
                        // then to the email and password steps, and the failure stays recorded in
                        // that phone's slot.
                        performNextAfterPhone(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, updateCompleteCustomerCallBack, setAnotherPhoneRequest);
                    }
                });
            }

            @Override
            public void onError(RefreshErrors errors) {
                // A failed token fetch is stored as a SetPhoneErrors in the slot for the request's
                // type, with the same three-way mapping as the public methods. The chain then goes
                // on as it does after a phone failure.
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                                break;
                        }
                        break;
                    case INVALID_REFRESH:
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.INVALID_TOKEN));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.INVALID_TOKEN));
                                break;
                        }
                        break;
                    case RESPONSE_PROBLEM:
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.RESPONSE_PROBLEM));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.RESPONSE_PROBLEM));
                                break;
                        }
                        break;
                }
                // The other phone, if any, or else the email and password steps are launched
                // before this phone's decrement, matching the order used by the other parts.
                performNextAfterPhone(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, updateCompleteCustomerCallBack, setAnotherPhoneRequest);
                if (decreaseCounterAndCheckFinish())
                    updateCompleteCustomerCallBack.onResponse(updateCustomerResponse);
            }
        });
    }

    /**
     * The step after a phone change, whatever its outcome: the other phone (with null as its own
     * follow-up), if any, or else the email and password steps.
     */
    private void performNextAfterPhone(UpdatePasswordRequest updatePasswordRequest, UpdateCustomerResponse updateCustomerResponse, UpdateEmailRequest updateEmailRequest, IUpdateCustomerCallback updateCustomerCallBack,
                                       IUpdateCustomerCallback updateCompleteCustomerCallBack, SetPhoneRequest setAnotherPhoneRequest) {
        // Only the first phone of a pair gets a non-null follow-up, so this hand-off goes at most
        // one level deep and at most two phone steps run.
        if (setAnotherPhoneRequest != null) {
            performChangePhoneRequest(updatePasswordRequest, updateCustomerResponse, updateEmailRequest, updateCustomerCallBack, setAnotherPhoneRequest, updateCompleteCustomerCallBack, null);
        } else {
            // Both phones are done at this point; updateEmailPart handles a null email by going
            // straight to the password step.
            updateEmailPart(updateEmailRequest, updatePasswordRequest, updateCustomerCallBack, updateCustomerResponse);
        }
    }

    /**
     * Answers on the calling thread with no token fetch. The list comes from WayTypeTools using
     * the Context, and there is no failure path.
     */
    public void getWayTypes(final IGetWayTypesCallback callback){
        callback.onSuccess(WayTypeTools.getWayTypesAsStrings(context));
    }

    /**
     * Also runs on the calling thread with no token: CountryProvincesTools builds the countries
     * with their provinces from the Context, and the result goes straight to onSuccess.
     */
    public void getCountriesAndCities(final IGetCountriesAndCitiesCallback callback) {
        callback.onSuccess(CountryProvincesTools.getCountriesAndProvinces(context));
    }

    /**
     * Token gate in front of the data source's getEciHash; token failures use EciHashErrors.
     */
    public void getEciHash(final GetEciHashRequest getEciHashRequest, final IGetEciHashCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getEciHash(getEciHashRequest, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(EciHashErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(EciHashErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(EciHashErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Builds a WebView for card validation without fetching a token. The page URL is the
     * fecisa_url string resource with uri appended, and the callback and both intercept URIs are
     * handed to WebViewBuilder before build returns the view.
     */
    public WebView getEciCardValidationWebView(String uri, String firstInterceptUri, String secondInterceptUri, IWebViewCallback callback){
        // No separator is inserted, so uri is appended to the resource string exactly as given.
        String url = context.getString(R.string.fecisa_url) + uri;
        // Logs the full URL, including uri, at info level under the tag PECNF.
        Log.i("PECNF", "URL = " + url);
        WebViewBuilder builder = new WebViewBuilder(context, url);
        builder.setWebViewCallback(callback);
        // The same setter is called once for each intercept URI, first then second.
        builder.setInterceptUrl(firstInterceptUri);
        builder.setInterceptUrl(secondInterceptUri);
        return builder.build();
    }

    /**
     * Token gate in front of the data source's getRedsysUrl; token failures use
     * GetRedsysUrlErrors.
     */
    public void getRedsysUrl(final GetRedsysUrlRequest redsysUrlRequest, final IGetRedsysUrlCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getRedsysUrl(redsysUrlRequest, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetRedsysUrlErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetRedsysUrlErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetRedsysUrlErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Token gate in front of the data source's createPaymentMethod, which gets the request
     * unchanged; token failures use CreatePaymentMethodErrors.
     */
    public void createPaymentMethod(final CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.createPaymentMethod(createPaymentMethodRequest, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(CreatePaymentMethodErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(CreatePaymentMethodErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(CreatePaymentMethodErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Takes no request: after the token gate the data source reads the payment consents, and token
     * failures use GetPaymentConsentsErrors.
     */
    public void getPaymentConsents(final IGetPaymentConsentsCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getPaymentConsents(callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetPaymentConsentsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetPaymentConsentsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetPaymentConsentsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Also takes no request; the confirmation goes to the data source after the token gate, and
     * token failures use ConfirmPaymentConsentsErrors.
     */
    public void confirmPaymentConsents(final IConfirmPaymentConsentsCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.confirmPaymentConsents(callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(ConfirmPaymentConsentsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(ConfirmPaymentConsentsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(ConfirmPaymentConsentsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });

    }

    /**
     * Lists the payment methods through the data source after the token gate; token failures use
     * GetPaymentMethodsErrors.
     */
    public void getPaymentMethods(final IGetPaymentMethodsCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getPaymentMethods(callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetPaymentMethodsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetPaymentMethodsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetPaymentMethodsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Passes the update request unchanged to the data source after the token gate; token failures
     * use UpdatePaymentMethodErrors.
     */
    public void updatePaymentMethod(final UpdatePaymentMethodRequest updatePaymentMethodRequest, final IUpdatePaymentMethodCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updatePaymentMethod(updatePaymentMethodRequest, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(UpdatePaymentMethodErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(UpdatePaymentMethodErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(UpdatePaymentMethodErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Passes the delete request unchanged to the data source after the token gate; token failures
     * use DeletePaymentMethodErrors.
     */
    public void deletePaymentMethod(final DeletePaymentMethodRequest deletePaymentMethodRequest, final IDeletePaymentMethodCallBack callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.deletePaymentMethod(deletePaymentMethodRequest, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(DeletePaymentMethodErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(DeletePaymentMethodErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(DeletePaymentMethodErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Reads the general consents through the data source after the token gate; token failures use
     * GetConsentsErrors.
     */
    public void getConsents(final IGetConsentsCallback callback){
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getConsents(callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetConsentsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetConsentsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetConsentsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }
}
