/*
 * Typed holder for sdk_include_reload_image, whose one exposed view is the ImageView root. The
 * subclass constructor assigns layout once from slot 0 and keeps no other state. Inflate overloads
 * differ only in parent, attach flag and component, and all end in inflateInternal with this
 * layout id. The bind overloads wrap an already inflated root through the library.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Holds the view of sdk_include_reload_image. The field name keeps the "_2" that the generator
 * adds to the view id "layout"; the view is the layout's root.
 */
public abstract class SdkIncludeReloadImageBinding extends ViewDataBinding {
  /**
   * Typed ImageView: the subclass casts slot 0, the root, so a different root type fails with
   * ClassCastException at construction.
   */
  @NonNull
  public final ImageView layout;

  /**
   * Takes the root as the single view argument.
   */
  protected SdkIncludeReloadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static SdkIncludeReloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates; with attachToRoot true the image is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkIncludeReloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the library's binding object, typed as
    // this class.
    return ViewDataBinding.<SdkIncludeReloadImageBinding>inflateInternal(inflater, R.layout.sdk_include_reload_image, root, attachToRoot, component);
  }

  @NonNull
  public static SdkIncludeReloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkIncludeReloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false: the image comes back detached.
    return ViewDataBinding.<SdkIncludeReloadImageBinding>inflateInternal(inflater, R.layout.sdk_include_reload_image, null, false, component);
  }

  public static SdkIncludeReloadImageBinding bind(@NonNull View view) {
    // Wraps an existing image view through the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkIncludeReloadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an sdk_include_reload_image inflation.
    return (SdkIncludeReloadImageBinding)bind(component, view, R.layout.sdk_include_reload_image);
  }
}
