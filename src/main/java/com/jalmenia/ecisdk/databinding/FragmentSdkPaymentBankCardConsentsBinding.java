/*
 * Exposes the views of the bank card consents screen, namely the accept button, the detail text
 * and the nested binding of the GDPR item, as final fields that a subclass fills once from the
 * slots it maps at inflation. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default one. The constructor can only
 * register consentsItem with setContainedBinding after assigning it, because it passes that field.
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
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Base binding for fragment_sdk_payment_bank_card_consents, which includes the GDPR item layout
 * as consentsItem.
 */
public abstract class FragmentSdkPaymentBankCardConsentsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton acceptButton;

  /**
   * A full binding object rather than a view: it keeps its own dirty flags and is invalidated and
   * executed alongside this binding.
   */
  @NonNull
  public final SdkGdprItemBinding consentsItem;

  @NonNull
  public final TextView detailTextView;

  /**
   * The parameter order must match the casts in FragmentSdkPaymentBankCardConsentsBindingImpl.
   */
  protected FragmentSdkPaymentBankCardConsentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton acceptButton, SdkGdprItemBinding consentsItem,
      TextView detailTextView) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1 for consentsItem.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.consentsItem = consentsItem;
    // Rebind requests from the included layout are routed through this binding.
    setContainedBinding(this.consentsItem);
    this.detailTextView = detailTextView;
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given, LayoutInflater uses it for the root view's layout params even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_payment_bank_card_consents to bind here.
    return (FragmentSdkPaymentBankCardConsentsBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_bank_card_consents);
  }
}
