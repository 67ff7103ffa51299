/*
 * Holds typed references to the seventeen views of the one-click payment fragment layout and
 * offers static ways to inflate that layout or bind a view already built from it. A concrete
 * subclass finds the views and passes them to the protected constructor, which assigns each final
 * field once. No nested binding is involved, so nothing is registered as a child. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it, which call ViewDataBinding with R.layout.fragment_sdk_payment_one_click.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

public abstract class FragmentSdkPaymentOneClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHeaderText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView addressSelectIcon;

  @NonNull
  public final FrameLayout addressSelectIconContainer;

  @NonNull
  public final TextView chooseAddress;

  @NonNull
  public final TextView choosePaymentMethod;

  @NonNull
  public final TextView disableOneClickPayment;

  @NonNull
  public final ProgressBar disableSpinner;

  /**
   * Backed by the view with id layout, which is slot 1 in FragmentSdkPaymentOneClickBindingImpl.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * line2 and line3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView paymentHeaderText;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final RelativeLayout paymentMethodLayout;

  @NonNull
  public final ImageView paymentSelectIcon;

  @NonNull
  public final FrameLayout paymentSelectIconContainer;

  /**
   * The save action is the library's LoadingButton rather than a plain Button.
   */
  @NonNull
  public final LoadingButton saveButton;

  /**
   * The subclass must pass the views in exactly this order, since each parameter is stored into
   * the field of the same name.
   */
  protected FragmentSdkPaymentOneClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressHeaderText, RelativeLayout addressLayout,
      ImageView addressSelectIcon, FrameLayout addressSelectIconContainer, TextView chooseAddress,
      TextView choosePaymentMethod, TextView disableOneClickPayment, ProgressBar disableSpinner,
      ConstraintLayout layout, View line2, View line3, TextView paymentHeaderText,
      ImageView paymentImage, RelativeLayout paymentMethodLayout, ImageView paymentSelectIcon,
      FrameLayout paymentSelectIconContainer, LoadingButton saveButton) {
    // FragmentSdkPaymentOneClickBindingImpl passes 0 for _localFieldCount because it has no child
    // binding to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHeaderText = addressHeaderText;
    this.addressLayout = addressLayout;
    this.addressSelectIcon = addressSelectIcon;
    this.addressSelectIconContainer = addressSelectIconContainer;
    this.chooseAddress = chooseAddress;
    this.choosePaymentMethod = choosePaymentMethod;
    this.disableOneClickPayment = disableOneClickPayment;
    this.disableSpinner = disableSpinner;
    this.layout = layout;
    this.line2 = line2;
    this.line3 = line3;
    this.paymentHeaderText = paymentHeaderText;
    this.paymentImage = paymentImage;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentSelectIcon = paymentSelectIcon;
    this.paymentSelectIconContainer = paymentSelectIconContainer;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSdkPaymentOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is set as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false: the root view is returned unattached.
    return ViewDataBinding.<FragmentSdkPaymentOneClickBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_one_click, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<FragmentSdkPaymentOneClickBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_one_click, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentOneClickBinding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentOneClickBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentSdkPaymentOneClickBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_one_click);
  }
}
