/*
 * Exposes every named view of the card form layout, plus the IncludeSdkReloadBinding of its retry
 * state, as final fields assigned once by the constructor from views the subclass maps and casts.
 * The static factories either inflate that layout with a LayoutInflater through
 * ViewDataBinding.inflateInternal or bind a view that already holds it through
 * ViewDataBinding.bind. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component, so all paths share the same layout id and end in the same
 * two entry points.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Base binding for fragment_sdk_payment_eci_card, the card form: logo and name of the card, card
 * number, alias, main mark and save button, with a web view container, a progress bar and the
 * retry state of include_sdk_reload.
 */
public abstract class FragmentSdkPaymentEciCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardAliasEdittext;

  @NonNull
  public final TextInputLayout cardAliasInput;

  /**
   * Declared as AppCompatImageView, so the layout must supply that class or a subclass in this
   * slot for the subclass cast to hold.
   */
  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final TextView cardLogoDesc;

  @NonNull
  public final ConstraintLayout cardLogoLayout;

  @NonNull
  public final EditText cardNumberEdittext;

  @NonNull
  public final TextInputLayout cardNumberInput;

  /**
   * The root view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout eciCardContainer;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout loaderRetryLayout;

  @NonNull
  public final ProgressBar loadingProgresBar;

  @NonNull
  public final CheckBox mainPaymentMethodCheckbox;

  /**
   * The included include_sdk_reload layout, inside loaderRetryLayout.
   */
  @NonNull
  public final IncludeSdkReloadBinding retryStateLayout;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The parameter order must match the casts in FragmentSdkPaymentEciCardBindingImpl.
   */
  protected FragmentSdkPaymentEciCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardAliasEdittext, TextInputLayout cardAliasInput, AppCompatImageView cardLogo, TextView cardLogoDesc, ConstraintLayout cardLogoLayout, EditText cardNumberEdittext, TextInputLayout cardNumberInput, FrameLayout container, CoordinatorLayout eciCardContainer, ConstraintLayout layout, ConstraintLayout loaderRetryLayout, ProgressBar loadingProgresBar, CheckBox mainPaymentMethodCheckbox, IncludeSdkReloadBinding retryStateLayout, LoadingButton saveButton, FrameLayout webViewContainer) {
    // _localFieldCount sizes the table of observed fields. Each view argument arrives already cast
    // by the subclass, so a layout view whose class differs from the declared field type fails
    // there, before this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAliasEdittext = cardAliasEdittext;
    this.cardAliasInput = cardAliasInput;
    this.cardLogo = cardLogo;
    this.cardLogoDesc = cardLogoDesc;
    this.cardLogoLayout = cardLogoLayout;
    this.cardNumberEdittext = cardNumberEdittext;
    this.cardNumberInput = cardNumberInput;
    this.container = container;
    this.eciCardContainer = eciCardContainer;
    this.layout = layout;
    this.loaderRetryLayout = loaderRetryLayout;
    this.loadingProgresBar = loadingProgresBar;
    this.mainPaymentMethodCheckbox = mainPaymentMethodCheckbox;
    // A binding, not a view: callers reach the reload views through its own fields.
    this.retryStateLayout = retryStateLayout;
    this.saveButton = saveButton;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSdkPaymentEciCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_eci_card, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given, LayoutInflater uses it for the root view's layout params even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSdkPaymentEciCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_eci_card, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSdkPaymentEciCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkPaymentEciCardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_sdk_payment_eci_card to bind here.
    return (FragmentSdkPaymentEciCardBinding)bind(_bindingComponent, view, R.layout.fragment_sdk_payment_eci_card);
  }
}
