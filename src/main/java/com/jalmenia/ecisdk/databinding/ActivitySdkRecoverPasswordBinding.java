/*
 * Exposes the activity_sdk_recover_password layout as a typed binding holding the nested binding
 * of the toolbar include and a FrameLayout container. Static inflate overloads inflate the layout
 * resource, and bind wraps a view that is already inflated. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding. The constructor stores both parts and registers the toolbar binding as a
 * contained child before assigning the container.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class ActivitySdkRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSdkToolbarBinding eciIncludeToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivitySdkRecoverPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSdkToolbarBinding eciIncludeToolbar,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eciIncludeToolbar = eciIncludeToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests
    // goes through this one.
    setContainedBinding(this.eciIncludeToolbar);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_sdk_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a view tree
    // itself.
    return ViewDataBinding.<ActivitySdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_sdk_recover_password, null, false, component);
  }

  @NonNull
  public static ActivitySdkRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkRecoverPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySdkRecoverPasswordBinding)bind(component, view, R.layout.activity_sdk_recover_password);
  }
}
