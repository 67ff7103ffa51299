/*
 * Declares the typed view fields of the order list screen and the static ways to obtain them. The
 * inflate overloads create a new view tree from fragment_sdk_order_list, while bind wraps a tree
 * that already exists. Every path returns the concrete subclass that the data binding runtime
 * picks for that layout id, and its constructor fills these final fields once.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmenia.ecisdk.R;

/**
 * Holds the views of fragment_sdk_order_list. auxSearchView is the binding of the included
 * include_sdk_search layout.
 */
public abstract class FragmentSdkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSdkSearchBinding auxSearchView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes the views in exactly this order. Swapping two arguments of the same type
   * would still compile but would bind the wrong view.
   */
  protected FragmentSdkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSdkSearchBinding auxSearchView, LinearLayout emptyStateLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auxSearchView = auxSearchView;
    // Registers the include as a child binding. It reads the field, so it follows the assignment.
    setContainedBinding(this.auxSearchView);
    this.emptyStateLayout = emptyStateLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkOrderListBinding>inflateInternal(inflater, R.layout.fragment_sdk_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any container.
    return ViewDataBinding.<FragmentSdkOrderListBinding>inflateInternal(inflater, R.layout.fragment_sdk_order_list, null, false, component);
  }

  public static FragmentSdkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_sdk_order_list inflation.
    return (FragmentSdkOrderListBinding)bind(component, view, R.layout.fragment_sdk_order_list);
  }
}
