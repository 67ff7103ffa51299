/*
 * Holds the progress bar of sdk_item_progress_bar together with the child binding of the reload
 * image layout it includes. It creates the row by inflating the layout or by binding an existing
 * tree. The constructor registers the child binding with this one, so the include's rebind
 * requests are routed through this binding.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Holds the views of sdk_item_progress_bar. includeReloadImage is the binding of the included
 * sdk_include_reload_image layout.
 */
public abstract class SdkItemProgressBarBinding extends ViewDataBinding {
  /**
   * A binding object, not a view. The reload image's own views are reached through its fields.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding includeReloadImage;

  @NonNull
  public final ProgressBar progressBar;

  protected SdkItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdkIncludeReloadImageBinding includeReloadImage, ProgressBar progressBar) {
    // _localFieldCount is the number of observable fields the generated subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReloadImage = includeReloadImage;
    // Registers the include as a child binding. It reads the field, so it follows the assignment.
    setContainedBinding(this.includeReloadImage);
    this.progressBar = progressBar;
  }

  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the tree gets layout params for that parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdkItemProgressBarBinding>inflateInternal(inflater, R.layout.sdk_item_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkItemProgressBarBinding>inflateInternal(inflater, R.layout.sdk_item_progress_bar, null, false, component);
  }

  public static SdkItemProgressBarBinding bind(@NonNull View view) {
    // Delegates using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an sdk_item_progress_bar inflation.
    return (SdkItemProgressBarBinding)bind(component, view, R.layout.sdk_item_progress_bar);
  }
}
