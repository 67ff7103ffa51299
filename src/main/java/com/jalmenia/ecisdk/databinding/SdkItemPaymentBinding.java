/*
 * Gives typed access to the seven views of one payment row and offers two ways to get it. inflate
 * builds the view tree from sdk_item_payment, while bind attaches to a tree that already exists.
 * Every path ends in ViewDataBinding, which returns the generated subclass for this layout. The
 * overloads without a component pass DataBindingUtil's default component.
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
 * Base binding for sdk_item_payment, one row of the payment method list.
 */
public abstract class SdkItemPaymentBinding extends ViewDataBinding {
  /**
   * The row itself: the root view, whose id is layout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Filled from the views with ids payment_delete, payment_edit and payment_logo. Like every field
   * here, it is final and set once in the constructor.
   */
  @NonNull
  public final ImageView paymentDelete;

  @NonNull
  public final ImageView paymentEdit;

  @NonNull
  public final ImageView paymentLogo;

  /**
   * Filled from the views with ids payment_main, payment_name and payment_number.
   */
  @NonNull
  public final TextView paymentMain;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView paymentNumber;

  /**
   * The parameter order must match the casts in SdkItemPaymentBindingImpl.
   */
  protected SdkItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ImageView paymentDelete, ImageView paymentEdit, ImageView paymentLogo,
      TextView paymentMain, TextView paymentName, TextView paymentNumber) {
    // _localFieldCount is the number of observable fields the subclass watches. The payment row
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.paymentDelete = paymentDelete;
    this.paymentEdit = paymentEdit;
    this.paymentLogo = paymentLogo;
    this.paymentMain = paymentMain;
    this.paymentName = paymentName;
    this.paymentNumber = paymentNumber;
  }

  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing null and false builds a detached tree. The generic argument fixes the return type,
    // so no cast is needed.
    return ViewDataBinding.<SdkItemPaymentBinding>inflateInternal(inflater, R.layout.sdk_item_payment, null, false, _bindingComponent);
  }

  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row's layout params are made for that parent, but
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same as the overload above, with an explicit component instead of the default one.
    return ViewDataBinding.<SdkItemPaymentBinding>inflateInternal(inflater, R.layout.sdk_item_payment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SdkItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from sdk_item_payment to bind here.
    return (SdkItemPaymentBinding)bind(_bindingComponent, view, R.layout.sdk_item_payment);
  }
}
