/*
 * Acts as the public entry point of the profile SDK, passing almost every customer, address,
 * phone, payment and consent operation straight to one EciProfileInteractor. Results come back
 * through the caller's callbacks. A few methods work without the interactor: one returns the fixed
 * list of phone prefixes, one builds the way-type list for a prefix, some create profile
 * fragments, and the start methods launch SdkFormFocusActivity with an Intent naming the fragment
 * to show. The only state is the interactor from the constructor and an optional analytics
 * listener, and logout clears the ProfileCache singleton.
 */
package com.jalmenia.ecisdk.profile.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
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
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.interactor.EciProfileInteractor;
import com.jalmenia.ecisdk.profile.layout.IEciProfileAnalyticsListener;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.layout.myprofile.EciMyProfileFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EciProfile {
    /**
     * Every delegating method below calls this object with its arguments unchanged. The
     * constructor does no null check, so a null interactor only fails, with a
     * NullPointerException, when one of those methods is first called.
     */
    private EciProfileInteractor interactor;
    /**
     * Stays null until it is assigned, either directly because the field is public or through
     * setEciProfileAnalyticsListener. Nothing in this class reads it.
     */
    public IEciProfileAnalyticsListener eciProfileAnalyticsListener;

    public EciProfile(EciProfileInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by its array, so callers can replace elements
     * but add or remove throws UnsupportedOperationException. ES, PT, GB and FR come first, ahead
     * of the longer run of other prefixes, so a picker built from this list puts them at the top.
     * A new list is built on each call.
     */
    public List<Prefix> getPrefixes() {
        return Arrays.asList(Prefix.ES, Prefix.PT, Prefix.GB, Prefix.FR, Prefix.AC, Prefix.AD, Prefix.AE, Prefix.AF,
                Prefix.AG, Prefix.AI, Prefix.AL, Prefix.AM, Prefix.AN, Prefix.AO, Prefix.AR, Prefix.AS, Prefix.AT,
                Prefix.AU, Prefix.AW, Prefix.AX, Prefix.AZ, Prefix.BA, Prefix.BB, Prefix.BD, Prefix.BE, Prefix.BF,
                Prefix.BG, Prefix.BH, Prefix.BI, Prefix.BJ, Prefix.BM, Prefix.BN, Prefix.BO, Prefix.BR, Prefix.BS,
                Prefix.BT, Prefix.BW, Prefix.BY, Prefix.BZ, Prefix.CA, Prefix.CC, Prefix.CD, Prefix.CG, Prefix.CH,
                Prefix.CI, Prefix.CF, Prefix.CK, Prefix.CL, Prefix.CM, Prefix.CN, Prefix.CO, Prefix.CR, Prefix.CU,
                Prefix.CV, Prefix.CX, Prefix.CY, Prefix.CZ, Prefix.HR, Prefix.DK, Prefix.DJ, Prefix.DM, Prefix.DO,
                Prefix.DZ, Prefix.EC, Prefix.EG, Prefix.ER, Prefix.EE, Prefix.ET, Prefix.FJ, Prefix.FK, Prefix.FI,
                Prefix.FM, Prefix.FO, Prefix.GA, Prefix.GD, Prefix.GE, Prefix.GG, Prefix.GF, Prefix.GH, Prefix.GI,
                Prefix.GL, Prefix.GM, Prefix.GN, Prefix.GP, Prefix.GQ, Prefix.GR, Prefix.GT, Prefix.GU, Prefix.GW,
                Prefix.GY, Prefix.HK, Prefix.HN, Prefix.HT, Prefix.HU, Prefix.ID, Prefix.IE, Prefix.IL, Prefix.IM,
                Prefix.IS, Prefix.IN, Prefix.IR, Prefix.IO, Prefix.IQ, Prefix.IT, Prefix.JE, Prefix.JM, Prefix.JO,
                Prefix.JP, Prefix.KE, Prefix.KI, Prefix.KG, Prefix.KH, Prefix.KM, Prefix.KN, Prefix.KP, Prefix.KR,
                Prefix.KW, Prefix.KY, Prefix.KZ, Prefix.LA, Prefix.LB, Prefix.LC, Prefix.LI, Prefix.LK, Prefix.LS,
                Prefix.LR, Prefix.LT, Prefix.LU, Prefix.LV, Prefix.LY, Prefix.MC, Prefix.MA, Prefix.MD, Prefix.ME,
                Prefix.MH, Prefix.MG, Prefix.MK, Prefix.ML, Prefix.MN, Prefix.MO, Prefix.MP, Prefix.MQ, Prefix.MR,
                Prefix.MS, Prefix.MT, Prefix.MV, Prefix.MW, Prefix.MU, Prefix.MX, Prefix.MY, Prefix.MZ, Prefix.MM,
                Prefix.NA, Prefix.NC, Prefix.NE, Prefix.NF, Prefix.NG, Prefix.NI, Prefix.NL, Prefix.NO, Prefix.NP,
                Prefix.NR, Prefix.NU, Prefix.NZ, Prefix.OM, Prefix.PA, Prefix.PE, Prefix.PF, Prefix.PG, Prefix.PL,
                Prefix.PM, Prefix.PH, Prefix.PK, Prefix.PW, Prefix.PY, Prefix.PR, Prefix.QA, Prefix.RE, Prefix.RO,
                Prefix.RS, Prefix.RU, Prefix.RW, Prefix.SA, Prefix.SB, Prefix.SC, Prefix.SD, Prefix.SE, Prefix.SG,
                Prefix.SH, Prefix.SI, Prefix.SJ, Prefix.SK, Prefix.SL, Prefix.SM, Prefix.SN, Prefix.SO, Prefix.SR,
                Prefix.ST, Prefix.SV, Prefix.SY, Prefix.SZ, Prefix.TA, Prefix.TC, Prefix.TD, Prefix.TG, Prefix.TH,
                Prefix.TJ, Prefix.TK, Prefix.TL, Prefix.TM, Prefix.TN, Prefix.TO, Prefix.TR, Prefix.TT, Prefix.TV,
                Prefix.TW, Prefix.TZ, Prefix.UA, Prefix.UG, Prefix.US, Prefix.UY, Prefix.UZ, Prefix.VA, Prefix.VC,
                Prefix.VE, Prefix.VG, Prefix.VI, Prefix.VN, Prefix.VU, Prefix.WF, Prefix.WS, Prefix.YE, Prefix.YT,
                Prefix.ZA, Prefix.ZM, Prefix.ZW);
    }

    /**
     * A non-empty result is possible only for ES and PT. For those, each WayType whose fillWayName
     * returns non-null for this context and prefix is kept, in WayType.values() order. Every other
     * prefix, FR for example, gives an empty list. A null prefix throws NullPointerException at
     * the switch, because switching on an enum reads its ordinal.
     */
    public List<WayType> getWayTypesBy(Context context, Prefix prefix) {
        List<WayType> wayTypes;

        switch (prefix) {
            case ES:
            case PT:
                // A new ArrayList is used on both branches, so the caller owns the result and may
                // change it without touching shared state.
                wayTypes = new ArrayList<>();

                // fillWayName needs the Context, so the filtering is done on each call rather than
                // cached.
                for (WayType type : WayType.values())
                    if (type.fillWayName(context, prefix) != null)
                        wayTypes.add(type);
                break;
            default:
                wayTypes = new ArrayList<>(); // empty list
        }

        return wayTypes;
    }

    /**
     * The password and email updates pass the request and callback through unchanged. Any
     * validation or error reporting happens in the interactor.
     */
    public void updatePassword(UpdatePasswordRequest request, IUpdatePasswordCallback callback) {
        interactor.updatePassword(request, callback);
    }

    public void updateEmail(UpdateEmailRequest request, IUpdateEmailCallback callback) {
        interactor.updateEmail(request, callback);
    }

    public void getAddresses(IGetCustomerAddressesCallback callback) {
        interactor.getAddresses(callback);
    }

    /**
     * Unlike getEciAddressListFragment, this method does not check mode. Any int is put in the
     * bundle under "mode", and the opened fragment must handle it.
     */
    public void startEciAddressListActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);
        // startEciPaymentMethodsActivity and startMyProfileActivity use the same extra keys,
        // "form_focus_fragment" and "fragment_bundle", so a change to these strings must be made
        // in all three places.
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddressListFragment);

        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        intent.putExtra("fragment_bundle", bundle);

        // startActivity is used, so unlike startMyProfileActivity no result comes back to the
        // calling activity.
        activity.startActivity(intent);
    }

    /**
     * Returns null for a mode other than the two named constants, so callers must check before
     * adding the fragment to a transaction.
     */
    public EciAddressListFragment getEciAddressListFragment(int mode) {
        // only modes 0 and 1 are supported
        if (mode == EciAddressListFragment.EDITABLE_MODE || mode == EciAddressListFragment.SELECTABLE_MODE)
            return EciAddressListFragment.newInstance(mode);

        return null;
    }

    public void getAddress(String deliveryAddressId, IGetCustomerAddressCallback callback) {
        interactor.getAddress(deliveryAddressId, callback);
    }

    public void createAddress(CreateAddressRequest request, IAddCustomerAddressCallback callback) {
        interactor.createAddress(request, callback);
    }

    /**
     * The WithModal variants take no callback. Unlike the callback-based methods here, they report
     * nothing back through this class.
     */
    public void createAddressWithModal() {
        interactor.createAddressWithModal();
    }

    public void deleteAddress(DeleteAddressRequest request, IDeleteCustomerAddressResponseCallback callback) {
        interactor.deleteAddress(request, callback);
    }

    public void updateAddress(UpdateAddressRequest request, IUpdateCustomerAddressResponseCallback callback) {
        interactor.updateAddress(request, callback);
    }

    public void resendAddressActivationEmail(ResendAddressActivationEmailRequest request, IResendAddressActivationEmailCallback callback) {
        interactor.resendAddressActivationEmail(request, callback);
    }

    public void updateAddressWithModal(String deliveryAddressId) {
        interactor.updateAddressWithModal(deliveryAddressId);
    }

    public void getCustomer(IGetCustomerCallback callback) {
        interactor.getCustomer(callback);
    }

    public void getCustomerWithModal() {
        interactor.getCustomerWithModal();
    }

    public void updatePersonalData(UpdatePersonalDataRequest request, IUpdateCustomerResponseCallback callback) {
        interactor.updatePersonalData(request, callback);
    }

    public void getPhones(IGetCustomerPhonesCallback callback) {
        interactor.getPhones(callback);
    }

    public void setPhone(SetPhoneRequest request, ISetPhoneCallback callback) {
        interactor.setPhone(request, callback);
    }

    /**
     * The five requests go to the interactor in one call with a single callback. Both phone
     * arguments are SetPhoneRequest, so swapping the landline and cell phone requests still
     * compiles but sends each number to the wrong slot. Keep the landline-then-cell order.
     */
    public void updateCustomer(UpdatePersonalDataRequest updatePersonalDataRequest,
                               SetPhoneRequest setLandLinePhoneRequest,
                               SetPhoneRequest setCellPhoneRequest,
                               UpdatePasswordRequest passwordRequest,
                               UpdateEmailRequest emailRequest,
                               IUpdateCustomerCallback callback) {
        interactor.updateCustomer(updatePersonalDataRequest, setLandLinePhoneRequest, setCellPhoneRequest, passwordRequest, emailRequest, callback);
    }

    public void getCountriesAndCities(IGetCountriesAndCitiesCallback callback) {
        interactor.getCountriesAndCities(callback);
    }

    public void getEciHash(GetEciHashRequest request, IGetEciHashCallback callback) {
        interactor.getEciHash(request, callback);
    }

    /**
     * Only this operation returns a value, the WebView the interactor builds. The page URI, both
     * intercept URIs and the callback are passed through unchanged.
     */
    public WebView getEciCardValidationWebView(String uri, String firstInterceptUri, String secondInterceptUri, IWebViewCallback callback) {
        return interactor.getEciCardValidationWebView(uri, firstInterceptUri, secondInterceptUri, callback);
    }

    public void getRedsysUrl(GetRedsysUrlRequest request, IGetRedsysUrlCallback callback) {
        interactor.getRedsysUrl(request, callback);
    }

    /**
     * The mode check here only compares against SELECTABLE_MODE, so EDITABLE_MODE falls into the
     * else branch together with out-of-range values.
     */
    public void startEciPaymentMethodsActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);

        // Mode 1 opens the payment list with a "fragment_bundle" holding the mode; any other mode
        // opens PaymentConfigurationFragment with no bundle at all.
        if (mode == EciPaymentListFragment.SELECTABLE_MODE) {
            intent.putExtra("form_focus_fragment",
                    SdkFormFocusActivity.FormFocusFragments.PaymentListFragment);

            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);
            intent.putExtra("fragment_bundle", bundle);
        } else
            intent.putExtra("form_focus_fragment",
                    SdkFormFocusActivity.FormFocusFragments.PaymentConfigurationFragment);

        activity.startActivity(intent);
    }

    /**
     * The welcome fragment takes no mode, unlike the list fragments, so this method never returns
     * null on its own account.
     */
    public EciPaymentsWelcomeFragment getEciPaymentWelcomeFragment() {
        return EciPaymentsWelcomeFragment.newInstance();
    }

    /**
     * Applies the same two-constant check as getEciAddressListFragment, but with the payment
     * list's own constants. Any other mode gives null, and the caller must check for it.
     */
    public EciPaymentListFragment getEciPaymentListFragment(int mode) {
        // only modes 0 and 1 are supported
        if (mode == EciPaymentListFragment.EDITABLE_MODE || mode == EciPaymentListFragment.SELECTABLE_MODE)
            return EciPaymentListFragment.newInstance(mode);

        return null;
    }

    public void getPaymentMethods(IGetPaymentMethodsCallback callback) {
        interactor.getPaymentMethods(callback);
    }

    public void createPaymentMethod(CreatePaymentMethodRequest request, ICreatePaymentMethodCallback callback) {
        interactor.createPaymentMethod(request, callback);
    }

    /**
     * The consent calls differ in their inputs: getPaymentConsents and confirmPaymentConsents take
     * only a callback, with no request object, unlike the payment-method create, update and delete
     * calls.
     */
    public void getPaymentConsents(IGetPaymentConsentsCallback callback) {
        interactor.getPaymentConsents(callback);
    }

    public void confirmPaymentConsents(IConfirmPaymentConsentsCallback callback) {
        interactor.confirmPaymentConsents(callback);
    }

    public void updatePaymentMethod(UpdatePaymentMethodRequest request, IUpdatePaymentMethodCallback callback) {
        interactor.updatePaymentMethod(request, callback);
    }

    public void deletePaymentMethod(DeletePaymentMethodRequest request, IDeletePaymentMethodCallBack callback) {
        interactor.deletePaymentMethod(request, callback);
    }

    public void getConsents(IGetConsentsCallback callback) {
        interactor.getConsents(callback);
    }

    /**
     * This is the one start method that uses startActivityForResult. The result arrives in the
     * given activity's onActivityResult under requestCode, so callers should pick a code they do
     * not use for other launches. No "fragment_bundle" extra is sent.
     */
    public void startMyProfileActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.MyProfileFragment);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Gives the profile fragment for embedding in the host's own layout, as the counterpart of
     * startMyProfileActivity, which shows it full screen.
     */
    public EciMyProfileFragment getEciMyProfileFragment() {
        return EciMyProfileFragment.newInstance();
    }

    /**
     * Replaces any earlier listener. Passing null clears it.
     */
    public void setEciProfileAnalyticsListener(IEciProfileAnalyticsListener eciProfileAnalyticsListener) {
        this.eciProfileAnalyticsListener = eciProfileAnalyticsListener;
    }

    /**
     * Clears only the shared ProfileCache instance. The interactor and the analytics listener are
     * kept, so the same EciProfile can still be used after logout.
     */
    public void logout() {
        ProfileCache.getInstance().clean();
    }
}
