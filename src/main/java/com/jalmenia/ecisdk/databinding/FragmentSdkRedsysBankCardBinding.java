/*
 * Exposes the loading container and text, the web view FrameLayout and the included reload layout
 * of the redsys bank card layout as final fields that a subclass fills from its mapped slots. The
 * static factories inflate or bind that layout through ViewDataBinding, passing DataBindingUtil's
 * default component when none is given. retryStateLayout is a nested binding, so the constructor
 * can only register it with setContainedBinding once the field is assigned.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Base binding for fragment_sdk_redsys_bank_card: the container of the web view and of the
 * consents screens, the loading state and the included reload layout as retryStateLayout.
 */
public abstract class FragmentSdkRedsysBankCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  /**
   * A binding, not a view: it keeps its own dirty flags, and callers reach the reload views
   * through its fields.
   */
  @NonNull
  public final IncludeSdkReloadBinding retryStateLayout;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The parameter order must match the casts in FragmentSdkRedsysBankCardBindingImpl.
   */
  protected FragmentSdkRedsysBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingContainer, TextView loadingText,
      IncludeSdkReloadBinding retryStateLayout, FrameLayout webViewContainer) {
    // _localFieldCount sizes the table of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.retryStateLayout = retryStateLayout;
    // Rebind requests from the included layout are routed through this binding.
    setContainedBinding(this.retryStateLayout);
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static FragmentSdkRedsysBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkRedsysBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSdkRedsysBankCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_redsys_bank_card, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkRedsysBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkRedsysBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given, LayoutInflater uses it for the root view's layout params even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSdkRedsysBankCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_redsys_bank_card, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkRedsysBankCardBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkRedsysBankCardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_redsys_bank_card to bind here.
    return (FragmentSdkRedsysBankCardBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_redsys_bank_card);
  }
}
