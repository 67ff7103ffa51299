/*
 * Holds the two text views of the consents detail layout as final fields and offers static
 * factories that inflate or bind that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout id, and those without a component supply
 * DataBindingUtil's default one; bind goes through ViewDataBinding.bind. The subclass supplies the
 * field values from the slots it maps, so the fields are set once and never change.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Base binding for fragment_sdk_payment_bank_card_consents_detail: the title and the text of
 * the payment terms. It has no included layouts.
 */
public abstract class FragmentSdkPaymentBankCardConsentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentsHtml;

  @NonNull
  public final TextView consentsTitle;

  /**
   * The parameter order must match the casts in FragmentSdkPaymentBankCardConsentsDetailBindingImpl.
   */
  protected FragmentSdkPaymentBankCardConsentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consentsHtml, TextView consentsTitle) {
    // _localFieldCount sizes the observer table; the subclass passes 0 because nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.consentsHtml = consentsHtml;
    // Set once here; the fields are final, so a binding always refers to the views it was built
    // with.
    this.consentsTitle = consentsTitle;
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given, LayoutInflater uses it for the root view's layout params even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_payment_bank_card_consents_detail to bind here.
    return (FragmentSdkPaymentBankCardConsentsDetailBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_bank_card_consents_detail);
  }
}
