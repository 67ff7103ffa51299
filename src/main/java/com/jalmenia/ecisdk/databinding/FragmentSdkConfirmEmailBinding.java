/*
 * Exposes the views of fragment_sdk_confirm_email as final fields, with inflate and bind factories
 * that all resolve to that one layout id. No fields are nested bindings, so the constructor only
 * stores the references the subclass has located and registers no children.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

public abstract class FragmentSdkConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmEmailDescription;

  @NonNull
  public final TextView confirmEmailEmailDirection;

  @NonNull
  public final ImageView confirmEmailImage;

  @NonNull
  public final TextView confirmEmailTitle;

  /**
   * LoadingButton is a view class from this project's core layout package, so the layout must
   * declare that exact type for the subclass's cast to succeed.
   */
  @NonNull
  public final LoadingButton resendButton;

  @NonNull
  public final Button returnButton;

  /**
   * Three of these parameters are TextViews in a row. The subclass passes them positionally from
   * its slot array, so swapping two would compile but attach the wrong text view to each field.
   */
  protected FragmentSdkConfirmEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmEmailDescription, TextView confirmEmailEmailDirection,
      ImageView confirmEmailImage, TextView confirmEmailTitle, LoadingButton resendButton,
      Button returnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEmailDescription = confirmEmailDescription;
    this.confirmEmailEmailDirection = confirmEmailEmailDirection;
    this.confirmEmailImage = confirmEmailImage;
    this.confirmEmailTitle = confirmEmailTitle;
    this.resendButton = resendButton;
    this.returnButton = returnButton;
  }

  @NonNull
  public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this is the overload the three-argument inflate forwards to.
   */
  @Deprecated
  @NonNull
  public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller adds the returned root view to its container.
    return ViewDataBinding.<FragmentSdkConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_sdk_confirm_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied against
    // a container.
    return ViewDataBinding.<FragmentSdkConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_sdk_confirm_email, null, false, component);
  }

  public static FragmentSdkConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkConfirmEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_sdk_confirm_email. The cast holds only
    // for a view from that layout.
    return (FragmentSdkConfirmEmailBinding)bind(component, view, R.layout.fragment_sdk_confirm_email);
  }
}
