/*
 * Exposes the activity_sdk_fragment_container layout as a typed binding holding a FrameLayout for
 * fragments and the nested binding of the generic toolbar include. The inflate overloads resolve
 * the layout resource, and bind wraps an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The constructor stores both parts
 * and registers the toolbar binding as a contained child.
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

public abstract class ActivitySdkFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is a child binding, not a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final IncludeSdkGenericToolbarBinding sdkGenericToolbar;

  protected ActivitySdkFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer,
      IncludeSdkGenericToolbarBinding sdkGenericToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.sdkGenericToolbar = sdkGenericToolbar;
    // Marks this binding as the toolbar binding's container, so a rebind requested by the toolbar
    // is routed through this binding.
    setContainedBinding(this.sdkGenericToolbar);
  }

  @NonNull
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySdkFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_sdk_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySdkFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_sdk_fragment_container, null, false, component);
  }

  @NonNull
  public static ActivitySdkFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sdk_fragment_container, because bind
    // looks the binding up by that layout id.
    return (ActivitySdkFragmentContainerBinding)bind(component, view, R.layout.activity_sdk_fragment_container);
  }
}
