/*
 * Declares the typed binding for the payment options list screen and exposes its RecyclerView as a
 * final field that the concrete subclass fills once. The static inflate overloads build views from
 * fragment_sdk_payment_add_list, with or without a parent, and bind wraps a view that already
 * exists. The overloads without a component argument pass DataBindingUtil's default one.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;

/**
 * Base binding for fragment_sdk_payment_add_list: the list of payment options to add.
 */
public abstract class FragmentSdkPaymentAddListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped view array, which is the options_recycler entry.
   */
  @NonNull
  public final RecyclerView optionsRecycler;

  /**
   * The parameter order must match the casts in FragmentSdkPaymentAddListBindingImpl.
   */
  protected FragmentSdkPaymentAddListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView optionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsRecycler = optionsRecycler;
  }

  @NonNull
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false returns a root that is not attached to any container.
    return ViewDataBinding.<FragmentSdkPaymentAddListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add_list, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSdkPaymentAddListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentAddListBinding bind(@NonNull View view) {
    // Uses the default component. The two-argument form casts whatever bind returns for this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentAddListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_payment_add_list to bind here.
    return (FragmentSdkPaymentAddListBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_add_list);
  }
}
