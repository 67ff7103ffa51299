/*
 * Static helpers for the profile module. They filter phones and addresses by tag, work out which
 * parts of an edited customer profile differ from the cached one, and build email and phone
 * entries seeded from the cache. The compare and generate methods read ProfileCache and pass on
 * its InvalidParameterException. The class also holds string key constants and a reflection-based
 * routine. That routine sets the process-wide HTTP and HTTPS proxy properties and calls the app's
 * registered proxy-change receivers.
 */
package com.jalmenia.ecisdk.profile.tools;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.EmailData;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.TelephoneTags;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.jalmenia.ecisdk.profile.models.enums.UserNameTags;
import com.jalmenia.ecisdk.profile.models.mappers.CustomerProfileDataMapper;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.AddressesNet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Tools {

    public static final String IS_CHANGED_NEEDED = "is_change_needed";
    public static final String IS_FIRST_ADDRESS_KEY = "is_first_address";
    public static final String ADDRESS_EDIT_KEY = "address";

    /**
     * Keeps the phones tagged DEFAULT, each once. A null listNet yields an empty list, never null.
     */
    public static ArrayList<PhoneData> filterPhones(ArrayList<PhoneData> listNet) {
        ArrayList<PhoneData> list = new ArrayList<>();
        if (listNet != null) {
            for (PhoneData phoneData : listNet) {
                if (phoneData != null && phoneData.getTags() != null && phoneData.getTags().contains(TelephoneTags.DEFAULT.getValue())) {
                    list.add(phoneData);
                }
            }
        }
        return list;
    }

    /**
     * Returns one case per changed area, in a fixed order: PERSONAL_DATA, PASSWORD, USERNAME,
     * CELL_PHONE, LANDLINE_PHONE; an unchanged profile gives an empty list. The cached data is
     * first mapped to a CustomerProfile so both sides are compared as the same type. On the edited
     * profile, gender, given name, first surname, document type, document number and user name
     * must be non-null, since equals is called on them.
     */
    public static ArrayList<UpdateCustomerProfileCases> compareCustomerProfileWithCache(CustomerProfile customerProfile) throws InvalidParameterException {

        ArrayList<UpdateCustomerProfileCases> updateCustomerProfileCasesList = new ArrayList<>();
        CustomerProfile customerProfileCache = CustomerProfileDataMapper.customerNetToDomain(ProfileCache.getInstance().getCustomerProfileData());
        // A single differing field is enough to flag PERSONAL_DATA. A null second surname or birth
        // date on the edited profile counts as unchanged, so a null in either never triggers the
        // case on its own.
        if (!(customerProfile.getGender().equals(customerProfileCache.getGender())) ||
                !(customerProfile.getGivenName().equals(customerProfileCache.getGivenName())) ||
                !(customerProfile.getSurName1().equals(customerProfileCache.getSurName1())) ||
                !(customerProfile.getSurName2() == null || customerProfile.getSurName2().equals(customerProfileCache.getSurName2())) ||
                !(customerProfile.getBirthDate() == null || customerProfile.getBirthDate().equals(customerProfileCache.getBirthDate())) ||
                !(customerProfile.getDocumentType().equals(customerProfileCache.getDocumentType())) ||
                !(customerProfile.getDocumentNumber().equals(customerProfileCache.getDocumentNumber()))) {
            updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.PERSONAL_DATA);
        }
        // A password change is requested by supplying both the current and the new password;
        // neither value is compared with the cache.
        if (customerProfile.getPassword() != null && customerProfile.getNewPassword() != null) {
            updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.PASSWORD);
        }
        if (!(customerProfile.getUserName().equals(customerProfileCache.getUserName()))) {
            updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.USERNAME);
        }
        // When both number and country code are given, a change in either flags CELL_PHONE, for
        // example the same number with code 351 instead of 34. Otherwise CELL_PHONE is flagged
        // only when the number is null and the cache holds both a number and a code, which means
        // removing the phone. A number given without a code flags nothing.
        if (customerProfile.getCellPhone() != null && customerProfile.getCellPhoneCountryCode() != null) {
            if (!customerProfile.getCellPhone().equals(customerProfileCache.getCellPhone()) || !customerProfile.getCellPhoneCountryCode().equals(customerProfileCache.getCellPhoneCountryCode())) {
                updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.CELL_PHONE);
            }
        } else {
            if (customerProfile.getCellPhone() == null && customerProfileCache.getCellPhone() != null && customerProfileCache.getCellPhoneCountryCode() != null)
                updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.CELL_PHONE);
        }
        // Applies the same rules as the cell phone check to the landline fields.
        if (customerProfile.getLandLinePhone() != null && customerProfile.getLandLinePhoneCountryCode() != null) {
            if (!customerProfile.getLandLinePhone().equals(customerProfileCache.getLandLinePhone()) || !customerProfile.getLandLinePhoneCountryCode().equals(customerProfileCache.getLandLinePhoneCountryCode())) {
                updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.LANDLINE_PHONE);
            }
        } else {
            if (customerProfile.getLandLinePhone() == null && customerProfileCache.getLandLinePhone() != null && customerProfileCache.getLandLinePhoneCountryCode() != null)
                updateCustomerProfileCasesList.add(UpdateCustomerProfileCases.LANDLINE_PHONE);
        }
        return updateCustomerProfileCasesList;
    }


    /**
     * Takes the first cached email tagged both DEFAULT and USER_NAME and sets the new address on
     * that same object from getEmailDatas, not on a copy. If no entry has both tags, the result is
     * a fresh EmailData on which the given email is never set. The cached email list and each
     * entry's tags must be non-null.
     */
    public static EmailData generateEmailDataFromCache(String email) throws InvalidParameterException {

        EmailData emailData = new EmailData();
        for (EmailData cachedEmail : ProfileCache.getInstance().getCustomerProfileData().getEmailDatas()) {
            if (cachedEmail.getTags().contains(UserNameTags.DEFAULT.getValue()) && cachedEmail.getTags().contains(UserNameTags.USER_NAME.getValue())) {
                emailData = cachedEmail;
                emailData.setEmail(email);
                break;
            }
        }
        return emailData;
    }

    /**
     * Starts from a new PhoneData holding the given prefix, number and type, with empty tags. If a
     * cached phone of the same type carries the DEFAULT tag, that cached object is returned
     * instead with only its number and prefix overwritten, so its id, tags and other fields are
     * kept. Cached phones whose tags are null are skipped.
     */
    public static PhoneData generatePhoneDataFromCache(String countryPrefix, String phoneNumber,  String phoneType) throws InvalidParameterException {
        PhoneData phoneData = new PhoneData();

        phoneData.setCountryPrefix(countryPrefix);
        phoneData.setNumber(phoneNumber);
        phoneData.setType(PhoneType.fromString(phoneType));
        phoneData.setTags(new ArrayList<String>());

        for (PhoneData cachedPhone : ProfileCache.getInstance().getCustomerProfileData().getPhoneDatas()) {
            if (cachedPhone.getTags() != null && cachedPhone.getTags().contains(TelephoneTags.DEFAULT.getValue()) && cachedPhone.getType() == PhoneType.fromString(phoneType)) {
                phoneData = cachedPhone;
                phoneData.setNumber(phoneNumber);
                phoneData.setCountryPrefix(countryPrefix);
                break;
            }
        }


        return phoneData;
    }

    /**
     * Keeps, in input order, the addresses whose tags contain the name of SHIPPING as a string;
     * addresses with null tags are dropped. deliverAddresses and its address list must be
     * non-null.
     */
    public static ArrayList<AddressNet> filterAddresses(AddressesNet deliverAddresses) {

        ArrayList<AddressNet> list = new ArrayList<>();

        for (AddressNet address : deliverAddresses.getAddressDatas()) {
            if (address.getTags() != null && address.getTags().contains(AddressTags.SHIPPING.toString())) {
                list.add(address);
            }
        }

        return list;
    }


    // Sets the proxy system properties and notifies the registered ProxyChangeListener receivers via reflection
    public static boolean setProxyKKPlus(WebView mWebView, String proxyHost, int proxyPort, String receiverClass) {
        Log.d("tag", "Setting proxy with >= 4.4 API.");

        Context appContext = mWebView.getContext().getApplicationContext();
        // These are process-wide JVM properties, and the port is stored as its decimal string, so
        // 8080 becomes "8080". They stay set even when the receiver notification below fails and
        // false is returned.
        System.setProperty("http.proxyHost", proxyHost);
        System.setProperty("http.proxyPort", proxyPort + "");
        System.setProperty("https.proxyHost", proxyHost);
        System.setProperty("https.proxyPort", proxyPort + "");

        try {
            // receiverClass is loaded by name and its mLoadedApk field is read from the
            // application context. That object's private mReceivers field is an ArrayMap whose
            // values are themselves ArrayMaps keyed by registered receiver objects.
            Class applicationCls = Class.forName(receiverClass);
            Field loadedApkField = applicationCls.getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(appContext);
            Class loadedApkCls = Class.forName("android.app.LoadedApk");
            Field receiversField = loadedApkCls.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);

            @SuppressWarnings("rawtypes")
            ArrayMap receivers = (ArrayMap) receiversField.get(loadedApk);
            for (Object receiverMap : receivers.values()) {
                for (Object rec : ((ArrayMap) receiverMap).keySet()) {
                    Class clazz = rec.getClass();
                    // Each receiver whose class name contains ProxyChangeListener has onReceive
                    // called directly with a PROXY_CHANGE intent; all other receivers are left
                    // untouched.
                    if (clazz.getName().contains("ProxyChangeListener")) {
                        Method onReceiveMethod = clazz.getDeclaredMethod("onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");

                        onReceiveMethod.invoke(rec, appContext, intent);
                    }
                }
            }

            Log.d("tag", "Setting proxy with >= 4.4 API successful!");
            // True means every lookup and invocation above completed without one of the caught
            // exceptions; it does not confirm that any listener was found.
            return true;
        } catch (ClassNotFoundException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String exceptionAsString = sw.toString();
            Log.v("tag", e.getMessage());
            Log.v("tag", exceptionAsString);
        } catch (NoSuchFieldException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String exceptionAsString = sw.toString();
            Log.v("tag", e.getMessage());
            Log.v("tag", exceptionAsString);
        } catch (IllegalAccessException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String exceptionAsString = sw.toString();
            Log.v("tag", e.getMessage());
            Log.v("tag", exceptionAsString);
        } catch (IllegalArgumentException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String exceptionAsString = sw.toString();
            Log.v("tag", e.getMessage());
            Log.v("tag", exceptionAsString);
        } catch (NoSuchMethodException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String exceptionAsString = sw.toString();
            Log.v("tag", e.getMessage());
            Log.v("tag", exceptionAsString);
        } catch (InvocationTargetException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String exceptionAsString = sw.toString();
            Log.v("tag", e.getMessage());
            Log.v("tag", exceptionAsString);
        }

        return false;
    }


}
