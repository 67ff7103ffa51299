package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Base binding for fragment_sdk_payment_eci_card, the card form: logo and name of the card, card
 * number, alias, main mark and save button.
 */
public abstract class FragmentSdkPaymentEciCardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cardAliasEdittext;

  @NonNull
  public final TextInputLayout cardAliasInput;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final TextView cardLogoDesc;

  @NonNull
  public final ConstraintLayout cardLogoLayout;

  @NonNull
  public final TextInputEditText cardNumberEdittext;

  @NonNull
  public final TextInputLayout cardNumberInput;

  /**
   * The root view.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Backed by the view with id layout (slot 1 in FragmentSdkPaymentEciCardBindingImpl).
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final CheckBox mainPaymentMethodCheckbox;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * The parameter order must match the casts in FragmentSdkPaymentEciCardBindingImpl.
   */
  protected FragmentSdkPaymentEciCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText cardAliasEdittext, TextInputLayout cardAliasInput,
      AppCompatImageView cardLogo, TextView cardLogoDesc, ConstraintLayout cardLogoLayout,
      TextInputEditText cardNumberEdittext, TextInputLayout cardNumberInput,
      CoordinatorLayout container, ConstraintLayout layout_2, CheckBox mainPaymentMethodCheckbox,
      LoadingButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAliasEdittext = cardAliasEdittext;
    this.cardAliasInput = cardAliasInput;
    this.cardLogo = cardLogo;
    this.cardLogoDesc = cardLogoDesc;
    this.cardLogoLayout = cardLogoLayout;
    this.cardNumberEdittext = cardNumberEdittext;
    this.cardNumberInput = cardNumberInput;
    this.container = container;
    this.layout_2 = layout_2;
    this.mainPaymentMethodCheckbox = mainPaymentMethodCheckbox;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSdkPaymentEciCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_eci_card, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSdkPaymentEciCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_eci_card, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentEciCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentEciCardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_payment_eci_card to bind here.
    return (FragmentSdkPaymentEciCardBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_eci_card);
  }
}
