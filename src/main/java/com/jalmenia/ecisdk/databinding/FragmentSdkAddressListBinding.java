/*
 * Holds typed references to the views of the fragment_sdk_address_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper keyed by R.layout.fragment_sdk_address_list, and the
 * concrete subclass that helper builds fills the final fields through the protected constructor.
 * The reload include is kept as its own nested binding and registered as a child, so its pending
 * work runs when this binding rebinds.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addAddressButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description1EmptyStateText;

  @NonNull
  public final TextView description2EmptyStateText;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView headerEmptyStateText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is a nested binding for an included layout rather than a plain view, so the views
   * inside that include are reached through this field.
   */
  @NonNull
  public final IncludeSdkReloadBinding retryStateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass supplies the views it has already located, in this parameter order. Several
   * parameters share a type, such as two LinearLayouts and three TextViews, so a positional swap
   * in the caller would still compile but store the wrong view in a field.
   */
  protected FragmentSdkAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addAddressButton, LinearLayout contentLayout,
      TextView description1EmptyStateText, TextView description2EmptyStateText,
      LinearLayout emptyStateLayout, TextView headerEmptyStateText, RecyclerView recyclerView,
      IncludeSdkReloadBinding retryStateLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.contentLayout = contentLayout;
    this.description1EmptyStateText = description1EmptyStateText;
    this.description2EmptyStateText = description2EmptyStateText;
    this.emptyStateLayout = emptyStateLayout;
    this.headerEmptyStateText = headerEmptyStateText;
    this.recyclerView = recyclerView;
    this.retryStateLayout = retryStateLayout;
    // Makes this binding the container of the include, so a rebind requested by the include is
    // routed through this binding instead of running on its own.
    setContainedBinding(this.retryStateLayout);
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, but both inflate overloads that take a parent route
   * through it, so it cannot be removed on its own.
   */
  @Deprecated
  @NonNull
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentSdkAddressListBinding>inflateInternal(inflater, R.layout.fragment_sdk_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.<FragmentSdkAddressListBinding>inflateInternal(inflater, R.layout.fragment_sdk_address_list, null, false, component);
  }

  public static FragmentSdkAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_sdk_address_list. The cast
    // holds only for a view from that layout.
    return (FragmentSdkAddressListBinding)bind(component, view, R.layout.fragment_sdk_address_list);
  }
}
