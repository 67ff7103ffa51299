/*
 * Declares typed handles for the retry layout and the static ways to obtain them. inflate builds
 * the views from R.layout.include_sdk_reload, and bind adopts views already inflated.
 * ViewDataBinding creates the concrete subclass, which passes the button, the root layout and the
 * text to the protected constructor. The fields never change afterwards, so callers can hold them
 * as long as the binding lives.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Holds the views of include_sdk_reload, the retry state that several screens include.
 * retryScreenMainLayout is the layout's root.
 */
public abstract class IncludeSdkReloadBinding extends ViewDataBinding {
  @NonNull
  public final Button retryScreenButton;

  @NonNull
  public final LinearLayout retryScreenMainLayout;

  @NonNull
  public final TextView retryScreenText;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass passes
   * 0, as it observes nothing.
   */
  protected IncludeSdkReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryScreenButton, LinearLayout retryScreenMainLayout, TextView retryScreenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryScreenButton = retryScreenButton;
    this.retryScreenMainLayout = retryScreenMainLayout;
    this.retryScreenText = retryScreenText;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the views to root, and false only borrows
   * root's layout params.
   */
  @NonNull
  public static IncludeSdkReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSdkReloadBinding>inflateInternal(inflater, R.layout.include_sdk_reload, root, attachToRoot, component);
  }

  /**
   * With no parent, the views are not attached, so the caller must add retryScreenMainLayout, the
   * root, itself.
   */
  @NonNull
  public static IncludeSdkReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSdkReloadBinding>inflateInternal(inflater, R.layout.include_sdk_reload, null, false, component);
  }

  public static IncludeSdkReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSdkReloadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_sdk_reload inflation.
    return (IncludeSdkReloadBinding)bind(component, view, R.layout.include_sdk_reload);
  }
}
