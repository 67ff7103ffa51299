/*
 * Abstract binding for fragment_sdk_add_new_address that exposes the form's views as final public
 * fields. These are the address name, extra info, contact name, surname, phone number and
 * observations inputs with their wrapping TextInputLayouts, the main and billing checkboxes, a
 * warning block and the save button. The constructor stores each field as passed and registers the
 * included phone country spinner line as a child binding, so rebinds and the lifecycle owner reach
 * it. The static inflate and bind methods return the implementation typed as this class, using
 * DataBindingUtil's default component unless one is given.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.profile.layout.address.addaddress.EciIncludeAddress;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_sdk_add_new_address. addressLayout is a view that holds its own
 * IncludeSdkAddressBinding; addressContactInputPhoneCountryLayout is the binding of an included
 * spinner line.
 */
public abstract class FragmentSdkAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressContactInputName;

  /**
   * This is a binding, not a view. Its own fields reach the spinner line's views, and it is
   * rebound together with this binding.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding addressContactInputPhoneCountryLayout;

  @NonNull
  public final TextInputEditText addressContactInputPhoneNumber;

  @NonNull
  public final TextInputEditText addressContactInputSurname1;

  @NonNull
  public final TextInputEditText addressContactInputSurname2;

  @NonNull
  public final TextInputEditText addressInputExtraInfo;

  @NonNull
  public final TextInputEditText addressInputName;

  @NonNull
  public final TextInputEditText addressInputObservations;

  @NonNull
  public final EciIncludeAddress addressLayout;

  @NonNull
  public final TextInputLayout addressNameTextinput;

  /**
   * No expression binds the checked state of either checkbox, since the layout declares no
   * variables.
   */
  @NonNull
  public final CheckBox billingAddress;

  @NonNull
  public final TextInputLayout extraInfoTextinput;

  @NonNull
  public final CheckBox mainAddress;

  @NonNull
  public final TextInputLayout nameTextinput;

  @NonNull
  public final TextInputLayout observationsTextinput;

  @NonNull
  public final TextInputLayout phoneNumberTextinput;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * The block that contains warningText; the binding never changes its visibility.
   */
  @NonNull
  public final LinearLayout sdkAddNewAddressModifyAddressWarning;

  @NonNull
  public final TextInputLayout surname1Textinput;

  @NonNull
  public final TextInputLayout surname2Textinput;

  @NonNull
  public final TextView warningText;

  /**
   * The views arrive in field-name order. The implementation passes a _localFieldCount of 1, which
   * covers the included binding.
   */
  protected FragmentSdkAddNewAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressContactInputName,
      IncludeSdkSpinnerLineBinding addressContactInputPhoneCountryLayout,
      TextInputEditText addressContactInputPhoneNumber,
      TextInputEditText addressContactInputSurname1, TextInputEditText addressContactInputSurname2,
      TextInputEditText addressInputExtraInfo, TextInputEditText addressInputName,
      TextInputEditText addressInputObservations, EciIncludeAddress addressLayout,
      TextInputLayout addressNameTextinput, CheckBox billingAddress,
      TextInputLayout extraInfoTextinput, CheckBox mainAddress, TextInputLayout nameTextinput,
      TextInputLayout observationsTextinput, TextInputLayout phoneNumberTextinput,
      LoadingButton saveButton, LinearLayout sdkAddNewAddressModifyAddressWarning,
      TextInputLayout surname1Textinput, TextInputLayout surname2Textinput, TextView warningText) {
    // The base class sets up the root and the binding component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContactInputName = addressContactInputName;
    this.addressContactInputPhoneCountryLayout = addressContactInputPhoneCountryLayout;
    // Registers the included binding as a child. It reads the field, so it follows the
    // assignment.
    setContainedBinding(this.addressContactInputPhoneCountryLayout);
    this.addressContactInputPhoneNumber = addressContactInputPhoneNumber;
    this.addressContactInputSurname1 = addressContactInputSurname1;
    this.addressContactInputSurname2 = addressContactInputSurname2;
    this.addressInputExtraInfo = addressInputExtraInfo;
    this.addressInputName = addressInputName;
    this.addressInputObservations = addressInputObservations;
    this.addressLayout = addressLayout;
    this.addressNameTextinput = addressNameTextinput;
    this.billingAddress = billingAddress;
    this.extraInfoTextinput = extraInfoTextinput;
    this.mainAddress = mainAddress;
    this.nameTextinput = nameTextinput;
    this.observationsTextinput = observationsTextinput;
    this.phoneNumberTextinput = phoneNumberTextinput;
    this.saveButton = saveButton;
    this.sdkAddNewAddressModifyAddressWarning = sdkAddNewAddressModifyAddressWarning;
    this.surname1Textinput = surname1Textinput;
    this.surname2Textinput = surname2Textinput;
    this.warningText = warningText;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of inflate(LayoutInflater, ViewGroup, boolean).
   */
  @Deprecated
  @NonNull
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and returns the binding created for its root.
    return ViewDataBinding.<FragmentSdkAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_sdk_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of inflate(LayoutInflater).
   */
  @Deprecated
  @NonNull
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_sdk_add_new_address, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated from this layout, using the default
   * component.
   */
  public static FragmentSdkAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of bind(View).
   */
  @Deprecated
  public static FragmentSdkAddNewAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_sdk_add_new_address inflation.
    return (FragmentSdkAddNewAddressBinding)bind(component, view, R.layout.fragment_sdk_add_new_address);
  }
}
