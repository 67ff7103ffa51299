/*
 * Connects each layout resource of this module to the class that binds it, so the androidx data
 * binding runtime can turn an inflated view into a typed binding. A layout resource id is first
 * changed into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then
 * checks the root view's tag against the one accepted tag string and builds the matching binding,
 * or throws when the tag is absent or different. InnerLayoutIdLookup maps the same tag strings
 * back to resource ids, and InnerBrLookup maps binding variable ids to names. The layout tables
 * and the switch are written out separately, so each layout must appear in all three with matching
 * names and numbers.
 */
package com.jalmenia.ecisdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.databinding.ActivitySdkAccessBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkFragmentContainerBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkRecoverPasswordBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkRegisterBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessCancelBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddNewAddressBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddressListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkConfirmEmailBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkMyProfileBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkOrderListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentAddBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentAddListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsDetailBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentEciCardBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentOneClickBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentsWelcomeBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRecoverPasswordBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRedsysBankCardBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterConsentsBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprDetailBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkAddressBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkGenericToolbarBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkReloadBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkSearchBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkToolbarBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkGdprItemBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemAddressBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemOrderBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentOptionBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemProgressBarBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkLoadingButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once when its class is initialized,
 * so any two instances of this mapper answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run densely from 1 to 40, one per layout, and none may be 0, because
   * INTERNAL_LAYOUT_ID_LOOKUP reports 0 for a resource id it does not hold and getDataBinder
   * treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSDKACCESS = 1;
  
  private static final int LAYOUT_ACTIVITYSDKFRAGMENTCONTAINER = 2;
  
  private static final int LAYOUT_ACTIVITYSDKRECOVERPASSWORD = 3;
  
  private static final int LAYOUT_ACTIVITYSDKREGISTER = 4;
  
  private static final int LAYOUT_FRAGMENTSDKACCESS = 5;
  
  private static final int LAYOUT_FRAGMENTSDKACCESSCANCEL = 6;
  
  private static final int LAYOUT_FRAGMENTSDKADDNEWADDRESS = 7;
  
  private static final int LAYOUT_FRAGMENTSDKADDRESSLIST = 8;
  
  private static final int LAYOUT_FRAGMENTSDKCONFIRMEMAIL = 9;
  
  private static final int LAYOUT_FRAGMENTSDKMYPROFILE = 10;
  
  private static final int LAYOUT_FRAGMENTSDKORDERLIST = 11;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTADD = 12;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTADDLIST = 13;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTS = 14;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTSDETAIL = 15;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTECICARD = 16;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTLIST = 17;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTONECLICK = 18;
  
  private static final int LAYOUT_FRAGMENTSDKPAYMENTSWELCOME = 19;
  
  private static final int LAYOUT_FRAGMENTSDKRECOVERPASSWORD = 20;
  
  private static final int LAYOUT_FRAGMENTSDKREDSYSBANKCARD = 21;
  
  private static final int LAYOUT_FRAGMENTSDKREGISTER = 22;
  
  private static final int LAYOUT_FRAGMENTSDKREGISTERCONSENTS = 23;
  
  private static final int LAYOUT_FRAGMENTSDKREGISTERGDPR = 24;
  
  private static final int LAYOUT_FRAGMENTSDKREGISTERGDPRDETAIL = 25;
  
  private static final int LAYOUT_INCLUDESDKADDRESS = 26;
  
  private static final int LAYOUT_INCLUDESDKGENERICTOOLBAR = 27;
  
  private static final int LAYOUT_INCLUDESDKREGISTERUSERICON = 28;
  
  private static final int LAYOUT_INCLUDESDKRELOAD = 29;
  
  private static final int LAYOUT_INCLUDESDKSEARCH = 30;
  
  private static final int LAYOUT_INCLUDESDKSPINNERLINE = 31;
  
  private static final int LAYOUT_INCLUDESDKTOOLBAR = 32;
  
  private static final int LAYOUT_SDKGDPRITEM = 33;
  
  private static final int LAYOUT_SDKINCLUDERELOADIMAGE = 34;
  
  private static final int LAYOUT_SDKITEMADDRESS = 35;
  
  private static final int LAYOUT_SDKITEMORDER = 36;
  
  private static final int LAYOUT_SDKITEMPAYMENT = 37;
  
  private static final int LAYOUT_SDKITEMPAYMENTOPTION = 38;
  
  private static final int LAYOUT_SDKITEMPROGRESSBAR = 39;
  
  /**
   * The highest local id equals the number of layouts, 40, which is also the initial capacity
   * given to both layout tables below; a further layout would take 41.
   */
  private static final int LAYOUT_SDKLOADINGBUTTON = 40;
  
  /**
   * Changes R.layout resource ids, which are large and scattered values, into the small local ids
   * above so the switch in getDataBinder can branch on dense constants. SparseIntArray keeps its
   * int keys sorted and finds them by binary search without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);
  
  static {
    // Runs once during class initialization, before any getDataBinder call can read the table;
    // each resource id is paired with exactly one local id, and a second put for the same resource
    // id would replace the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_access, LAYOUT_ACTIVITYSDKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_fragment_container, LAYOUT_ACTIVITYSDKFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_recover_password, LAYOUT_ACTIVITYSDKRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_register, LAYOUT_ACTIVITYSDKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_access, LAYOUT_FRAGMENTSDKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_access_cancel, LAYOUT_FRAGMENTSDKACCESSCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_add_new_address, LAYOUT_FRAGMENTSDKADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_address_list, LAYOUT_FRAGMENTSDKADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_confirm_email, LAYOUT_FRAGMENTSDKCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_my_profile, LAYOUT_FRAGMENTSDKMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_order_list, LAYOUT_FRAGMENTSDKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_add, LAYOUT_FRAGMENTSDKPAYMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_add_list, LAYOUT_FRAGMENTSDKPAYMENTADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_bank_card_consents, LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_bank_card_consents_detail, LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_eci_card, LAYOUT_FRAGMENTSDKPAYMENTECICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_list, LAYOUT_FRAGMENTSDKPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_one_click, LAYOUT_FRAGMENTSDKPAYMENTONECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payments_welcome, LAYOUT_FRAGMENTSDKPAYMENTSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_recover_password, LAYOUT_FRAGMENTSDKRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_redsys_bank_card, LAYOUT_FRAGMENTSDKREDSYSBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register, LAYOUT_FRAGMENTSDKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register_consents, LAYOUT_FRAGMENTSDKREGISTERCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register_gdpr, LAYOUT_FRAGMENTSDKREGISTERGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register_gdpr_detail, LAYOUT_FRAGMENTSDKREGISTERGDPRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_address, LAYOUT_INCLUDESDKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_generic_toolbar, LAYOUT_INCLUDESDKGENERICTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_register_user_icon, LAYOUT_INCLUDESDKREGISTERUSERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_reload, LAYOUT_INCLUDESDKRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_search, LAYOUT_INCLUDESDKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_spinner_line, LAYOUT_INCLUDESDKSPINNERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_toolbar, LAYOUT_INCLUDESDKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_gdpr_item, LAYOUT_SDKGDPRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_include_reload_image, LAYOUT_SDKINCLUDERELOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_address, LAYOUT_SDKITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_order, LAYOUT_SDKITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_payment, LAYOUT_SDKITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_payment_option, LAYOUT_SDKITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_progress_bar, LAYOUT_SDKITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_loading_button, LAYOUT_SDKLOADINGBUTTON);
  }
  
  /**
   * Builds the binding for a layout whose inflation gives a single root view. For a layoutId
   * outside this module's table it returns null without reading the view at all, so views from
   * other layouts need no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why 0 is never used as a
    // local id and the test below is against 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here; it names which form of the
      // layout was inflated and decides whether a binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any binding, so the call
        // fails instead of returning null, which would look the same as a foreign layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal exactly layout/<name>_0, the same key
      // that InnerLayoutIdLookup stores for that layout, and any other value throws
      // IllegalArgumentException naming the layout and the tag received. There is one case for
      // each local id from 1 to 40 and no default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSDKACCESS: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the throw below rather than raising a cast error.
          if ("layout/activity_sdk_access_0".equals(tag)) {
            return new ActivitySdkAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKFRAGMENTCONTAINER: {
          if ("layout/activity_sdk_fragment_container_0".equals(tag)) {
            return new ActivitySdkFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKRECOVERPASSWORD: {
          if ("layout/activity_sdk_recover_password_0".equals(tag)) {
            return new ActivitySdkRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKREGISTER: {
          if ("layout/activity_sdk_register_0".equals(tag)) {
            return new ActivitySdkRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKACCESS: {
          if ("layout/fragment_sdk_access_0".equals(tag)) {
            return new FragmentSdkAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKACCESSCANCEL: {
          if ("layout/fragment_sdk_access_cancel_0".equals(tag)) {
            return new FragmentSdkAccessCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_access_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKADDNEWADDRESS: {
          if ("layout/fragment_sdk_add_new_address_0".equals(tag)) {
            return new FragmentSdkAddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKADDRESSLIST: {
          if ("layout/fragment_sdk_address_list_0".equals(tag)) {
            return new FragmentSdkAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKCONFIRMEMAIL: {
          if ("layout/fragment_sdk_confirm_email_0".equals(tag)) {
            return new FragmentSdkConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKMYPROFILE: {
          if ("layout/fragment_sdk_my_profile_0".equals(tag)) {
            return new FragmentSdkMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKORDERLIST: {
          if ("layout/fragment_sdk_order_list_0".equals(tag)) {
            return new FragmentSdkOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTADD: {
          if ("layout/fragment_sdk_payment_add_0".equals(tag)) {
            return new FragmentSdkPaymentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTADDLIST: {
          if ("layout/fragment_sdk_payment_add_list_0".equals(tag)) {
            return new FragmentSdkPaymentAddListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_add_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTS: {
          if ("layout/fragment_sdk_payment_bank_card_consents_0".equals(tag)) {
            return new FragmentSdkPaymentBankCardConsentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_bank_card_consents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTSDETAIL: {
          if ("layout/fragment_sdk_payment_bank_card_consents_detail_0".equals(tag)) {
            return new FragmentSdkPaymentBankCardConsentsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_bank_card_consents_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTECICARD: {
          if ("layout/fragment_sdk_payment_eci_card_0".equals(tag)) {
            return new FragmentSdkPaymentEciCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_eci_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTLIST: {
          if ("layout/fragment_sdk_payment_list_0".equals(tag)) {
            return new FragmentSdkPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTONECLICK: {
          if ("layout/fragment_sdk_payment_one_click_0".equals(tag)) {
            return new FragmentSdkPaymentOneClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_one_click is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTSWELCOME: {
          if ("layout/fragment_sdk_payments_welcome_0".equals(tag)) {
            return new FragmentSdkPaymentsWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payments_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKRECOVERPASSWORD: {
          // The comparison is exact and case-sensitive, with no trimming or prefix match, so a tag
          // that differs only in its trailing index is rejected.
          if ("layout/fragment_sdk_recover_password_0".equals(tag)) {
            return new FragmentSdkRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREDSYSBANKCARD: {
          if ("layout/fragment_sdk_redsys_bank_card_0".equals(tag)) {
            return new FragmentSdkRedsysBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_redsys_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTER: {
          if ("layout/fragment_sdk_register_0".equals(tag)) {
            return new FragmentSdkRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTERCONSENTS: {
          if ("layout/fragment_sdk_register_consents_0".equals(tag)) {
            return new FragmentSdkRegisterConsentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register_consents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTERGDPR: {
          if ("layout/fragment_sdk_register_gdpr_0".equals(tag)) {
            return new FragmentSdkRegisterGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTERGDPRDETAIL: {
          if ("layout/fragment_sdk_register_gdpr_detail_0".equals(tag)) {
            return new FragmentSdkRegisterGdprDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register_gdpr_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKADDRESS: {
          if ("layout/include_sdk_address_0".equals(tag)) {
            return new IncludeSdkAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKGENERICTOOLBAR: {
          if ("layout/include_sdk_generic_toolbar_0".equals(tag)) {
            return new IncludeSdkGenericToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_generic_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKREGISTERUSERICON: {
          if ("layout/include_sdk_register_user_icon_0".equals(tag)) {
            return new IncludeSdkRegisterUserIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_register_user_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKRELOAD: {
          if ("layout/include_sdk_reload_0".equals(tag)) {
            return new IncludeSdkReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKSEARCH: {
          if ("layout/include_sdk_search_0".equals(tag)) {
            return new IncludeSdkSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKSPINNERLINE: {
          if ("layout/include_sdk_spinner_line_0".equals(tag)) {
            return new IncludeSdkSpinnerLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_spinner_line is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKTOOLBAR: {
          if ("layout/include_sdk_toolbar_0".equals(tag)) {
            return new IncludeSdkToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKGDPRITEM: {
          if ("layout/sdk_gdpr_item_0".equals(tag)) {
            return new SdkGdprItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_gdpr_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKINCLUDERELOADIMAGE: {
          if ("layout/sdk_include_reload_image_0".equals(tag)) {
            return new SdkIncludeReloadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_include_reload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMADDRESS: {
          if ("layout/sdk_item_address_0".equals(tag)) {
            return new SdkItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_address is invalid. Received: " + tag);
        }
        // For example, a view inflated from R.layout.sdk_item_order maps to local id 36 and lands
        // here; with tag layout/sdk_item_order_0 it gets a new SdkItemOrderBindingImpl, while a
        // tag of layout/sdk_item_order_1 throws with that value in the message.
        case  LAYOUT_SDKITEMORDER: {
          if ("layout/sdk_item_order_0".equals(tag)) {
            return new SdkItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMPAYMENT: {
          if ("layout/sdk_item_payment_0".equals(tag)) {
            return new SdkItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMPAYMENTOPTION: {
          if ("layout/sdk_item_payment_option_0".equals(tag)) {
            return new SdkItemPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMPROGRESSBAR: {
          if ("layout/sdk_item_progress_bar_0".equals(tag)) {
            return new SdkItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_progress_bar is invalid. Received: " + tag);
        }
        // Last case of the switch; a new local id put into INTERNAL_LAYOUT_ID_LOOKUP without a
        // matching case here would skip the switch and return null instead of failing.
        case  LAYOUT_SDKLOADINGBUTTON: {
          if ("layout/sdk_loading_button_0".equals(tag)) {
            return new SdkLoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_loading_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 40 either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for an inflation that yields several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so to the caller an empty input looks
    // the same as an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check still runs for this module's layouts, so a known layout whose first root has
      // no tag throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every input that passes the tag check ends at return null;
      // none of the 40 layouts in the table gets a binding from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Changes a root tag string back into its R.layout id, the reverse of the tag check in
   * getDataBinder. A null tag, or one not in the map, yields 0; for example
   * layout/sdk_loading_button_0 gives R.layout.sdk_loading_button, while
   * layout/sdk_loading_button_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that holder class, so the
    // 40-entry map is built on the first call here and not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is checked
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup: id 0 gives _all, id 1 gives obj, and any
   * other id gives null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that the data binding runtime should consult as well. A new
   * one-element list is built on each call, so the caller may keep or change it without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is written with its full package path because its simple
    // name, DataBinderMapperImpl, is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id names, built the first time convertBrIdToString reads sKeys rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with _all and id 1 with obj; these are the only two names stored, so every
      // other id maps to nothing.
      sKeys.put(0, "_all");
      sKeys.put(1, "obj");
    }
  }

  /**
   * Holder for the tag-to-layout map, kept in its own class so it is built only when getLayoutId
   * first reads it. Its keys must match, character for character, the literals tested in
   * getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is layout/ followed by the resource name and _0, and each value is that layout's
      // R.layout id. The 40 entries mirror INTERNAL_LAYOUT_ID_LOOKUP one for one, and a duplicate
      // key would replace the earlier value.
      sKeys.put("layout/activity_sdk_access_0", R.layout.activity_sdk_access);
      sKeys.put("layout/activity_sdk_fragment_container_0", R.layout.activity_sdk_fragment_container);
      sKeys.put("layout/activity_sdk_recover_password_0", R.layout.activity_sdk_recover_password);
      sKeys.put("layout/activity_sdk_register_0", R.layout.activity_sdk_register);
      sKeys.put("layout/fragment_sdk_access_0", R.layout.fragment_sdk_access);
      sKeys.put("layout/fragment_sdk_access_cancel_0", R.layout.fragment_sdk_access_cancel);
      sKeys.put("layout/fragment_sdk_add_new_address_0", R.layout.fragment_sdk_add_new_address);
      sKeys.put("layout/fragment_sdk_address_list_0", R.layout.fragment_sdk_address_list);
      sKeys.put("layout/fragment_sdk_confirm_email_0", R.layout.fragment_sdk_confirm_email);
      sKeys.put("layout/fragment_sdk_my_profile_0", R.layout.fragment_sdk_my_profile);
      sKeys.put("layout/fragment_sdk_order_list_0", R.layout.fragment_sdk_order_list);
      sKeys.put("layout/fragment_sdk_payment_add_0", R.layout.fragment_sdk_payment_add);
      sKeys.put("layout/fragment_sdk_payment_add_list_0", R.layout.fragment_sdk_payment_add_list);
      sKeys.put("layout/fragment_sdk_payment_bank_card_consents_0", R.layout.fragment_sdk_payment_bank_card_consents);
      sKeys.put("layout/fragment_sdk_payment_bank_card_consents_detail_0", R.layout.fragment_sdk_payment_bank_card_consents_detail);
      sKeys.put("layout/fragment_sdk_payment_eci_card_0", R.layout.fragment_sdk_payment_eci_card);
      sKeys.put("layout/fragment_sdk_payment_list_0", R.layout.fragment_sdk_payment_list);
      sKeys.put("layout/fragment_sdk_payment_one_click_0", R.layout.fragment_sdk_payment_one_click);
      sKeys.put("layout/fragment_sdk_payments_welcome_0", R.layout.fragment_sdk_payments_welcome);
      sKeys.put("layout/fragment_sdk_recover_password_0", R.layout.fragment_sdk_recover_password);
      sKeys.put("layout/fragment_sdk_redsys_bank_card_0", R.layout.fragment_sdk_redsys_bank_card);
      sKeys.put("layout/fragment_sdk_register_0", R.layout.fragment_sdk_register);
      sKeys.put("layout/fragment_sdk_register_consents_0", R.layout.fragment_sdk_register_consents);
      sKeys.put("layout/fragment_sdk_register_gdpr_0", R.layout.fragment_sdk_register_gdpr);
      sKeys.put("layout/fragment_sdk_register_gdpr_detail_0", R.layout.fragment_sdk_register_gdpr_detail);
      sKeys.put("layout/include_sdk_address_0", R.layout.include_sdk_address);
      sKeys.put("layout/include_sdk_generic_toolbar_0", R.layout.include_sdk_generic_toolbar);
      sKeys.put("layout/include_sdk_register_user_icon_0", R.layout.include_sdk_register_user_icon);
      sKeys.put("layout/include_sdk_reload_0", R.layout.include_sdk_reload);
      sKeys.put("layout/include_sdk_search_0", R.layout.include_sdk_search);
      sKeys.put("layout/include_sdk_spinner_line_0", R.layout.include_sdk_spinner_line);
      sKeys.put("layout/include_sdk_toolbar_0", R.layout.include_sdk_toolbar);
      sKeys.put("layout/sdk_gdpr_item_0", R.layout.sdk_gdpr_item);
      sKeys.put("layout/sdk_include_reload_image_0", R.layout.sdk_include_reload_image);
      sKeys.put("layout/sdk_item_address_0", R.layout.sdk_item_address);
      sKeys.put("layout/sdk_item_order_0", R.layout.sdk_item_order);
      sKeys.put("layout/sdk_item_payment_0", R.layout.sdk_item_payment);
      sKeys.put("layout/sdk_item_payment_option_0", R.layout.sdk_item_payment_option);
      sKeys.put("layout/sdk_item_progress_bar_0", R.layout.sdk_item_progress_bar);
      // Last entry. Adding a layout means adding a local id constant, an INTERNAL_LAYOUT_ID_LOOKUP
      // pair, a switch case and a key here, all spelled with the same layout name.
      sKeys.put("layout/sdk_loading_button_0", R.layout.sdk_loading_button);
    }
  }
}
