package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding for fragment_sdk_register. No code reads its views yet, so only the root is bound.
 */
public abstract class FragmentSdkRegisterBinding extends ViewDataBinding {
    protected FragmentSdkRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterBinding>inflateInternal(inflater, R.layout.fragment_sdk_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterBinding>inflateInternal(inflater, R.layout.fragment_sdk_register, null, false, component);
    }

    @NonNull
    public static FragmentSdkRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSdkRegisterBinding) bind(component, view, R.layout.fragment_sdk_register);
    }
}
