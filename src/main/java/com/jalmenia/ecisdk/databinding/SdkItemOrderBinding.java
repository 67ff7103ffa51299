/*
 * Unlike the other row bindings here, this one carries a variable: mObj, the OrderResponse the row
 * shows. Callers set it through the abstract setObj, which a subclass implements, and read it back
 * through getObj; this base class only stores and returns the field. The views are reached through
 * layout, the LinearLayout root, and orderDate. The inflate and bind overloads delegate with the
 * default component, then call inflateInternal or bind with the sdk_item_order layout id.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;

/**
 * Holds the views of sdk_item_order and its variable obj, the order shown in the row. layout is
 * the row's root (view id "layout").
 */
public abstract class SdkItemOrderBinding extends ViewDataBinding {
  /**
   * The same view as getRoot(), typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The TextView the row uses for the order's date.
   */
  @NonNull
  public final TextView orderDate;

  /**
   * Protected so the subclass's setObj can write it; null until setObj is first called.
   */
  protected OrderResponse mObj;

  /**
   * Takes only the two views; the order is not a constructor argument and arrives later through
   * setObj.
   */
  protected SdkItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView orderDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.orderDate = orderDate;
  }

  /**
   * Sets the order and rebinds the views that show its fields.
   */
  public abstract void setObj(@Nullable OrderResponse obj);

  @Nullable
  public OrderResponse getObj() {
    // Returns the same reference last passed to setObj, or null if setObj was never called or was
    // given null.
    return mObj;
  }

  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the library's binding object, typed as
    // this class.
    return ViewDataBinding.<SdkItemOrderBinding>inflateInternal(inflater, R.layout.sdk_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the row comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false: the caller must attach the row and then call setObj.
    return ViewDataBinding.<SdkItemOrderBinding>inflateInternal(inflater, R.layout.sdk_item_order, null, false, component);
  }

  public static SdkItemOrderBinding bind(@NonNull View view) {
    // Wraps an existing row view; obj stays null until setObj is called on the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an sdk_item_order inflation.
    return (SdkItemOrderBinding)bind(component, view, R.layout.sdk_item_order);
  }
}
