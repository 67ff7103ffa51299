/*
 * Declares the typed view references for the payment list fragment layout and the static entry
 * points that inflate it or attach to a view already built from it. Each field is final and set
 * once by the protected constructor, which a concrete subclass calls with views it has already
 * located. reloadLayout is itself a binding and is registered as a child. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take one, and
 * those call ViewDataBinding with R.layout.fragment_sdk_payment_list.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final FrameLayout nextContainer;

  @NonNull
  public final TextView noPaymentMethodsText;

  @NonNull
  public final TextView oneClickContainerText;

  @NonNull
  public final TextView oneClickHeaderText;

  @NonNull
  public final ConstraintLayout oneClickLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CoordinatorLayout paymentListLayout;

  @NonNull
  public final FrameLayout progressBarFramelayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included reload image layout, not a plain view.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding reloadLayout;

  @NonNull
  public final View separator;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount sizes the
   * base class's table of observed children and is forwarded unchanged.
   */
  protected FragmentSdkPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, ConstraintLayout listLayout, ImageView next,
      FrameLayout nextContainer, TextView noPaymentMethodsText, TextView oneClickContainerText,
      TextView oneClickHeaderText, ConstraintLayout oneClickLayout,
      ConstraintLayout parentLayout, CoordinatorLayout paymentListLayout,
      FrameLayout progressBarFramelayout, ProgressBar progressCircular, RecyclerView recyclerView,
      SdkIncludeReloadImageBinding reloadLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.listLayout = listLayout;
    this.next = next;
    this.nextContainer = nextContainer;
    this.noPaymentMethodsText = noPaymentMethodsText;
    this.oneClickContainerText = oneClickContainerText;
    this.oneClickHeaderText = oneClickHeaderText;
    this.oneClickLayout = oneClickLayout;
    this.parentLayout = parentLayout;
    this.paymentListLayout = paymentListLayout;
    this.progressBarFramelayout = progressBarFramelayout;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.reloadLayout = reloadLayout;
    // Makes this binding the container of reloadLayout, so the include's rebind requests are
    // handled here. It must run after reloadLayout is assigned.
    setContainedBinding(this.reloadLayout);
    this.separator = separator;
  }

  @NonNull
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means no parent supplies layout params for the
    // inflated root.
    return ViewDataBinding.<FragmentSdkPaymentListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_list, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The binding
    // is returned in either case.
    return ViewDataBinding.<FragmentSdkPaymentListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentListBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentSdkPaymentListBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_list);
  }
}
