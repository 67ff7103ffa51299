/*
 * Wraps the include_sdk_search layout so callers reach its SearchView through a typed field
 * instead of a view lookup. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with the same layout id. The overloads without a component argument pass the library's
 * default component. The library picks the concrete binding object for that layout id; this
 * abstract type only fixes which view fields it exposes.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Holds the search view of include_sdk_search.
 */
public abstract class IncludeSdkSearchBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the binding keeps pointing at the view it was
   * built with.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected IncludeSdkSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  @NonNull
  public static IncludeSdkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates, so the four-argument overload does the work;
    // with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object the library creates
    // for it, typed as this class.
    return ViewDataBinding.<IncludeSdkSearchBinding>inflateInternal(inflater, R.layout.include_sdk_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSdkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false: the returned root is detached, and layout params a
    // parent would supply are not applied.
    return ViewDataBinding.<IncludeSdkSearchBinding>inflateInternal(inflater, R.layout.include_sdk_search, null, false, component);
  }

  public static IncludeSdkSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSdkSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_sdk_search inflation.
    return (IncludeSdkSearchBinding)bind(component, view, R.layout.include_sdk_search);
  }
}
