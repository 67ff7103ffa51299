/*
 * Declares typed handles for the address form's views and the static entry points that create
 * them. inflate builds the views from R.layout.include_sdk_address, and bind wraps views that were
 * already inflated. Both go through ViewDataBinding, which builds the concrete subclass and hands
 * it every located view through the protected constructor. The fields are final and set once, so
 * callers read them directly instead of searching the tree. Three fields are child bindings rather
 * than views, and they are registered so that rebinds reach them.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of include_sdk_address, the address part of the address form that
 * EciIncludeAddress inflates. The three spinner-line fields are bindings of included layouts.
 */
public abstract class IncludeSdkAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText buildingEdittext;

  @NonNull
  public final TextInputLayout buildingTextinput;

  @NonNull
  public final TextInputEditText cityEdittext;

  @NonNull
  public final TextInputLayout cityTextinput;

  /**
   * A child binding, not a view: its own fields hold the spinner line's views, and its getRoot()
   * is the included view.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding countrySpinnerLayout;

  @NonNull
  public final TextInputEditText doorEdittext;

  @NonNull
  public final TextInputLayout doorTextinput;

  @NonNull
  public final TextInputEditText floorEdittext;

  @NonNull
  public final TextInputLayout floorTextinput;

  @NonNull
  public final TextInputEditText postalCodeEdittext;

  @NonNull
  public final TextInputLayout postalCodeTextinput;

  @NonNull
  public final TextInputEditText provinceEditText;

  /**
   * The parent of the included province spinner line; the subclass registers that include under
   * this view's slot.
   */
  @NonNull
  public final RelativeLayout provinceRelativeLayout;

  @NonNull
  public final IncludeSdkSpinnerLineBinding provinceSpinnerLayout;

  @NonNull
  public final TextInputLayout provinceTextInput;

  @NonNull
  public final TextInputEditText stairEdittext;

  @NonNull
  public final TextInputLayout stairTextinput;

  @NonNull
  public final TextView titleProvinceText;

  @NonNull
  public final TextView titleWayTypeText;

  @NonNull
  public final TextInputEditText wayNameEdittext;

  @NonNull
  public final TextInputLayout wayNameTextinput;

  @NonNull
  public final TextInputEditText wayNumberEdittext;

  @NonNull
  public final TextInputLayout wayNumberTextinput;

  @NonNull
  public final IncludeSdkSpinnerLineBinding wayTypeSpinnerLayout;

  /**
   * Receives every view already located by the subclass, in alphabetical field order.
   * _localFieldCount is the number of observed slots the base class reserves, and the subclass
   * passes 3, one for each included binding.
   */
  protected IncludeSdkAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText buildingEdittext, TextInputLayout buildingTextinput,
      TextInputEditText cityEdittext, TextInputLayout cityTextinput,
      IncludeSdkSpinnerLineBinding countrySpinnerLayout, TextInputEditText doorEdittext,
      TextInputLayout doorTextinput, TextInputEditText floorEdittext,
      TextInputLayout floorTextinput, TextInputEditText postalCodeEdittext,
      TextInputLayout postalCodeTextinput, TextInputEditText provinceEditText,
      RelativeLayout provinceRelativeLayout, IncludeSdkSpinnerLineBinding provinceSpinnerLayout,
      TextInputLayout provinceTextInput, TextInputEditText stairEdittext,
      TextInputLayout stairTextinput, TextView titleProvinceText, TextView titleWayTypeText,
      TextInputEditText wayNameEdittext, TextInputLayout wayNameTextinput,
      TextInputEditText wayNumberEdittext, TextInputLayout wayNumberTextinput,
      IncludeSdkSpinnerLineBinding wayTypeSpinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingEdittext = buildingEdittext;
    this.buildingTextinput = buildingTextinput;
    this.cityEdittext = cityEdittext;
    this.cityTextinput = cityTextinput;
    this.countrySpinnerLayout = countrySpinnerLayout;
    // Registers the included binding as a child. It reads the field, so it follows the
    // assignment.
    setContainedBinding(this.countrySpinnerLayout);
    this.doorEdittext = doorEdittext;
    this.doorTextinput = doorTextinput;
    this.floorEdittext = floorEdittext;
    this.floorTextinput = floorTextinput;
    this.postalCodeEdittext = postalCodeEdittext;
    this.postalCodeTextinput = postalCodeTextinput;
    this.provinceEditText = provinceEditText;
    this.provinceRelativeLayout = provinceRelativeLayout;
    this.provinceSpinnerLayout = provinceSpinnerLayout;
    // Registered like the country line, so rebind requests from the province line are handled by
    // this binding.
    setContainedBinding(this.provinceSpinnerLayout);
    this.provinceTextInput = provinceTextInput;
    this.stairEdittext = stairEdittext;
    this.stairTextinput = stairTextinput;
    this.titleProvinceText = titleProvinceText;
    this.titleWayTypeText = titleWayTypeText;
    this.wayNameEdittext = wayNameEdittext;
    this.wayNameTextinput = wayNameTextinput;
    this.wayNumberEdittext = wayNumberEdittext;
    this.wayNumberTextinput = wayNumberTextinput;
    this.wayTypeSpinnerLayout = wayTypeSpinnerLayout;
    // The way type line is registered last, but all three must be in place before the subclass's
    // constructor calls invalidateAll on them.
    setContainedBinding(this.wayTypeSpinnerLayout);
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called. attachToRoot keeps LayoutInflater's meaning: true adds the views to root, and false
   * uses root only for layout params.
   */
  @NonNull
  public static IncludeSdkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that DataBindingUtil creates for
    // this layout id.
    return ViewDataBinding.<IncludeSdkAddressBinding>inflateInternal(inflater, R.layout.include_sdk_address, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSdkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSdkAddressBinding>inflateInternal(inflater, R.layout.include_sdk_address, null, false, component);
  }

  /**
   * Adopts views already inflated from include_sdk_address, for example by a parent layout's
   * include tag, without inflating them again.
   */
  public static IncludeSdkAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSdkAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_sdk_address inflation.
    return (IncludeSdkAddressBinding)bind(component, view, R.layout.include_sdk_address);
  }
}
