/*
 * Exposes the fragment_sdk_access layout as a typed binding over twelve views: a logo ImageView
 * and its FrameLayout, a text view and a user icon, username and password TextInputEditText
 * fields, two TextInputLayout views, a LoadingButton, a register Button and two more text views.
 * There are no includes or variables here; the class only holds the view references. Static
 * inflate overloads inflate the layout resource, and bind wraps an inflated view. The forms that
 * lack a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSdkAccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entranceLogo;

  @NonNull
  public final FrameLayout entranceLogoLayout;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final ImageView entranceUserIcon;

  /**
   * A LoadingButton from the SDK's core layout package, not a platform Button like registerButton.
   */
  @NonNull
  public final LoadingButton loginButton;

  @NonNull
  public final TextInputEditText loginInputPassword;

  @NonNull
  public final TextInputEditText loginInputUsername;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final TextInputLayout loginUsername;

  @NonNull
  public final TextView recoverPassword;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerGuestModeAccess;

  /**
   * Views arrive in alphabetical order of their names. The two ImageViews, the two
   * TextInputEditTexts, the two TextInputLayouts and the three TextViews share types, so a swapped
   * pair compiles yet binds the wrong view.
   */
  protected FragmentSdkAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entranceLogo, FrameLayout entranceLogoLayout, TextView entranceText,
      ImageView entranceUserIcon, LoadingButton loginButton, TextInputEditText loginInputPassword,
      TextInputEditText loginInputUsername, TextInputLayout loginPassword,
      TextInputLayout loginUsername, TextView recoverPassword, Button registerButton,
      TextView registerGuestModeAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceLogo = entranceLogo;
    this.entranceLogoLayout = entranceLogoLayout;
    this.entranceText = entranceText;
    this.entranceUserIcon = entranceUserIcon;
    this.loginButton = loginButton;
    this.loginInputPassword = loginInputPassword;
    this.loginInputUsername = loginInputUsername;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.recoverPassword = recoverPassword;
    this.registerButton = registerButton;
    this.registerGuestModeAccess = registerGuestModeAccess;
  }

  @NonNull
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views join root.
    return ViewDataBinding.<FragmentSdkAccessBinding>inflateInternal(inflater, R.layout.fragment_sdk_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkAccessBinding>inflateInternal(inflater, R.layout.fragment_sdk_access, null, false, component);
  }

  @NonNull
  public static FragmentSdkAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sdk_access.
    return (FragmentSdkAccessBinding)bind(component, view, R.layout.fragment_sdk_access);
  }
}
