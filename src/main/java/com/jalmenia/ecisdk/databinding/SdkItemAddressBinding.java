/*
 * Typed holder for the nine views of sdk_item_address: a LinearLayout root, six TextViews and two
 * ImageButtons for edit and delete. The subclass constructor assigns every field once from the
 * mapped slots, and the binding keeps no other state. The fields hold no values and no listeners,
 * so callers fill the text and wire the buttons themselves. The inflate and bind overloads follow
 * the same delegation as the other bindings: default component first, then inflateInternal or bind
 * with this layout id.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Holds the views of sdk_item_address. layout is the row's root (view id "layout").
 */
public abstract class SdkItemAddressBinding extends ViewDataBinding {
  /**
   * Filled from slot 5, the address_billing id.
   */
  @NonNull
  public final TextView addressBilling;

  /**
   * An ImageButton from slot 8; any click listener on it is set by callers.
   */
  @NonNull
  public final ImageButton addressDeleteButton;

  /**
   * An ImageButton from slot 7; any click listener on it is set by callers.
   */
  @NonNull
  public final ImageButton addressEditButton;

  /**
   * From slot 2, the address_line_1 id.
   */
  @NonNull
  public final TextView addressLine1;

  /**
   * From slot 3, the address_line_2 id.
   */
  @NonNull
  public final TextView addressLine2;

  /**
   * From slot 4, the address_main id.
   */
  @NonNull
  public final TextView addressMain;

  /**
   * From slot 1, the address_name id, the first id mapped after the root.
   */
  @NonNull
  public final TextView addressName;

  /**
   * From slot 6, the address_not_activated id.
   */
  @NonNull
  public final TextView addressNotActivated;

  /**
   * The same view as getRoot(), from slot 0.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The parameter order is fixed by the subclass call and differs from the slot order. Several
   * parameters share the TextView type, so swapping two of them compiles but binds the wrong view.
   */
  protected SdkItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressBilling, ImageButton addressDeleteButton, ImageButton addressEditButton,
      TextView addressLine1, TextView addressLine2, TextView addressMain, TextView addressName,
      TextView addressNotActivated, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBilling = addressBilling;
    this.addressDeleteButton = addressDeleteButton;
    this.addressEditButton = addressEditButton;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressMain = addressMain;
    this.addressName = addressName;
    this.addressNotActivated = addressNotActivated;
    this.layout = layout;
  }

  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here or in the two-argument variant, with the same layout id.
    return ViewDataBinding.<SdkItemAddressBinding>inflateInternal(inflater, R.layout.sdk_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the row comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false: the caller must attach the row, for example in a list
    // adapter.
    return ViewDataBinding.<SdkItemAddressBinding>inflateInternal(inflater, R.layout.sdk_item_address, null, false, component);
  }

  public static SdkItemAddressBinding bind(@NonNull View view) {
    // Wraps an existing row view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an sdk_item_address inflation.
    return (SdkItemAddressBinding)bind(component, view, R.layout.sdk_item_address);
  }
}
