/*
 * Loads the customer's payment methods and addresses for the payment list. Each load answers from
 * the shared ProfileCache when it holds entries and otherwise asks ECISDK.profile. Results and
 * errors go to the listener, while the view only gets loading calls around remote requests. Each
 * remote failure becomes a string resource id, or 0 when no message matches.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentMethodsCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.ArrayList;
import java.util.List;

public class EciPaymentListPresenter {

    private IBaseView view;
    private IEciPaymentListPresenterListener listener;

    public EciPaymentListPresenter(IBaseView view, IEciPaymentListPresenterListener listener){
        this.view = view;
        this.listener = listener;
    }

    /**
     * An empty cached list starts a remote fetch. A non-empty one is mapped and delivered at once,
     * so that branch shows no loading indicator.
     */
    public void loadPaymentMethods(){
        List<PaymentMethodResponseCached> paymentMethodCache = ProfileCache.getInstance().getPaymentMethodCache();
        if(paymentMethodCache.isEmpty()){
            view.showLoading();
            ECISDK.profile.getPaymentMethods(new IGetPaymentMethodsCallback() {
                @Override
                public void onSuccess(List<PaymentMethodResponse> paymentMethods) {
                    listener.onPaymentsLoaded(paymentMethods);
                }

                @Override
                public void onFailure(GetPaymentMethodsErrors error) {
                    view.hideLoading();
                    // No connection, response problem and blocked client each get their own
                    // message. Any other error passes 0 as the id.
                    listener.onPaymentsLoadError(error.equals(GetPaymentMethodsErrors.NO_INTERNET_CONNECTION) ?
                            R.string.sdk_error_no_connection : error.equals(GetPaymentMethodsErrors.RESPONSE_PROBLEM) ?
                            R.string.sdk_error_response_problems : error.equals(GetPaymentMethodsErrors.CLIENT_BLOCKED) ?
                            R.string.sdk_error_account_block : 0);
                }
            });
        } else {
            // Entries are converted one by one in cache order, so the listener gets a list of the
            // same size.
            List<PaymentMethodResponse> mapped = new ArrayList<>();
            for(PaymentMethodResponseCached paymentMethod : paymentMethodCache){
                mapped.add(PaymentMethodResponseMapper.paymentMethodCachedToDomain(paymentMethod));
            }
            listener.onPaymentsLoaded(mapped);
        }
    }

    /**
     * Uses the same cache-or-fetch rule as loadPaymentMethods. The address cache already holds
     * AddressResponse objects, so a cache hit is passed on without mapping.
     */
    public void loadAddresses(){
        List<AddressResponse> addressCache = ProfileCache.getInstance().getAddressCache();
        if(addressCache.isEmpty()){
            view.showLoading();
            ECISDK.profile.getAddresses(new IGetCustomerAddressesCallback() {
                @Override
                public void onSuccess(ArrayList<AddressResponse> addresses) {
                    view.hideLoading();
                    listener.onAddressesLoaded(addresses);
                }

                @Override
                public void onFailure(GetCustomerAddressesErrors error) {
                    view.hideLoading();
                    // Adds a legal-block case to the payment-method mapping. For example,
                    // LEGAL_BLOCKED yields the bank-card legal block message, and an unmatched
                    // error yields 0.
                    listener.onAddressesLoadError(error.equals(GetCustomerAddressesErrors.NO_INTERNET_CONNECTION) ?
                            R.string.sdk_access_error_no_connection : error.equals(GetCustomerAddressesErrors.RESPONSE_PROBLEM) ?
                            R.string.sdk_address_error_response_problems : error.equals(GetCustomerAddressesErrors.CLIENT_BLOCKED) ?
                            R.string.sdk_error_account_block : error.equals(GetCustomerAddressesErrors.LEGAL_BLOCKED) ?
                            R.string.sdk_add_bank_card_error_account_legal_block : 0);
                }
            });
        } else {
            listener.onAddressesLoaded(addressCache);
        }
    }

}
