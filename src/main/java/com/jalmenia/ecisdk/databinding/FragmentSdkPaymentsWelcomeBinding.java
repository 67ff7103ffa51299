/*
 * Holds the five typed references for the payments welcome fragment layout: two buttons, the
 * configuration LinearLayout, a progress bar and the binding of the included reload image layout.
 * The protected constructor assigns them once and makes this binding the container of
 * reloadLayout, so the include's rebind requests are handled through it. Static inflate and bind
 * overloads either supply DataBindingUtil.getDefaultComponent() or take a component, then call
 * ViewDataBinding with R.layout.fragment_sdk_payments_welcome.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkPaymentsWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button createButton;

  @NonNull
  public final Button oneClickButton;

  @NonNull
  public final LinearLayout paymentConfigurationLayout;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * This is the same SdkIncludeReloadImageBinding type that the payment list uses for its reload
   * include.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding reloadLayout;

  protected FragmentSdkPaymentsWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createButton, Button oneClickButton,
      LinearLayout paymentConfigurationLayout, ProgressBar progressCircular,
      SdkIncludeReloadImageBinding reloadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.oneClickButton = oneClickButton;
    this.paymentConfigurationLayout = paymentConfigurationLayout;
    this.progressCircular = progressCircular;
    this.reloadLayout = reloadLayout;
    // Runs after reloadLayout is assigned, since it registers that instance as a child.
    setContainedBinding(this.reloadLayout);
  }

  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false: the returned root is not attached to any view.
    return ViewDataBinding.<FragmentSdkPaymentsWelcomeBinding>inflateInternal(inflater, R.layout.fragment_sdk_payments_welcome, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSdkPaymentsWelcomeBinding>inflateInternal(inflater, R.layout.fragment_sdk_payments_welcome, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentSdkPaymentsWelcomeBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payments_welcome);
  }
}
