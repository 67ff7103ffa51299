/*
 * Gives typed access to the four views of include_sdk_spinner_line: the ConstraintLayout root, the
 * Spinner, a TextView for the error and a plain View for the line. The subclass constructor
 * assigns the fields once from the mapped slots, and after that the binding keeps no state of its
 * own. The inflate overloads differ only in parent, attach flag and component. All of them end in
 * inflateInternal with the same layout id, and bind resolves an already inflated root through the
 * library.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Holds the views of include_sdk_spinner_line: a spinner with its underline and error text.
 * includeSdkSpinnerLine is the layout's root, so hiding it hides the whole line.
 */
public abstract class IncludeSdkSpinnerLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout includeSdkSpinnerLine;

  /**
   * The binding holds no variables, so the spinner's adapter and selection are left to callers.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * A TextView; callers set its text and visibility, as nothing here binds it.
   */
  @NonNull
  public final TextView spinnerError;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spinnerLine;

  /**
   * spinnerLine is typed View, so any view passed in that position compiles; the subclass must
   * keep its slot casts in step with this parameter order.
   */
  protected IncludeSdkSpinnerLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout includeSdkSpinnerLine, Spinner spinner,
      TextView spinnerError, View spinnerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSdkSpinnerLine = includeSdkSpinnerLine;
    this.spinner = spinner;
    this.spinnerError = spinnerError;
    this.spinnerLine = spinnerLine;
  }

  @NonNull
  public static IncludeSdkSpinnerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkSpinnerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant below, with the same layout id.
    return ViewDataBinding.<IncludeSdkSpinnerLineBinding>inflateInternal(inflater, R.layout.include_sdk_spinner_line, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSdkSpinnerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSdkSpinnerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<IncludeSdkSpinnerLineBinding>inflateInternal(inflater, R.layout.include_sdk_spinner_line, null, false, component);
  }

  public static IncludeSdkSpinnerLineBinding bind(@NonNull View view) {
    // Binds an existing view through the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSdkSpinnerLineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_sdk_spinner_line inflation.
    return (IncludeSdkSpinnerLineBinding)bind(component, view, R.layout.include_sdk_spinner_line);
  }
}
