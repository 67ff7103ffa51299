package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding for the loading button layout: a button and its progress bar
 */
@SuppressWarnings("unchecked")
public abstract class SdkLoadingButtonBinding extends ViewDataBinding {

    /**
     * Main button
     */
    @NonNull
    public final Button button;
    /**
     * Loading view for button state
     */
@NonNull
    public final ProgressBar progressBar;

    /**
     * Views are found and passed in by the subclass. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected SdkLoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

    //region | Inflate
    @NonNull
    public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.sdk_loading_button. The cast holds only while that layout produces
        // this binding type.
        return (SdkLoadingButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sdk_loading_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Never attaches: root is null and attachToRoot is false, so the caller must add the
        // returned view itself.
        return (SdkLoadingButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sdk_loading_button, null, false, bindingComponent);
    }
    //endregion

    //region | Bind
    @NonNull
    public static SdkLoadingButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static SdkLoadingButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the view must come from
        // R.layout.sdk_loading_button.
        return (SdkLoadingButtonBinding)bind(bindingComponent, view, R.layout.sdk_loading_button);
    }
    //endregion

}
