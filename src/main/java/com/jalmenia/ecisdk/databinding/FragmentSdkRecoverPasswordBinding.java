/*
 * Exposes the e-mail TextInputLayout, its TextInputEditText and the send LoadingButton of the
 * recover password layout as final fields that the subclass fills from its mapped slots. The
 * static inflate and bind factories resolve the layout through ViewDataBinding, with the
 * non-deprecated forms passing DataBindingUtil's default component to the deprecated ones. With no
 * included layout, the constructor only assigns the three fields.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_sdk_recover_password, the e-mail form that asks for a new password.
 */
public abstract class FragmentSdkRecoverPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout recoverPasswordEmail;

    @NonNull
    public final TextInputEditText recoverPasswordInputEmail;

    @NonNull
    public final LoadingButton sendButton;

    /**
     * Parameter order must match the casts in FragmentSdkRecoverPasswordBindingImpl, which pass
     * slots 1, 2 and 3 in that order.
     */
    protected FragmentSdkRecoverPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputLayout recoverPasswordEmail,
            TextInputEditText recoverPasswordInputEmail, LoadingButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recoverPasswordEmail = recoverPasswordEmail;
        this.recoverPasswordInputEmail = recoverPasswordInputEmail;
        this.sendButton = sendButton;
    }

    @NonNull
    public static FragmentSdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given, LayoutInflater uses it for the root view's layout params even if
        // attachToRoot is false.
        return ViewDataBinding.<FragmentSdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_sdk_recover_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentSdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_sdk_recover_password, null, false, component);
    }

    @NonNull
    public static FragmentSdkRecoverPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_sdk_recover_password, since the result is cast to the
        // binding made for that layout id.
        return (FragmentSdkRecoverPasswordBinding) bind(component, view, R.layout.fragment_sdk_recover_password);
    }
}
