/*
 * Declares the binding type for a payment add layout whose only bound view is its root, so it has
 * no fields of its own. The static inflate overloads create the view tree from
 * fragment_sdk_payment_add, and bind attaches to an existing tree. Each one returns the concrete
 * subclass that the data binding runtime picks for that layout id.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Base binding for fragment_sdk_payment_add. The layout has no bound views besides its root.
 */
public abstract class FragmentSdkPaymentAddBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the subclass tracks, and the concrete subclass
   * passes 0.
   */
  protected FragmentSdkPaymentAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false returns a root that is not attached.
    return ViewDataBinding.<FragmentSdkPaymentAddBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent. A
    // null root leaves it detached either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSdkPaymentAddBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentAddBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the two-argument bind assumes the view came from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentAddBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_payment_add to bind here.
    return (FragmentSdkPaymentAddBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_add);
  }
}
