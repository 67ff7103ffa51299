/*
 * Gives typed access to the root, logo and name views of one payment-option row. It creates the
 * row either by inflating sdk_item_payment_option or by binding a tree already built from it.
 * Every creation path goes through ViewDataBinding, which returns the generated subclass for this
 * layout. The overloads without a component use DataBindingUtil's default.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Base binding for sdk_item_payment_option, one row of the payment options to add.
 */
public abstract class SdkItemPaymentOptionBinding extends ViewDataBinding {
  /**
   * The row itself: the root view, whose id is layout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Filled from the view with id payment_logo. Like the other fields, it is final and set only in
   * the constructor.
   */
  @NonNull
  public final ImageView paymentLogo;

  /**
   * Filled from the view with id payment_name.
   */
  @NonNull
  public final TextView paymentName;

  /**
   * The parameter order must match the casts in SdkItemPaymentOptionBindingImpl.
   */
  protected SdkItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ImageView paymentLogo, TextView paymentName) {
    // _localFieldCount is the number of observable fields the subclass watches. This row's
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.paymentLogo = paymentLogo;
    this.paymentName = paymentName;
  }

  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<SdkItemPaymentOptionBinding>inflateInternal(inflater, R.layout.sdk_item_payment_option, null, false, _bindingComponent);
  }

  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, layout params are made for that parent, but the row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<SdkItemPaymentOptionBinding>inflateInternal(inflater, R.layout.sdk_item_payment_option, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SdkItemPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentOptionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from sdk_item_payment_option to bind here.
    return (SdkItemPaymentOptionBinding)bind(_bindingComponent, view, R.layout.sdk_item_payment_option);
  }
}
