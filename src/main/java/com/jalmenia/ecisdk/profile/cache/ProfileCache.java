/*
 * Keeps profile data in memory for the process in a single lazily created instance: the customer
 * profile, phone data, payment methods and addresses. Getters return the live stored objects, and
 * setters replace them by reference. The payment method list also supports add, delete by value or
 * identifier, and replace by identifier. clean() drops the data and resets the singleton, so the
 * next getInstance starts with fresh empty lists.
 */
package com.jalmenia.ecisdk.profile.cache;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.ArrayList;
import java.util.List;

public class ProfileCache {

    private CustomerProfileNet mCustomerProfileNet;
    private ArrayList<PhoneData> phoneNetCache = new ArrayList<>();

    private List<PaymentMethodResponseCached> paymentMethodCache = new ArrayList<>();
    private List<AddressResponse> addressCache = new ArrayList<>();

    private static ProfileCache mProfileCache = null;
    private ProfileCache() {};

    /**
     * The synchronized method ensures only one instance is created when threads race on first
     * access. The other methods are not synchronized.
     */
    public synchronized static ProfileCache getInstance(){

        if(mProfileCache == null)
            mProfileCache = new ProfileCache();

        return mProfileCache;
    }

    /**
     * Returns the cached list itself, so changes made by the caller change the cache.
     */
    public ArrayList<PhoneData> getPhoneDatas(){
        return this.phoneNetCache;
    }

    public void setPhoneDatas(ArrayList<PhoneData> response){
        this.phoneNetCache = response;
    }


    public CustomerProfileNet getCustomerProfileData(){
        return this.mCustomerProfileNet;
    }

    public void setCustomerProfileData(CustomerProfileNet response){
        this.mCustomerProfileNet = response;
    }

    public List<PaymentMethodResponseCached> getPaymentMethodCache() {
        return paymentMethodCache;
    }

    public void setPaymentMethodCache(List<PaymentMethodResponseCached> paymentMethodCache){
        this.paymentMethodCache = paymentMethodCache;
    }

    /**
     * Appends without checking for an existing entry, so the same method can appear twice.
     */
    public void addPaymentMethodCache(PaymentMethodResponseCached paymentMethodCache){
        this.paymentMethodCache.add(paymentMethodCache);
    }

    /**
     * List.remove(Object) removes the first element equal to the argument by its equals method,
     * and does nothing if no element matches.
     */
    public void deletePaymentMethodCache(PaymentMethodResponseCached paymentMethodCache){
        this.paymentMethodCache.remove(paymentMethodCache);
    }

    /**
     * Scans from the front and removes only the first entry whose identifier matches. For
     * identifiers [a, b, a], deleting "a" leaves [b, a]. Each cached entry must have a non-null
     * identifier, because equals is called on it.
     */
    public void deletePaymentMethodCache(String identifier){

        PaymentMethodResponseCached paymentMethod;
        boolean exit = false;
        int position = 0;

        while((position < paymentMethodCache.size()) && !exit){
            paymentMethod = paymentMethodCache.get(position);

            if(paymentMethod.getIdentifier().equals(identifier)){
                exit = true;
                paymentMethodCache.remove(paymentMethod);
            }

            position++;

        }

    }

    // Replaces the cached entry with the same identifier, or appends it
    public void updatePaymentMethodCache(PaymentMethodResponseCached paymentMethodCache){

        PaymentMethodResponseCached paymentMethod;
        boolean exit = false;
        int position = 0;

        while((position < this.paymentMethodCache.size()) && !exit){
            paymentMethod = this.paymentMethodCache.get(position);

            if(paymentMethod.getIdentifier().equals(paymentMethodCache.getIdentifier())){
                exit = true;
                this.paymentMethodCache.remove(paymentMethod);
            }

            position++;

        }

        // The replacement is always appended, so it moves to the end. Updating b in [a, b, c]
        // gives [a, c, b], and an identifier not in the list simply grows it.
        this.paymentMethodCache.add(paymentMethodCache);
    }

    public List<AddressResponse> getAddressCache() {
        return addressCache;
    }

    public void setAddressCache(List<AddressResponse> addressCache){
        this.addressCache = addressCache;
    }

    public void addAddress(AddressResponse address){
        this.addressCache.add(address);
    }

    /**
     * Assigns a new list instead of clearing the old one, so lists returned earlier by
     * getPaymentMethodCache keep their entries. cleanAddressCache works the same way.
     */
    public void cleanPaymentMethodCache(){
        paymentMethodCache = new ArrayList<>();
    }

    public void cleanAddressCache(){
        addressCache = new ArrayList<>();
    }

    /**
     * Nulling the static field makes the next getInstance create a fresh instance with empty
     * lists. References obtained earlier still point to this instance, whose fields are now null.
     */
    public void clean(){
        phoneNetCache = null;
        mCustomerProfileNet = null;
        paymentMethodCache = null;
        addressCache = null;
        mProfileCache = null;
    }
}
