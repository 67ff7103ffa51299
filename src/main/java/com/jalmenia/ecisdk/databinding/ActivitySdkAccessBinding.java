/*
 * Exposes the activity_sdk_access layout as a typed binding whose only exposed view is the
 * FrameLayout named fragmentContainer. Callers can inflate the layout resource through the static
 * inflate overloads, or wrap a view that is already inflated with bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which make the single library call. This abstract class only holds the view
 * reference, and a subclass supplies dirty tracking and binding execution.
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

public abstract class ActivitySdkAccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivitySdkAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, following LayoutInflater's
    // usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySdkAccessBinding>inflateInternal(inflater, R.layout.activity_sdk_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySdkAccessBinding>inflateInternal(inflater, R.layout.activity_sdk_access, null, false, component);
  }

  @NonNull
  public static ActivitySdkAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySdkAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySdkAccessBinding)bind(component, view, R.layout.activity_sdk_access);
  }
}
