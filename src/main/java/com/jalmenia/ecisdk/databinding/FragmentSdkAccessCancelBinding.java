/*
 * Abstract binding that holds the nine views of fragment_sdk_access_cancel as final public fields,
 * filled once through the constructor by the implementation class. The static inflate and bind
 * methods are its entry points. They route through ViewDataBinding with this layout's id and
 * return the implementation typed as this class; the forms without a component argument pass
 * DataBindingUtil's default component.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_sdk_access_cancel: the login form shown after a cancelled registration,
 * without the user icon and the guest-mode access of fragment_sdk_access.
 */
public abstract class FragmentSdkAccessCancelBinding extends ViewDataBinding {
    /**
     * These fields are never reassigned. Each one is the view that the implementation mapped from
     * the layout.
     */
    @NonNull
    public final ImageView entranceLogo;

    @NonNull
    public final TextView entranceText;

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

    /**
     * _localFieldCount is the number of observables the implementation tracks. Every view is
     * stored exactly as passed.
     */
    protected FragmentSdkAccessCancelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView entranceLogo, TextView entranceText,
            LoadingButton loginButton, TextInputEditText loginInputPassword,
            TextInputEditText loginInputUsername, TextInputLayout loginPassword,
            TextInputLayout loginUsername, TextView recoverPassword, Button registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entranceLogo = entranceLogo;
        this.entranceText = entranceText;
        this.loginButton = loginButton;
        this.loginInputPassword = loginInputPassword;
        this.loginInputUsername = loginInputUsername;
        this.loginPassword = loginPassword;
        this.loginUsername = loginUsername;
        this.recoverPassword = recoverPassword;
        this.registerButton = registerButton;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding, so the result is the binding created for this
        // layout's root.
        return ViewDataBinding.<FragmentSdkAccessCancelBinding>inflateInternal(inflater, R.layout.fragment_sdk_access_cancel, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not applied.
     */
    @NonNull
    public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view stays detached and the caller must add
        // it.
        return ViewDataBinding.<FragmentSdkAccessCancelBinding>inflateInternal(inflater, R.layout.fragment_sdk_access_cancel, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from this layout.
     */
    @NonNull
    public static FragmentSdkAccessCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkAccessCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_sdk_access_cancel inflation. The cast assumes the
        // base bind returns this layout's binding.
        return (FragmentSdkAccessCancelBinding) bind(component, view, R.layout.fragment_sdk_access_cancel);
    }
}
